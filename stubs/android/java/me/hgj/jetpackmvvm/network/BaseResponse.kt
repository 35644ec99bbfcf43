// Stand-in for the JetpackMvvm library (not served by any registry here): the reply envelope the app's
// ApiResponse fills in; request() reads it through these four members.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean
    abstract fun getResponseData(): T
    abstract fun getResponseCode(): Int
    abstract fun getResponseMsg(): String
}
