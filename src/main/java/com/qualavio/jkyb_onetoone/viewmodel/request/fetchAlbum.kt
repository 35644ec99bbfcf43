/*
 * Suspends on the shared manager's set_album call for type, returning its untyped result.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger

internal suspend fun fetchAlbum(type: Int): Any? {
    return HttpRequestManger.instance.set_album(type)
}
