package com.qualavio.jkyb_onetoone.data.model.bean

/**
 * 通话中飘屏的一条: a gift or a text line shown by GiftRootLayout. sortNum 22 marks gifts, 11 own
 * text and 33 received text; group is the gift count and uniquelyIdentifies tells equal lines apart.
 */
class GiftBean {
    var group: Int = 1
    var sortNum: Int = 0
    var userName: String? = null
    var userAvatar: String? = null
    var uniquelyIdentifies: String? = null
    var giftImage: String? = null
    var senderORRecipient: String? = null
    var giftcontentORtextcontent: String? = null
}
