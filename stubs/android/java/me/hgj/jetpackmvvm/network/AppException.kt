// Stand-in for the JetpackMvvm library: a failed request, with the server's or ExceptionHandle's code and message.
package me.hgj.jetpackmvvm.network

class AppException(
    val errCode: Int,
    val errorMsg: String,
    val errorLog: String? = errorMsg,
    val throwable: Throwable? = null
) : Exception(errorMsg, throwable) {
    override val message: String get() = errorMsg
}
