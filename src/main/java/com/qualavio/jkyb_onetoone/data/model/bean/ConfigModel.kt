package com.qualavio.jkyb_onetoone.data.model.bean

/**
 * app_api/config 返回的全局配置
 */
data class ConfigModel(
    var currency_name: String = "",
    /** 1 = 审核模式（隐藏付费相关内容） */
    var is_android_grounding: Int = 0,
    var app_h5: AppH5 = AppH5(),
    var start_img: String = "",
    var start_img_link: String = "",
    var system_message: String = "",
    var android_version: Int = 0,
    var android_download_url: String = "",
    var android_app_update_des: String = "",
    var is_force_upgrade: Int = 0,
    var is_binding_mobile: Int = 0,
    var nearby_menu_is_open: Int = 0,
    /** 声网 app id */
    var app_qgorq_key: String = "",
    var dy_coin: String? = null,
    var pl_coin: String = "",
    var photo_unlock_coin: String = "",
    var photo_unlock_time_length: String = "",
    var lwsy_unlock_coin: String = "",
    var sq_see_photo_days: String = "",
    var nvip_day_see_page: Int = 0,
    var invite_code_price: String? = null,
    var custom_service_qq: String = "",
    var dirty_word: String = "",
    var logo: String = "",
    var share_title: String = "",
    var share_content: String = ""
) {
    /** H5 页面地址 */
    data class AppH5(
        var user_agreement_url: String = "",
        var private_clause_url: String = "",
        var use_standard_url: String = "",
        var vip_url: String = ""
    )
}
