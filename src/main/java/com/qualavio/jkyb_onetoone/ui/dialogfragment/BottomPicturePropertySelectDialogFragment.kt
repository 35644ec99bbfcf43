/*
 * Shows a full-screen bottom dialog where the user chooses how a picture is shown: public,
 * burn-after-reading, or red packet with an amount. The starting mode comes from the BurnImgModel
 * passed in. The radio group then keeps `checked`, the label, the icon, the hint and the amount
 * field's editability in step with the chosen button, and a text watcher copies the field into
 * redMoney. The confirm button passes `checked` and redMoney to the listener given to
 * setOnConfirmListener and then dismisses. That listener must be set before the button is tapped,
 * because the click handler reads it with !!.
 */
package com.qualavio.jkyb_onetoone.ui.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel

/**
 * Holds the picture's current flags in burnImgModel; only burn_after_reading, red_packet and
 * red_money are read, and only when the view is built.
 */
class BottomPicturePropertySelectDialogFragment(
    private val burnImgModel: BurnImgModel,
    shareViewModel: AppViewModel
) : DialogFragment() {
    /**
     * No-argument constructor for the framework to call. Its model holds nulls and one zero, so
     * neither flag equals 1 and initView falls through to public mode; the onCreate check then
     * dismisses such a re-created copy.
     */
    constructor() : this(BurnImgModel(null, null, null, null, null, null, null, 0, null, null), AppViewModel())

    /**
     * Selected mode: 1 public, 2 burn-after-reading, 3 red packet. It is set by the initial branch
     * and by the radio listener, and sent as onSelected's position.
     */
    private var checked = 1
    /**
     * Latest amount text from the field; it stays empty until typed, unless red-packet mode is
     * preloaded from the model.
     */
    private var redMoney = ""

    /**
     * Runs once the dialog exists. It stretches the window to the whole screen, applies the bottom
     * slide animation style and clears the background so only the layout's own shapes show.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Done here because a window feature can only be requested before the dialog's content is
        // set, and DialogFragment sets the inflated view as content after this method returns.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(
            R.layout.dialogfragment_bottom_option_select_picture_property,
            container, false
        )
        initView(view)
        return view
    }

    private fun initView(rootView: View) {
        rootView.findViewById<TextView>(R.id.tv_title_str).text = "设置属性"
        rootView.findViewById<TextView>(R.id.btn_close).setOnClickListener { dialog?.dismiss() }
        // This button confirms the choice. In mode 3 an empty redMoney shows a toast and returns
        // early, so the dialog stays open and no callback fires. Modes 1 and 2 pass redMoney too,
        // which is usually "" because switching modes clears the field.
        rootView.findViewById<TextView>(R.id.btn_cancel).apply {
            setOnClickListener {
                when (checked) {
                    1 -> onOptionSelectedListener!!.onSelected(1, redMoney)
                    2 -> onOptionSelectedListener!!.onSelected(2, redMoney)
                    3 -> {
                        if (redMoney.isEmpty()) {
                            Toast.makeText(activity!!, "请输入想要的打赏数量", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        onOptionSelectedListener!!.onSelected(3, redMoney)
                    }
                }
                dialog?.dismiss()
            }
        }
        rootView.findViewById<TextView>(R.id.btn_close1).setOnClickListener {
            dialog?.dismiss()
        }

        // The initial label checks burn_after_reading before red_packet, so a model with both
        // flags at 1 shows as burn-after-reading.
        val now_tv = rootView.findViewById<TextView>(R.id.now_tv).also {
            when {
                burnImgModel.burn_after_reading == 1 -> {
                    it.text = "阅后即焚（查看2秒后焚毁）"
                }
                burnImgModel.red_packet == 1 -> {
                    it.text = Html.fromHtml("红包照片\\视频")
                }
                else -> {
                    it.text = "公开（推荐）"
                }
            }
        }
        // The icon follows the same precedence as the label and is hidden in public mode.
        val now_img = rootView.findViewById<ImageView>(R.id.now_img).also {
            when {
                burnImgModel.burn_after_reading == 1 -> {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.drawable.ico_zhaopian_yuehoujifen_1)
                }
                burnImgModel.red_packet == 1 -> {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.drawable.ico_zhaopian_hongbao_1)
                }
                else -> {
                    it.visibility = View.GONE
                }
            }
        }

        // Only afterTextChanged is used. Every edit, including the setText("") calls below,
        // overwrites redMoney.
        val name = rootView.findViewById<EditText>(R.id.tv_edit_name).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    redMoney = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }


        // All three buttons share one colour state list, so the checked button is drawn
        // differently from the others.
        val group = rootView.findViewById<RadioGroup>(R.id.radio_group_shuxing)
        val rb1 = rootView.findViewById<RadioButton>(R.id.rb_open)
        val rb2 = rootView.findViewById<RadioButton>(R.id.rb_burn)
        val rb3 = rootView.findViewById<RadioButton>(R.id.rb_redpackage)
        rb1.setTextColor(activity?.resources?.getColorStateList(R.color.text_color_xiangce_shuxing_shezhi_selector))
        rb2.setTextColor(activity?.resources?.getColorStateList(R.color.text_color_xiangce_shuxing_shezhi_selector))
        rb3.setTextColor(activity?.resources?.getColorStateList(R.color.text_color_xiangce_shuxing_shezhi_selector))
        // Each branch updates the label, the icon and a 14dp hint. The `true` argument to
        // AbsoluteSizeSpan means dip, and SpannedString makes an immutable copy. Each branch also
        // sets editability, clears the field and records the mode. Example: the model preloads an
        // amount of "5"; switching to public and back empties the field, and the watcher sets
        // redMoney to "".
        group.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_open -> {
                    now_img.visibility = View.GONE
                    now_tv.text = "公开（推荐）"

                    val ss = SpannableString("所能查阅资料的人均可看到")
                    val ssAbsoluteSpan = AbsoluteSizeSpan(14, true)
                    ss.setSpan(ssAbsoluteSpan, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    name.hint = SpannedString(ss)

                    // Turning off both focus flags stops the field from taking input in public
                    // mode.
                    name.isFocusable = false
                    name.isFocusableInTouchMode = false
                    name.background = activity?.getDrawable(R.drawable.bg_btn_full_white_360_selector)
                    name.setText("")
                    checked = 1
                }
                R.id.rb_burn -> {
                    now_img.visibility = View.VISIBLE
                    now_img.setImageResource(R.drawable.ico_zhaopian_yuehoujifen_1)
                    now_tv.text = "阅后即焚（查看2秒后焚毁）"

                    val ss = SpannableString("长按2秒后焚毁，您可以恢复焚毁")
                    val ssAbsoluteSpan = AbsoluteSizeSpan(14, true)
                    ss.setSpan(ssAbsoluteSpan, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    name.hint = SpannedString(ss)

                    name.isFocusable = false
                    name.isFocusableInTouchMode = false
                    name.background = activity?.getDrawable(R.drawable.bg_btn_full_white_360_selector)
                    name.setText("")
                    checked = 2
                }
                // Only this mode makes the amount field editable and gives it the red outline
                // background.
                R.id.rb_redpackage -> {
                    now_img.visibility = View.VISIBLE
                    now_img.setImageResource(R.drawable.ico_zhaopian_hongbao_1)
                    now_tv.text = Html.fromHtml("红包照片\\视频")

                    val ss = SpannableString("对方需要给你打赏红包后才可看到")
                    val ssAbsoluteSpan = AbsoluteSizeSpan(14, true)
                    ss.setSpan(ssAbsoluteSpan, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    name.hint = SpannedString(ss)

                    name.isFocusable = true
                    name.isFocusableInTouchMode = true
                    name.background = activity?.getDrawable(R.drawable.bg_stroke_red_line1_90)
                    name.setText("")
                    checked = 3
                }
            }
        }

        when {
            // Ticking a button here can also fire the group listener above, which clears the field
            // and, through the watcher, redMoney. For that reason each branch sets its own state
            // after the tick, and redMoney is assigned last.
            burnImgModel.burn_after_reading == 1 -> {
                rb2.isChecked = true
                name.isFocusable = false
                name.isFocusableInTouchMode = false
                name.background = activity?.getDrawable(R.drawable.bg_btn_full_white_360_selector)
                val ss = SpannableString("长按2秒后焚毁，您可以恢复焚毁")
                val ssAbsoluteSpan = AbsoluteSizeSpan(14, true)
                ss.setSpan(ssAbsoluteSpan, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                name.hint = SpannedString(ss)
                checked = 2
            }
            burnImgModel.red_packet == 1 -> {
                rb3.isChecked = true
                name.isFocusable = true
                name.isFocusableInTouchMode = true
                name.background = activity?.getDrawable(R.drawable.bg_stroke_red_line1_90)
                val ss = SpannableString("对方需要给你打赏红包后才可看到")
                val ssAbsoluteSpan = AbsoluteSizeSpan(14, true)
                ss.setSpan(ssAbsoluteSpan, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                name.hint = SpannedString(ss)
                checked = 3
                // A model with red_packet 1 must carry a non-null red_money. The amount is kept in
                // redMoney but not written to the field, so confirming without typing sends the
                // model's amount.
                redMoney = burnImgModel.red_money!!
            }
            else -> {
                rb1.isChecked = true
                name.isFocusable = false
                name.isFocusableInTouchMode = false
                name.background = activity?.getDrawable(R.drawable.bg_btn_full_white_360_selector)

                val ss = SpannableString("所能查阅资料的人均可看到")
                val ssAbsoluteSpan = AbsoluteSizeSpan(14, true)
                ss.setSpan(ssAbsoluteSpan, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                name.hint = SpannedString(ss)
                checked = 1
            }
        }
    }

    /**
     * Stays null until setOnConfirmListener is called. Only the confirm button uses it.
     */
    private var onOptionSelectedListener: OnOptionSelectedListener? = null
    fun setOnConfirmListener(onOptionSelectedListener: OnOptionSelectedListener) {
        this.onOptionSelectedListener = onOptionSelectedListener
    }

    /**
     * Receives the chosen mode, 1 to 3, with redMoney. The parameter is typed nullable, but this
     * class only ever passes a string, which is possibly empty.
     */
    interface OnOptionSelectedListener {
        fun onSelected(position: Int, redMoney: String?)
    }
}
