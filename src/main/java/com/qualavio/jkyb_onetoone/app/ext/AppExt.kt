/*
 * Provides extension functions and top-level helpers that screens call to show dialogs and popups,
 * compress and upload media, share, install an APK and answer small lookups. The Fragment helpers
 * first check `activity` and quietly do nothing when the fragment is detached. The dialogs tie
 * their life to the fragment's view lifecycle through `lifecycleOwner(viewLifecycleOwner)`. Media
 * flows in steps: photos go through Luban and videos through VideoCompress into app folders. Their
 * output paths come back through StringBackInterface or StringTwoBackInterface callbacks, and
 * callers then pass them to the Qiniu upload helpers, which report the stored keys through the
 * same callback types. Most failures are logged or shown as a toast rather than thrown.
 */
package com.qualavio.jkyb_onetoone.app.ext

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.iceteck.silicompressorr.VideoCompress
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.util.CameraUtil
import com.qualavio.jkyb_onetoone.app.util.JsonUtil
import com.qualavio.jkyb_onetoone.app.util.UmengHelperUtils
import com.qualavio.jkyb_onetoone.app.widget.OnCitySelectLisenter
import com.qualavio.jkyb_onetoone.app.widget.OnDynamicTypeSelectLisenter
import com.qualavio.jkyb_onetoone.app.widget.StringBackInterface
import com.qualavio.jkyb_onetoone.app.widget.StringTwoBackInterface
import com.qualavio.jkyb_onetoone.app.widget.recyclerview.SpaceItemDecoration
import com.qualavio.jkyb_onetoone.data.model.bean.MyWalletInfoCashModel
import com.qualavio.jkyb_onetoone.data.model.bean.ProvinceModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.DynamicMenuModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayTypeModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UploadOssInfoResponseBean
import com.qualavio.jkyb_onetoone.ui.adapter.CityAdapter
import com.qualavio.jkyb_onetoone.ui.adapter.DynamicMenuAdapter
import com.qualavio.jkyb_onetoone.ui.adapter.PayTypeAdapter
import com.qualavio.jkyb_onetoone.ui.adapter.ProvinceAdapter

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Shows a modal message dialog. The positive button is always present, and the negative one
 * appears only when its text is non-empty. Each action runs from the MaterialDialog button
 * callback, which closes the dialog as it fires.
 */
fun AppCompatActivity.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    // `cancelable(false)` blocks back-press and outside taps, so the dialog only goes away through
    // a button or when the lifecycle owner ends.
    MaterialDialog(this)
        .cancelable(false)
        .lifecycleOwner(this)
        .show {
            title(text = title)
            message(text = message)
            positiveButton(text = positiveButtonText) {
                positiveAction.invoke()
            }
            // An empty `negativeButtonText`, the default, gives a one-button dialog, and
            // `negativeAction` can then never run.
            if (negativeButtonText.isNotEmpty()) {
                negativeButton(text = negativeButtonText) {
                    negativeAction.invoke()
                }
            }
            // Both action buttons are recoloured once the dialog is built, which includes the
            // negative slot even when no negative button was added.
            getActionButton(WhichButton.POSITIVE).updateTextColor(ColorUtils.getColor(R.color.text_color_333))
            getActionButton(WhichButton.NEGATIVE).updateTextColor(ColorUtils.getColor(R.color.text_color_333))
        }
}

/**
 * Fragment version of showMessage. It needs a view to exist, because `viewLifecycleOwner` throws
 * when read outside the fragment's view lifecycle. When the fragment is detached it does nothing
 * at all.
 */
fun Fragment.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    activity?.let {
        MaterialDialog(it)
            .cancelable(false)
            .lifecycleOwner(viewLifecycleOwner)
            .show {
                title(text = title)
                message(text = message)
                positiveButton(text = positiveButtonText) {
                    positiveAction.invoke()
                }
                if (negativeButtonText.isNotEmpty()) {
                    negativeButton(text = negativeButtonText) {
                        negativeAction.invoke()
                    }
                }
                getActionButton(WhichButton.POSITIVE).updateTextColor(ColorUtils.getColor(R.color.text_color_333))
                getActionButton(WhichButton.NEGATIVE).updateTextColor(ColorUtils.getColor(R.color.text_color_333))
            }
    }
}


/**
 * Builds a dialog from the `dialog_check_auth` custom layout, which showEditDialog and
 * showEditAlipayDialog also use. Every part (warning icon, title, message, each button and the
 * close icon) is hidden when its flag is false or its text is empty. The user can leave only
 * through a visible button or the close icon.
 */
fun Fragment.showConfirmDialog(
    isShowWarnImg: Boolean = false, title: String = "", message: String = "", positiveButtonText: String = "",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}, showX: Boolean = true
) {
    activity?.let {
        val dialog = MaterialDialog(it)
            .cancelOnTouchOutside(false)
            .cancelable(false)
            .lifecycleOwner(viewLifecycleOwner)
            .customView(R.layout.dialog_check_auth)
            .apply {
                var iv_warning = this.findViewById<ImageView>(R.id.iv_warning)
                iv_warning.visibility = if (isShowWarnImg) View.VISIBLE else View.GONE
                var tv_title = this.findViewById<TextView>(R.id.tv_title)
                tv_title.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
                // Title and message go through `HtmlCompat` in compact mode, so callers may pass
                // simple markup such as `<font>` or `<br>`; plain strings show unchanged.
                tv_title.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
                var tv_content = this.findViewById<TextView>(R.id.tv_content)
                tv_content.visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
                tv_content.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)
                var tv_positiveButton = this.findViewById<Button>(R.id.btn_confirm)
                tv_positiveButton.visibility = if (positiveButtonText.isNotEmpty()) View.VISIBLE else View.GONE
                tv_positiveButton.text = positiveButtonText
                tv_positiveButton.setOnClickListener {
                    // The dialog is dismissed before the callback runs, so an action that opens
                    // another dialog does not stack it over this one.
                    dismiss()
                    positiveAction.invoke()
                }

                var tv_negativeButton = this.findViewById<TextView>(R.id.btn_cancel)
                tv_negativeButton.visibility = if (negativeButtonText.isNotEmpty()) View.VISIBLE else View.GONE
                tv_negativeButton.text = negativeButtonText
                tv_negativeButton.setOnClickListener {
                    dismiss()
                    negativeAction.invoke()
                }
                var iv_close = this.findViewById<ImageView>(R.id.iv_close)
                iv_close.visibility = if (showX) View.VISIBLE else View.GONE
                // The close icon only dismisses and calls neither action.
                iv_close.setOnClickListener {
                    dismiss()
                }
            }
        // The dialog's own background is cleared so the rounded or transparent look of the custom
        // layout shows through.
        dialog.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        dialog.show()
    }
}

/**
 * Same layout as showConfirmDialog, but it collects a number. The money input row is shown only
 * when `danwei` (a suffix added to the result) is non-empty. This dialog can be cancelled by
 * back-press or an outside tap, and then no action runs.
 */
fun Fragment.showEditDialog(
    isShowWarnImg: Boolean = false, title: String = "", message: String = "", positiveButtonText: String = "",
    positiveAction: (String) -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}, showX: Boolean = true, danwei: String = ""
) {
    activity?.let {
        val dialog = MaterialDialog(it)
            .cancelOnTouchOutside(true)
            .cancelable(true)
            .lifecycleOwner(viewLifecycleOwner)
            .customView(R.layout.dialog_check_auth)
            .apply {
                var iv_warning = this.findViewById<ImageView>(R.id.iv_warning)
                iv_warning.visibility = if (isShowWarnImg) View.VISIBLE else View.GONE
                var tv_title = this.findViewById<TextView>(R.id.tv_title)
                tv_title.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
                // Title and message are set as plain text here, with no HTML parsing, unlike
                // showConfirmDialog.
                tv_title.text = title
                var tv_content = this.findViewById<TextView>(R.id.tv_content)
                tv_content.visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
                tv_content.text = message
                var tv_positiveButton = this.findViewById<Button>(R.id.btn_confirm)
                tv_positiveButton.visibility = if (positiveButtonText.isNotEmpty()) View.VISIBLE else View.GONE
                tv_positiveButton.text = positiveButtonText
                tv_positiveButton.setOnClickListener {
                    var edit_money = findViewById<EditText>(R.id.tv_edit_money)
                    // Blank input shows a toast and returns early, so the dialog stays open for
                    // another try.
                    if (edit_money.text.toString().trim().isEmpty()) {
                        ToastExt.CustomToast("请输入金额")
                        return@setOnClickListener
                    }
                    dismiss()
                    // With a suffix the input is parsed as an Int and must be at least 5. For
                    // example "8" with suffix "X" calls `positiveAction("8X")`, while "3" only
                    // shows the toast.
                    if (danwei.isNotEmpty()) {
                        if (edit_money.text.toString().toInt() >= 5)
                            positiveAction.invoke(edit_money.text.toString().trim() + danwei)
                        else
                            ToastExt.CustomToast("请输入大于5$danwei")
                    } else
                        positiveAction.invoke(edit_money.text.toString().trim())
                }
                var tv_negativeButton = this.findViewById<TextView>(R.id.btn_cancel)
                tv_negativeButton.visibility = if (negativeButtonText.isNotEmpty()) View.VISIBLE else View.GONE
                tv_negativeButton.text = negativeButtonText
                tv_negativeButton.setOnClickListener {
                    dismiss()
                    negativeAction.invoke()
                }
                var iv_close = this.findViewById<ImageView>(R.id.iv_close)
                iv_close.visibility = if (showX) View.VISIBLE else View.GONE
                iv_close.setOnClickListener {
                    dismiss()
                }
                var tv_danwei = this.findViewById<TextView>(R.id.tv_danwei)
                tv_danwei.text = danwei
                var li_edit_money = this.findViewById<LinearLayout>(R.id.li_edit_money)
                li_edit_money.visibility = if (danwei.isNotEmpty()) View.VISIBLE else View.GONE
            }
        dialog.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        dialog.show()
    }
}

/**
 * Collects a payout name and account in the shared layout and hands them back as a
 * MyWalletInfoCashModel. The positive click does not dismiss the dialog, so the caller decides
 * when to close it. The text fields are pre-filled from `name` and `alipay`.
 */
fun Fragment.showEditAlipayDialog(
    isShowWarnImg: Boolean = false, title: String = "", message: String = "", positiveButtonText: String = "",
    positiveAction: (MyWalletInfoCashModel) -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}, showX: Boolean = true, name: String = "", alipay: String = ""
) {
    activity?.let {
        val dialog = MaterialDialog(it)
            .cancelOnTouchOutside(true)
            .cancelable(true)
            .lifecycleOwner(viewLifecycleOwner)
            .customView(R.layout.dialog_check_auth)
            .apply {
                var iv_warning = this.findViewById<ImageView>(R.id.iv_warning)
                iv_warning.visibility = if (isShowWarnImg) View.VISIBLE else View.GONE
                var tv_title = this.findViewById<TextView>(R.id.tv_title)
                tv_title.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
                tv_title.text = title
                // A title containing the Alipay word gets fake-bold text, and further down the
                // confirm button gets a gradient background.
                if (title.contains("支付宝")) {
                    tv_title.paint.isFakeBoldText = true
                }
                var tv_content = this.findViewById<TextView>(R.id.tv_content)
                tv_content.visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
                // The message goes through the framework `Html.fromHtml`, so markup is rendered as
                // in showConfirmDialog.
                tv_content.text = Html.fromHtml(message)
                val tv_edit_name = this.findViewById<EditText>(R.id.tv_edit_name)
                tv_edit_name.setText(name)
                // While a field has focus it shows the clear-text icon as its right drawable; on
                // losing focus it switches to the eye icon.
                tv_edit_name.onFocusChangeListener = View.OnFocusChangeListener { it, hasFocus ->
                    if (hasFocus) {
                        tv_edit_name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.circle_clear_text), null)
                    } else {
                        tv_edit_name.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context,R.drawable.icon_eye_close),null);
                    }
                }
                val tv_edit_alipay = this.findViewById<EditText>(R.id.tv_edit_alipay)
                tv_edit_alipay.setText(alipay)
                tv_edit_alipay.onFocusChangeListener = View.OnFocusChangeListener { it, hasFocus ->
                    if (hasFocus) {
                        tv_edit_alipay.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.circle_clear_text), null)
                    } else {
                        tv_edit_alipay.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context,R.drawable.icon_eye_close),null);
                    }
                }
                var tv_positiveButton = this.findViewById<Button>(R.id.btn_confirm)
                tv_positiveButton.visibility = if (positiveButtonText.isNotEmpty()) View.VISIBLE else View.GONE
                tv_positiveButton.text = positiveButtonText
                if (title.contains("支付宝")) {
                    tv_positiveButton.background = context.resources.getDrawable(R.drawable.bg_full_yellow_jianbian_360)
                }

                tv_positiveButton.setOnClickListener {
                    // An empty account field shows a toast and leaves the dialog open, while an
                    // empty name is allowed.
                    if (tv_edit_alipay.text.toString().trim().isEmpty()) {
                        ToastExt.CustomToast("支付宝账号不能为空")
                        return@setOnClickListener
                    }
                    var mtest_number = ""
                    // The amount is the text after the first '-' in `message`. For "abc-100" that
                    // is "100", which becomes 100. A message with no '-' or a non-numeric tail
                    // gives 0 through `toIntOrNull() ?: 0`.
                    if (!message.isEmpty() && message.contains("-")) {
                        mtest_number = message.substring(message.indexOf("-") + 1)
                    }
                    // Only the amount, `pay_name` and `pay_number` carry input; the other
                    // constructor arguments are fixed empty or zero values.
                    var data = MyWalletInfoCashModel("", mtest_number.toIntOrNull() ?: 0, "", "", 0, pay_name = tv_edit_name.text.toString().trim(), pay_number = tv_edit_alipay.text.toString().trim())
                    positiveAction.invoke(data)
                }

                var tv_negativeButton = this.findViewById<TextView>(R.id.btn_cancel)
                tv_negativeButton.visibility = if (negativeButtonText.isNotEmpty()) View.VISIBLE else View.GONE
                tv_negativeButton.text = negativeButtonText
                tv_negativeButton.setOnClickListener {
                    dismiss()
                    negativeAction.invoke()
                }
                var iv_close = this.findViewById<ImageView>(R.id.iv_close)
                iv_close.visibility = if (showX) View.VISIBLE else View.GONE
                iv_close.setOnClickListener {
                    dismiss()
                }

                // Both input rows are forced visible, since the shared layout is also used by
                // dialogs that keep them hidden.
                var lin_edit_alipay_number = findViewById<LinearLayout>(R.id.li_edit_alipay_number)
                lin_edit_alipay_number.visibility = View.VISIBLE
                var lin_edit_name = findViewById<LinearLayout>(R.id.li_edit_name)
                lin_edit_name.visibility = View.VISIBLE
            }
        dialog.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        dialog.show()
    }
}

/**
 * Reads the process name from `/proc/<pid>/cmdline`, taking only its first line. It returns null
 * when the file cannot be opened or read, and the reader is closed in `finally` on every path.
 */
fun getProcessName(pid: Int): String? {
    var reader: BufferedReader? = null
    try {
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName = reader.readLine()
        if (!TextUtils.isEmpty(processName)) {
            // cmdline is padded with NUL bytes, and `it <= ' '` strips them along with spaces and
            // control characters.
            processName = processName.trim { it <= ' ' }
        }
        return processName
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    } finally {
        try {
            reader?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }

    }
    return null
}

fun createJsonBody(requestModel: Any): RequestBody {
    return Gson().toJson(requestModel).toString().toRequestBody("application/json;charset=UTF-8".toMediaType())
}

/**
 * Maps a birth date to a Chinese zodiac sign name using fixed day cut-offs per month. It returns
 * an empty string only for a month outside 1 to 12.
 */
fun getHoroscope(date: Date): String {
    // `java.util.Date.month` counts from 0, so 1 is added. `date` is the day of the month.
    val month = date.month + 1
    val day = date.date
    // Each row is month → cut-off. For example, 21 March gives month 3 and day 21, which is past
    // the cut-off 20, so the second sign on that row is returned.
    when (month) {
        1 -> return if (day <= 20) "摩羯座" else "水瓶座"
        2 -> return if (day <= 18) "水瓶座" else "双鱼座"
        3 -> return if (day <= 20) "双鱼座" else "白羊座"
        4 -> return if (day <= 19) "白羊座" else "金牛座"
        5 -> return if (day <= 20) "金牛座" else "双子座"
        6 -> return if (day <= 21) "双子座" else "巨蟹座"
        7 -> return if (day <= 22) "巨蟹座" else "狮子座"
        8 -> return if (day <= 22) "狮子座" else "处女座"
        9 -> return if (day <= 22) "处女座" else "天秤座"
        10 -> return if (day <= 23) "天秤座" else "天蝎座"
        11 -> return if (day <= 22) "天蝎座" else "射手座"
        12 -> return if (day <= 21) "射手座" else "摩羯座"
        else -> return ""
    }
}

/**
 * Splits on a delimiter but treats blank and delimiter-free strings specially. For example "a,b"
 * with "," gives [a, b], "   " gives an empty list, and "a" gives [a].
 */
fun String.splitToList(regex: String): List<String> {
    return when {
        // `split(String)` here takes a literal delimiter, not a regular expression, despite the
        // parameter name.
        contains(regex) -> split(regex)
        isBlank() -> emptyList()
        else -> listOf(this)
    }
}

/**
 * Shows a full-width popup below `view`. A `type` other than 3 gives a three-option filter list,
 * and `def` is the option that is currently active. Type 3 gives the province/city picker, which
 * works the same way as showSelectCityPopupWindow but uses a different first row. `dismissAction`
 * runs every time the popup closes.
 */
fun Fragment.showPopwindow(
    view: View, def: String, type: Int,
    selectedProvice: String?, selectedCity: String?, cz_city: String?, interfaceCity: OnCitySelectLisenter,
    creatTimeAction: () -> Unit = {},
    activityTimeAction: () -> Unit = {},
    distanceAction: () -> Unit = {},
    dismissAction: () -> Unit = {}
) {
    // The layout depends only on whether `type` is 3. The window takes focus (`true`), so touches
    // outside it go to the window rather than to the screen behind.
    val localView: View = (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(if (type != 3) R.layout.pop_dynamic_time_filtrate else R.layout.popuwindow_select_city_little, null, false)
    var popDetailsPriceWindow = PopupWindow(localView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
    // A background drawable is set so that outside touches reach the window and
    // `setOutsideTouchable(true)` can close it.
    popDetailsPriceWindow.setBackgroundDrawable(BitmapDrawable())
    popDetailsPriceWindow.setOutsideTouchable(true)
    popDetailsPriceWindow.setTouchable(true)
    if (Build.VERSION.SDK_INT >= 29) {
        popDetailsPriceWindow.setTouchModal(true) //   android 10 版本要加这个
    }
    // Measuring with UNSPECIFIED sizes the content before it is shown.
    localView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    if (type != 3) {
        var creat_time: TextView = popDetailsPriceWindow.contentView.findViewById(R.id.btn_creat_time)
        var activity_time: TextView = popDetailsPriceWindow.contentView.findViewById(R.id.btn_activity_time)
        var distance: TextView = popDetailsPriceWindow.contentView.findViewById(R.id.btn_distance)
        var bg: LinearLayout = popDetailsPriceWindow.contentView!!.findViewById(R.id.bg_click_close)

        var blackTextColor = resources.getColor(R.color.color_main_gold)
        // Type 2 reuses the three buttons as gender filters: the first means no gender filter, the
        // second women only and the third men only.
        if (type == 2) {
            creat_time.text = "不限性别"
            activity_time.text = "只看女士"
            distance.text = "只看男士"
        }
        // The active option is coloured gold. Each button matches either its time/distance label
        // or its gender label, so one `when` serves both types.
        when (def) {
            "发布时间" -> creat_time.setTextColor(blackTextColor)
            "不限性别" -> creat_time.setTextColor(blackTextColor)
            "活动时间" -> activity_time.setTextColor(blackTextColor)
            "只看女士" -> activity_time.setTextColor(blackTextColor)
            "最近距离" -> distance.setTextColor(blackTextColor)
            "只看男士" -> distance.setTextColor(blackTextColor)
        }
        creat_time.setOnClickListener {
            popDetailsPriceWindow.dismiss()
            // Tapping the option that is already active only closes the popup; it does not fire
            // the callback again.
            if (def != "发布时间" && def != "不限性别")
                creatTimeAction.invoke()
        }
        activity_time.setOnClickListener {
            popDetailsPriceWindow.dismiss()
            if (def != "活动时间" && def != "只看女士")
                activityTimeAction.invoke()
        }
        distance.setOnClickListener {
            popDetailsPriceWindow.dismiss()
            if (def != "最近距离" && def != "只看男士")
                distanceAction.invoke()

        }

        bg.setOnClickListener {
            popDetailsPriceWindow.dismiss()
        }
    } else {
        // `selected` keeps the raw "province-city" entries from `cz_city`. The adapters are
        // created lazily on first use, which happens when the RecyclerViews are set up just below.
        val selected = ArrayList<String>()
        var cities: List<String>? = null
        lateinit var provinceList: ArrayList<ProvinceModel>

        val mProvinceAdapter by lazy {
            ProvinceAdapter(arrayListOf())
        }

        val mCityAdapter by lazy {
            CityAdapter(arrayListOf())
        }
        // Confirm only dismisses. The chosen cities stay in `mCityAdapter`, and the dismiss
        // listener runs `dismissAction`.
        popDetailsPriceWindow.contentView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            popDetailsPriceWindow.dismiss()
        }

        popDetailsPriceWindow.contentView.findViewById<View>(R.id.view_close).setOnClickListener {
            popDetailsPriceWindow.dismiss()
        }

        // Clear empties the city selection but leaves the popup open.
        popDetailsPriceWindow.contentView.findViewById<TextView>(R.id.tv_clear).setOnClickListener {
            mCityAdapter.setSelected(arrayListOf())
        }

        val rvLeftCity = popDetailsPriceWindow.contentView.findViewById<RecyclerView>(R.id.rv_left)
            .init(LinearLayoutManager(context), mProvinceAdapter).apply { addItemDecoration(SpaceItemDecoration(1, ConvertUtils.dp2px(1f), false)) }
        popDetailsPriceWindow.contentView.findViewById<RecyclerView>(R.id.rv_right)
            .init(LinearLayoutManager(context), mCityAdapter).addItemDecoration(SpaceItemDecoration(1, ConvertUtils.dp2px(1f), false))

        // `province.json` is read from assets; when it cannot be read, the lists stay empty and no
        // initial selection is made.
        val jsonData = JsonUtil.getJson(requireContext(), "province.json")//获取assets目录下的json文件数据

        jsonData?.let { json ->
            provinceList = JsonUtil.parseProvince(json)
            val cities1 = ArrayList<String>()
            // `cz_city` is a comma list of "province-city" pairs. For example "A-x,B-y" puts both
            // raw entries into `selected` and gives `cities1` = [x, y]. Entries without exactly
            // one '-' are kept in `selected` but skipped in `cities1`.
            cities = cz_city?.split(",")
            if (cities != null) {
                cities!!.forEach {
                    selected.add(it)
                    val split = it.split("-")
                    if (split.size == 2) {
                        cities1.add(split[1])
                    }

                }
            }
            // Both rows are inserted at index 0, so the final order is: the "no region limit" row
            // at 0, the resident-cities row at 1, then the parsed provinces from 2 onward.
            provinceList.add(0, ProvinceModel("常驻城市", cities1))
            provinceList.add(0, ProvinceModel("不限地区", arrayListOf()))
            mProvinceAdapter.setNewInstance(provinceList)
            // `selectedCity` must be non-null here, or `!!` throws.
            mCityAdapter.setSelected(arrayListOf(selectedCity!!))
            if (selectedProvice.isNullOrEmpty()) {
                mProvinceAdapter.selectItem(0)
            } else {
                // A selected city found among the resident cities selects row 1. Otherwise the
                // code searches for the province by name, the last match wins, and no match falls
                // back to row 0.
                val index: Int = if (cities1.contains(selectedCity)) { //在已选之中
                    1
                } else {//选的别的
                    var ret = 0
                    provinceList.forEachIndexed { index, it ->
                        if (it.name == selectedProvice) {
                            ret = index
                        }
                    }
                    ret
                }
                rvLeftCity.scrollToPosition(index)
                mProvinceAdapter.selectItem(index)
                // The right-hand list starts with the cities of the chosen row.
                mCityAdapter.setNewInstance(provinceList[index].cityList)
            }
        }


        // Picking a province highlights it and replaces the city list with that province's cities.
        mProvinceAdapter.setOnItemClickListener { adapter, view, position ->
            mProvinceAdapter.selectItem(position)
            mCityAdapter.setNewInstance((adapter.getItem(position) as ProvinceModel)?.cityList)
        }

        // A city tap toggles that name in the selection. Under the resident-cities row, a name
        // that is present in `selected` clears the whole selection instead.
        mCityAdapter.setOnItemClickListener { adapter, view, position ->
            val cityName = mCityAdapter.getItem(position)
            if (mProvinceAdapter.selectedItem.name == "常驻城市") {
                if (selected.isEmpty() || !selected.contains(cityName)) {
                    mCityAdapter.setSelected(mCityAdapter.getSelected().let { if (cityName in it) it - cityName else it + cityName })
                } else {
                    mCityAdapter.setSelected(arrayListOf())
                }
            } else {
                mCityAdapter.setSelected(mCityAdapter.getSelected().let { if (cityName in it) it - cityName else it + cityName })
            }
        }
    }
    // The dismiss listener is set before showing, so confirm, close, background taps and outside
    // touches all end in `dismissAction`.
    popDetailsPriceWindow.setOnDismissListener { dismissAction.invoke() }
    if (popDetailsPriceWindow.isShowing) {
        dismissAction.invoke()
        popDetailsPriceWindow.dismiss()
        return
    } else {
        // On API 24 and later, the height is capped to the space below the anchor. For example, a
        // 2000 px screen with the anchor bottom at 300 gives a 1700 px popup.
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val h = view.resources.displayMetrics.heightPixels - rect.bottom
            popDetailsPriceWindow.height = h

            if (!popDetailsPriceWindow.isShowing) {
                popDetailsPriceWindow.showAsDropDown(view, 0, 0)
            } else {
                popDetailsPriceWindow.dismiss()
            }
        } else {
            if (!popDetailsPriceWindow.isShowing) {
                popDetailsPriceWindow.showAsDropDown(view, 0, 0)
            } else {
                popDetailsPriceWindow.dismiss()
            }
        }
    }
}

/**
 * Shows only the province/city picker below `view`, with a "nearby" row at index 0 and the
 * resident-cities row at index 1. The selection rules and the dismiss flow are the same as the
 * type 3 branch of showPopwindow.
 */
fun Fragment.showSelectCityPopupWindow(view: View, interfaceCity: OnCitySelectLisenter, selectedProvice: String?, selectedCity: String?, cz_city: String?, dismissAction: () -> Unit = {}) {
    val localView: View = (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.popuwindow_select_city_little, null, false)
    // Unlike showPopwindow, no background drawable is set on this window.
    var popDetailsPriceWindow = PopupWindow(localView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
    popDetailsPriceWindow.setOutsideTouchable(true)
    popDetailsPriceWindow.setTouchable(true)
    if (Build.VERSION.SDK_INT >= 29) {
        popDetailsPriceWindow.setTouchModal(true) //   android 10 版本要加这个
    }
    val selected = ArrayList<String>()
    var cities: List<String>? = null
    lateinit var provinceList: ArrayList<ProvinceModel>


    val mProvinceAdapter by lazy {
        ProvinceAdapter(arrayListOf())
    }

    val mCityAdapter by lazy {
        CityAdapter(arrayListOf())
    }
    popDetailsPriceWindow.contentView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
        popDetailsPriceWindow.dismiss()
    }

    popDetailsPriceWindow.contentView.findViewById<View>(R.id.view_close).setOnClickListener {
        popDetailsPriceWindow.dismiss()
    }

    popDetailsPriceWindow.contentView.findViewById<TextView>(R.id.tv_clear).setOnClickListener {
        mCityAdapter.setSelected(arrayListOf())
    }

    val rvLeftCity = popDetailsPriceWindow.contentView.findViewById<RecyclerView>(R.id.rv_left)
        .init(LinearLayoutManager(context), mProvinceAdapter).apply { addItemDecoration(SpaceItemDecoration(1, ConvertUtils.dp2px(1f), false)) }
    popDetailsPriceWindow.contentView.findViewById<RecyclerView>(R.id.rv_right)
        .init(LinearLayoutManager(context), mCityAdapter).addItemDecoration(SpaceItemDecoration(1, ConvertUtils.dp2px(1f), false))

    val jsonData = JsonUtil.getJson(requireContext(), "province.json")//获取assets目录下的json文件数据

    jsonData?.let { json ->
        provinceList = JsonUtil.parseProvince(json)
        val cities1 = ArrayList<String>()
        cities = cz_city?.split(",")
        if (cities != null) {
            cities!!.forEach {
                selected.add(it)
                val split = it.split("-")
                if (split.size == 2) {
                    cities1.add(split[1])
                }

            }
        }
        provinceList.add(0, ProvinceModel("常驻城市", cities1))
        // Same insertion order as before, with the "nearby" row ending up at index 0.
        provinceList.add(0, ProvinceModel("附近", arrayListOf()))
        mProvinceAdapter.setNewInstance(provinceList)
        mCityAdapter.setSelected(arrayListOf(selectedCity!!))
        if (selectedProvice.isNullOrEmpty()) {
            mProvinceAdapter.selectItem(0)
        } else {
            // Row 1 is the resident-cities row inserted above.
            val index: Int = if (cities1.contains(selectedCity)) { //在已选之中
                1
            } else {//选的别的
                var ret = 0
                provinceList!!.forEachIndexed { index, it ->
                    if (it.name == selectedProvice) {
                        ret = index
                    }
                }
                ret
            }
            rvLeftCity.scrollToPosition(index)
            mProvinceAdapter.selectItem(index)
            mCityAdapter.setNewInstance(provinceList[index].cityList)
        }
    }


    mProvinceAdapter.setOnItemClickListener { adapter, view, position ->
        mProvinceAdapter.selectItem(position)
        mCityAdapter.setNewInstance((adapter.getItem(position) as ProvinceModel)?.cityList)
    }

    // Same toggle rule as in showPopwindow: a tap adds or removes the city, and under the
    // resident-cities row a city found in `selected` clears the selection.
    mCityAdapter.setOnItemClickListener { adapter, view, position ->
        val cityName = mCityAdapter.getItem(position)
        if (mProvinceAdapter.selectedItem.name == "常驻城市") {
            if (selected.isEmpty() || !selected.contains(cityName)) {
                mCityAdapter.setSelected(mCityAdapter.getSelected().let { if (cityName in it) it - cityName else it + cityName })
            } else {
                mCityAdapter.setSelected(arrayListOf())
            }
        } else {
            mCityAdapter.setSelected(mCityAdapter.getSelected().let { if (cityName in it) it - cityName else it + cityName })
        }
    }
    popDetailsPriceWindow.setOnDismissListener { dismissAction.invoke() }
    if (popDetailsPriceWindow.isShowing) {
        dismissAction.invoke()
        popDetailsPriceWindow.dismiss()
    } else {
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val h = view.resources.displayMetrics.heightPixels - rect.bottom
            popDetailsPriceWindow.height = h

            if (!popDetailsPriceWindow.isShowing) {
                popDetailsPriceWindow.showAsDropDown(view, 0, 0)
            } else {
                popDetailsPriceWindow.dismiss()
            }
        } else {
            if (!popDetailsPriceWindow.isShowing) {
                popDetailsPriceWindow.showAsDropDown(view, 0, 0)
            } else {
                popDetailsPriceWindow.dismiss()
            }
        }
    }
}


/**
 * Shows the menu types in a four-column grid inside the shared `dialog_center_list` layout. A tap
 * reports the chosen item's name and id through `interfaceDynamicType`.
 */
fun Fragment.showActivityTypesDialog(types: ArrayList<DynamicMenuModel>, interfaceDynamicType: OnDynamicTypeSelectLisenter) {
    activity?.let {
        val dialog = MaterialDialog(it)
            .cancelOnTouchOutside(true)
            .cancelable(true)
            .lifecycleOwner(viewLifecycleOwner)
            .customView(R.layout.dialog_center_list)
        val adapter = DynamicMenuAdapter(types)
        dialog.apply {
            var tv_dialog_title = this.findViewById<TextView>(R.id.tv_dialog_title)
            tv_dialog_title.text = "选择节目主题"
            tv_dialog_title.visibility = View.VISIBLE
            var tv_money = this.findViewById<TextView>(R.id.tv_money)
            // The price line and the confirm button of the shared layout are hidden, because
            // picking an item is the only action.
            tv_money.visibility = View.GONE
            var rv_evaluations = this.findViewById<RecyclerView>(R.id.rv_evaluations)
            rv_evaluations.init(GridLayoutManager(rv_evaluations.context, 4), adapter, false)
            // Items with a null name are not reported, but the dialog still closes.
            adapter.setOnItemClickListener { _, _, position ->
                if (adapter.data.isEmpty()) {
                    return@setOnItemClickListener
                }

                adapter.data[position].name?.let {
                    interfaceDynamicType.onDynamicTypeSelect(it, adapter.data[position].id)
                }
                dismiss()
            }
            var iv_close = this.findViewById<ImageView>(R.id.iv_close)
            iv_close.setOnClickListener {
                dismiss()
            }
            var btn_confirm = this.findViewById<View>(R.id.btn_confirm) as TextView
            btn_confirm.visibility = View.GONE
        }
        dialog.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        dialog.show()
    }
}

/**
 * Compresses images with Luban into an app pictures folder and reports each output path through
 * `face`. The folder is emptied first, so earlier output is removed.
 */
fun <T> Fragment.withLs(photos: List<T>, face: StringBackInterface) {

    // From API 23 the app-specific external pictures directory is used, which needs no storage
    // permission; older versions write to the public pictures directory.
    val saveDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        "${activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Silicompressor/images"
    } else {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Silicompressor/images"
    }

    val folder = File(saveDir)
    // `mkdirs` returns false when the folder already exists, so `isDirectory` is checked as well.
    val success = folder.mkdirs()
    if (success || folder.isDirectory) {
        deleteFile(folder)
        // Empty paths and `.gif` files are filtered out. Each output is named from a timestamp
        // plus `System.nanoTime()`, so files compressed in the same second still get different
        // names.
        Luban.with(activity).load(photos)
            .ignoreBy(1000)
            .setTargetDir(saveDir)
            .setFocusAlpha(false)
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"))
            }.setRenameListener { filePath ->
                val imageName = "VID_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                "${imageName}_${System.nanoTime()}.jpg"
            }.setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // Called once for each compressed file, so `face` receives the paths one at a
                // time. Errors are ignored, and no callback runs for a failed image.
                override fun onSuccess(file: File) {
                    face.stringBack(file.path)
                }

                override fun onError(e: Throwable) {
                }
            })
            .launch()
    }


}

/**
 * Compresses each video with VideoCompress and reports pairs through `face` as (source path,
 * result path).
 */
fun Fragment.videosCompress(videos: List<String>, face: StringTwoBackInterface) {
    val destinationDir = "${activity?.getExternalFilesDir(Environment.DIRECTORY_MOVIES)}/Silicompressor/videos"
    videos.forEach {
        // The per-video folder uses `indexOf`, which returns the first match, so duplicate paths
        // share one index.
        val folder = File("$destinationDir" + "/" + "${videos.indexOf(it)}")

        val success = folder.mkdirs()
        if (success || folder.isDirectory) {
            //Start Compression

            val VideoCompressedFilePath = destinationDir + File.separator + "_${videos.indexOf(it)}" + "VID_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + ".mp4"

            // 小于 10MB 的视频不压缩
            if (FileUtil.getFileSize(File(it)) < 1024 * 1024 * 10) {
                // Small videos skip compression and report the source path as both values, so
                // callers handle both cases the same way.
                face.stringBack(it, it)
                return@forEach
            }

            // The medium preset writes to a path directly under `destinationDir`, named with the
            // index prefix and a timestamp. Failures produce no callback.
            VideoCompress.compressVideoMedium(it, VideoCompressedFilePath, object : VideoCompress.CompressListener {

                override fun onStart() {

                }

                override fun onSuccess() {
                    //Compression finish
                    face.stringBack(it, VideoCompressedFilePath)
                }

                override fun onFail() {
                }

                override fun onProgress(percent: Float) {
                }
            })

        }
    }

}

/**
 * Uploads a cover image taken from `old_path`, then the compressed video through updataCoverVideo.
 */
fun Fragment.updataVideo(context: Context, where: Int? = 0, old_path: String, compressPath: String, ossInfo: UploadOssInfoResponseBean, face: StringTwoBackInterface,
                         errorAction: () -> Unit = {}) {
    var videoCover: File? = null
    try {
        videoCover = CameraUtil.getVideoThumbnail(context, old_path, 1)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    if (videoCover != null) {
        // A `where` of 2 stores the cover under `dynamic/video/cover/`. Any other value, including
        // null, uses `video_cover_img/`.
        val qn_path = "${if (where == null || where != 2) "video_cover_img/" else "dynamic/video/cover/"}${videoCover!!.name}"

        val uploadManager = UploadManager()
        // A failed cover upload shows a toast, the video is not uploaded, and `errorAction` is not
        // called.
        uploadManager.put(videoCover, qn_path,
            ossInfo.token, UpCompletionHandler { key, info, res ->
                if (info?.isOK() == true && key != null) {
                    // The compressed video goes up next; the callers get the cover's key and the video's key.
                    updataCoverVideo(old_path, compressPath, ossInfo, object : StringTwoBackInterface {
                        override fun stringBack(str1: String, str2: String) = face.stringBack(key, str2)
                    })
                } else {
                    ToastExt.showToast("视频封面图上传失败")
                }
            }, null)
    } else {
        // `errorAction` runs only when no thumbnail could be produced.
        errorAction.invoke()
    }

}

/**
 * Uploads the file at `compressPath` to Qiniu. On success it passes the returned key twice to
 * `face`; on failure it shows a toast.
 */
fun Fragment.updataCoverVideo(old_path: String, compressPath: String, ossInfo: UploadOssInfoResponseBean, face: StringTwoBackInterface,
                              errorAction: () -> Unit = {}) {
    val file = File(compressPath)
    val qn_path = "video/${System.currentTimeMillis()}_${file.name}"
    val uploadManager = UploadManager()
    uploadManager.put(file, qn_path,
        ossInfo.token, UpCompletionHandler { key, info, res ->
            if (info?.isOK() == true && key != null) {
                face.stringBack(key, key)
            } else {
                ToastExt.showToast("视频文件上传失败")
            }
        }, null)

}

/**
 * Recursively deletes files under a directory but keeps the directories themselves.
 */
private fun deleteFile(file: File) {

    if (file.isDirectory) {
        val files = file.listFiles()
        for (afile in files!!) {
            deleteFile(afile)
        }
    } else if (file.exists()) {
        file.delete()
    }
}


/**
 * Shows a small report popup under `moreBtnView`, with its right edge lined up with the button's
 * right edge. Tapping the text runs `actionInformer` and closes the popup.
 */
fun Fragment.showInformerPop(
    moreBtnView: View,
    title: String = "匿名举报",
    actionInformer: () -> Unit = {}
) {
    var localView: View?
    var mPopupWindow: PopupWindow? = null
    var mWindow_W = 0
    // `mPopupWindow` is a local that starts as null, so each call builds a new window.
    if (mPopupWindow == null) {
        localView = (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.pop_report, null, false)
        mPopupWindow = PopupWindow(localView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        var pop_dialog_text: TextView = localView.findViewById<TextView>(R.id.pop_dialog_text)

        pop_dialog_text.text = title
        mPopupWindow.setBackgroundDrawable(BitmapDrawable())
        mPopupWindow.setOutsideTouchable(true)
        mPopupWindow.setTouchable(true)
        if (Build.VERSION.SDK_INT >= 29) {
            mPopupWindow.setTouchModal(true) //   android 10 版本要加这个
        }
        // `measure(0, 0)` passes UNSPECIFIED specs, so `measuredWidth` is the popup's natural
        // width.
        localView.measure(0, 0)
        mWindow_W = localView.measuredWidth
        val pop_dialog_text2: TextView = mPopupWindow.contentView.findViewById<TextView>(R.id.pop_dialog_text)
        pop_dialog_text2.setOnClickListener {//举报
            actionInformer.invoke()
            mPopupWindow?.dismiss()
        }
    }

    if (mPopupWindow!!.isShowing) {
        mPopupWindow.dismiss()
    } else {
        val moreBtnView_w = moreBtnView.width
        // The x offset moves the popup left by its excess width. For example, a 300 px popup and a
        // 60 px button give x = -240, with the popup 10 px below the button.
        mPopupWindow.showAsDropDown(moreBtnView, -(mWindow_W - moreBtnView_w), 10)
    }
}

/**
 * Uploads one local file to Qiniu under `qn_path`. Only a success calls `face` with the stored
 * key; a failure produces no callback.
 */
fun Fragment.uploadOneImage(path: String, qn_path: String, ossInfo: UploadOssInfoResponseBean, face: StringBackInterface) {
    val uploadManager1 = UploadManager()
    uploadManager1.put(File(path).absolutePath, qn_path,
        ossInfo.token, UpCompletionHandler { key, info, res ->
            if (info?.isOK() == true && key != null) {
                face.stringBack(key)
            }
        }, null)
}

/**
 * 充值
 */
fun Fragment.showRechargeDialog(
    money: String, willGetCoin: String, paytypeList: ArrayList<PayTypeModel>,
    buy: (PayTypeModel) -> Unit = {}, cancel: () -> Unit = {}
) {
    // `dialog_center_list` is reused here for payment: a title with the coin amount, a price line
    // and a list of payment types.
    activity?.let {
        val dialog = MaterialDialog(it)
            .cancelOnTouchOutside(true)
            .lifecycleOwner(viewLifecycleOwner)
            .customView(R.layout.dialog_center_list)
        // `selectId` stays -1 until a row is tapped, and it holds the adapter position that
        // indexes `paytypeList`.
        var selectId = -1

        dialog.apply {
            var adapter = PayTypeAdapter(paytypeList)
            adapter.setOnItemClickListener { _, _, position ->
                adapter.setCheckpaytype(position)

                if (adapter.data.isEmpty()) {
                    return@setOnItemClickListener
                }

                selectId = position
            }
            var tv_dialog_title = this.findViewById<TextView>(R.id.tv_dialog_title)
            tv_dialog_title.text = "确认支付  ${willGetCoin}"
            tv_dialog_title.visibility = View.VISIBLE
            var tv_money = this.findViewById<TextView>(R.id.tv_money)
            tv_money.text = "￥$money"
            var rv_evaluations = this.findViewById<RecyclerView>(R.id.rv_evaluations)
            rv_evaluations.init(LinearLayoutManager(activity), adapter)

            var iv_close = this.findViewById<ImageView>(R.id.iv_close)
            // Closing dismisses the dialog and then reports the cancel.
            iv_close.setOnClickListener {
                dismiss()
                cancel.invoke()
            }
            var btn_confirm = this.findViewById<View>(R.id.btn_confirm) as TextView
            btn_confirm.text = "确认支付"
            // Confirm does not dismiss, so the dialog stays up while the caller starts the
            // purchase.
            btn_confirm.setOnClickListener {
                if (selectId == -1)
                    ToastExt.showToast("请先选择支付方式")
                else
                    buy.invoke(paytypeList.get(selectId))
            }
        }
        dialog.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        dialog.show()
    }
}

/*
* 欢迎访问
* */
fun Fragment.showWelcomeDialg() {
    // The tag is removed before any check on `activity`, so it is removed even when no dialog can
    // be shown.
    UmengHelperUtils.deleteOneTag("not_invite_reg_perfect")

    if (activity != null) {
        // Outside taps do not close this dialog, but back-press does, and so does the confirm
        // button through `cancel()`.
        val dialog = MaterialDialog(activity!!)
            .cancelOnTouchOutside(false)
            .cancelable(true)
            .customView(R.layout.dialog_invitation_code_welcom)

        dialog.getCustomView().findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            dialog.cancel()
        }

        dialog.setOnDismissListener {
        }
        dialog.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        dialog.show()
    }
}

/**
 * Shares a web page through ShareSDK's OnekeyShare. `position` selects the platform: 1 WeChat
 * friends, 2 WeChat Moments, 3 QQ, 4 Weibo.
 */
fun Fragment.onekeyShare(position: Int, text: String, title: String, url: String, logo: String, callback: PlatformActionListener? = null) {

    val oks: OnekeyShare = OnekeyShare()

    when (position) {
        1 -> {
            oks.setPlatform(Wechat.NAME)
        }
        2 -> {
            oks.setPlatform(WechatMoments.NAME)
        }
        3 -> {
            oks.setPlatform(QQ.NAME)
            // For QQ, sharing stops with a toast when the QQ package is not installed.
            val isQQExist: Boolean? = activity?.let { isQQClientAvailable(it) }
            if (!isQQExist!!) {
                Toast.makeText(activity, "手机未安装QQ，试试其他方式分享吧", Toast.LENGTH_SHORT).show()
                return
            }
        }
        4 -> {
            oks.setPlatform(SinaWeibo.NAME)
        }
    }

    oks.disableSSOWhenAuthorize()

    // Every platform receives the same title, text, link and image URL, shared as a web page.
    oks.setShareContentCustomizeCallback(ShareContentCustomizeCallback { platform, paramsToShare ->
        paramsToShare.title = title
        paramsToShare.text = text
        paramsToShare.url = url
        paramsToShare.imageUrl = logo
        paramsToShare.shareType = Platform.SHARE_WEBPAGE
    })//分享回调

    // Without a caller listener, a no-op listener is set.
    if (callback != null)
        oks.setCallback(callback)
    else
        oks.setCallback(object : PlatformActionListener {
            override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
            }

            override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
            }

            override fun onCancel(platform: Platform?, action: Int) {
            }
        })

// 启动分享
    oks.show(activity)

}

/**
 * Opens the system installer for the APK at `mSavePath/name`, and returns at once if the file does
 * not exist.
 */
fun Fragment.installAPK(mSavePath: String, name: String) {
    val file = File(mSavePath, name)
    if (!file.exists()) {
        return
    }

    val intent = Intent(Intent.ACTION_VIEW)

    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //使用 FileProvider 安装
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //添加这一句表示对目标应用临时授权该Uri所代表的文件

            val contentUri = FileProvider.getUriForFile(activity!!, activity!!.packageName.toString() + ".fileProvider", file)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val isCan = activity!!.packageManager.canRequestPackageInstalls() //是否有安装应用权限
                // From Android 8, without permission to install packages, the user is sent to the
                // unknown-sources settings and no install starts. The caller has to call again
                // after the permission is granted.
                if (!isCan) {
                    val intent3 = Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity!!.startActivity(intent3)
                    return
                }
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Starting only when some activity resolves the intent avoids an
        // ActivityNotFoundException.
        if (activity!!.packageManager.queryIntentActivities(intent, 0).size > 0) {
            activity!!.startActivity(intent)
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}


/**
 * 判断qq是否可用
 */
fun isQQClientAvailable(context: Context): Boolean {
    // Checks every installed package for the QQ package name, and returns false when the list is
    // null or QQ is not in it.
    val packageInfos: List<PackageInfo>? = context.packageManager?.getInstalledPackages(0)
    if (packageInfos != null) {
        for (i in packageInfos!!.indices) {
            val pn: String = packageInfos[i].packageName
            if (pn == "com.tencent.mobileqq") {
                return true
            }
        }
    }
    return false
}
