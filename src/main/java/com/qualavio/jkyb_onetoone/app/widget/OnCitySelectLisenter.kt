package com.qualavio.jkyb_onetoone.app.widget

/** 城市选择弹窗的监听 */
interface OnCitySelectLisenter
