/*
 * Holds an id, two Boolean flags and an Int position.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.event

class PrivatePhotoEventModel(
    var id:String,
    var isBurn: Boolean,
    var burnStata: Boolean,
    var position:Int
)
