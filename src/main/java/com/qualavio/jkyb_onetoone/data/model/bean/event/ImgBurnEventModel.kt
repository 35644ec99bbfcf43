package com.qualavio.jkyb_onetoone.data.model.bean.event

/**
 * 图片阅后即焚/红包解锁事件，id 为图片 id
 */
class ImgBurnEventModel(var id: String)
