package com.qualavio.jkyb_onetoone.data.model.bean

/**
 * 首页轮播图
 */
data class HomePageBanner(var image: String = "")
