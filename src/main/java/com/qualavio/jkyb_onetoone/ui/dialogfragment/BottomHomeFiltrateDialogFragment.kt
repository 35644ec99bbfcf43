/*
 * Shows a bottom-sheet filter dialog that edits a HomeNearFiltrateModel in place and hands it back
 * through OnCancelListener when btn_cancel is tapped. initView ties every control to the model. It
 * reads the current values to set each TextView's selected state. Each click handler then writes
 * its model field and clears the selected flags of its sibling buttons, so only one option per
 * group stays selected. Location is picked through a nested SelectCityLittleDialogFragment, and
 * ages come from a RangeSeekBar limited to 18–45.
 */
package com.qualavio.jkyb_onetoone.ui.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.HomeNearFiltrateModel

/**
 * The constructor values are held as plain properties, not in arguments, so only this instance
 * carries them. sex picks which buttons are visible, and isReal and isVip gate the real, tv_nvshen
 * and vip choices; realPeople or vipPeople run instead when a gate is closed. filtrate is the
 * caller's own object, so every edit shows up there even before the listener is called.
 */
class BottomHomeFiltrateDialogFragment(
    var filtrate: HomeNearFiltrateModel,
    var manager: FragmentManager,
    val sex: Int,
    val isReal: Int,
    val isGoddess: Int,
    val isVip: Int,
    val realPeople: () -> Unit = {},
    val vipPeople: () -> Unit = {}
) : DialogFragment() {
    // The no-argument constructor lets the framework re-create the fragment; it supplies an empty
    // model, an anonymous FragmentManager and zeros for every flag.
    constructor() : this(HomeNearFiltrateModel(), object : FragmentManager() {}, 0, 0, 0, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    // Receives the edited model when btn_cancel is tapped; setOnConfirmListener is the only way to
    // set it.
    interface OnCancelListener {
        fun onCancel(filtrate: HomeNearFiltrateModel)
    }

    private var onCancelListener: OnCancelListener? = null

    // onStart runs after the dialog window exists, so gravity, full width, wrap height and the
    // animation style are applied here. The transparent background lets the layout's own shape
    // show through.
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //显示动画
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestWindowFeature has to happen before the dialog content is set, which is why it is
        // called here rather than in onStart.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflated with a null parent, so the root's layout params are dropped and the window
        // sizing in onStart decides the sheet's width.
        val rootView = inflater.inflate(R.layout.dialogfragment_bottom_home_filtrate, null)
        initView(rootView)
        return rootView
    }

    private fun initView(rootView: View) {
        ages = rootView.findViewById(R.id.tv_ages)

        rootView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                // Bounds of the age range mean "no age filter"
                try {
                    // A slider end left at its bound is cleared. For example, a range of 18–30
                    // stores "18.0" and "30.0", and tapping here leaves min_age null and max_age
                    // "30.0". If either field is null or not a number, the !! or toFloat throws
                    // and the catch clears both, so a null min_age also drops a set max_age.
                    if(filtrate.min_age!!.toFloat() == 18.0f){
                        filtrate.min_age = null
                    }
                    if(filtrate.max_age!!.toFloat() == 45.0f){
                        filtrate.max_age = null
                    }
                }catch (e:Exception){
                    filtrate.min_age =null
                    filtrate.max_age = null
                }
                // The listener gets the same model object the controls edited, and the dialog
                // closes right after; no path reports without dismissing.
                onCancelListener?.onCancel(filtrate)
                dialog!!.dismiss()
            }
        })
        val btn_location = rootView.findViewById<TextView>(R.id.btn_location)
        btn_location.also {
            // With no province the button reads "当前位置". For the four names in citys the province
            // itself is shown, otherwise the city, which then has to be non-null or !! throws.
            if(filtrate.province.isNullOrEmpty()){
                it.text = "当前位置"
            }else{
                val citys = arrayListOf("北京市","天津市","上海市","重庆市")
                if(citys.contains(filtrate.province!!)){
                    it.text = filtrate.province!!
                }else{
                    it.text = filtrate.city!!
                }
            }

        }.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                // The picker opens with the current province and city and is shown on the caller's
                // manager, not on childFragmentManager.
                SelectCityLittleDialogFragment(filtrate.province,filtrate.city).apply {
                    setOnConfirmListener(object : SelectCityLittleDialogFragment.OnItemListener{
                        override fun onConfirm(
                            selectedProvice: String,
                            selectCity: String
                        ) {
                            // "当前位置" clears both fields. "直辖市" stores the selected city as both
                            // province and city, so the citys check above shows it next time. Any
                            // other province is stored with its city, and in every case the button
                            // then shows selectCity.
                            when(selectedProvice) {
                                "当前位置" -> {
                                    filtrate.province = null
                                    filtrate.city = null
                                }
                                "直辖市" -> {
                                    filtrate.province = selectCity
                                    filtrate.city = selectCity
                                }
                                else -> {
                                    filtrate.province = selectedProvice
                                    filtrate.city = selectCity
                                }
                            }
                            btn_location.text = selectCity
                        }
                    })
                }.show(manager,"城市")
            }

        })
        // The five online_time choices form one group. tv_online_1 to tv_online_4 store "1", "3",
        // "7" and "15". tv_online_5 stores an empty string and is also selected when online_time
        // is null. Each handler reaches views assigned further down, which works because taps only
        // arrive after initView returns.
        tv_online_1= rootView.findViewById(R.id.tv_online_1)
        // The color state list switches text color on isSelected, so the selected flag is what
        // marks the chosen option.
        tv_online_1!!.setTextColor(tv_online_1!!.context.resources.getColorStateList(R.color.text_color_white_red_selector))
        tv_online_1!!.isSelected = filtrate.online_time == "1"
        tv_online_1!!.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                filtrate.online_time = "1"
                tv_online_1!!.isSelected = true
                tv_online_2!!.isSelected = false
                tv_online_3!!.isSelected = false
                tv_online_4!!.isSelected = false
                tv_online_5!!.isSelected = false
            }
        })
        tv_online_2= rootView.findViewById(R.id.tv_online_2)
        tv_online_2!!.setTextColor(tv_online_2!!.context.resources.getColorStateList(R.color.text_color_white_red_selector))
        tv_online_2!!.isSelected = filtrate.online_time == "3"
        tv_online_2!!.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                filtrate.online_time = "3"
                tv_online_2!!.isSelected = true
                tv_online_1!!.isSelected = false
                tv_online_3!!.isSelected = false
                tv_online_4!!.isSelected = false
                tv_online_5!!.isSelected = false
            }
        })
        tv_online_3= rootView.findViewById(R.id.tv_online_3)
        tv_online_3!!.setTextColor(tv_online_3!!.context.resources.getColorStateList(R.color.text_color_white_red_selector))
        tv_online_3!!.isSelected = filtrate.online_time == "7"
        tv_online_3!!.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                filtrate.online_time = "7"
                tv_online_3!!.isSelected = true
                tv_online_2!!.isSelected = false
                tv_online_1!!.isSelected = false
                tv_online_4!!.isSelected = false
                tv_online_5!!.isSelected = false
            }
        })
        tv_online_4= rootView.findViewById(R.id.tv_online_4)
        tv_online_4!!.setTextColor(tv_online_4!!.context.resources.getColorStateList(R.color.text_color_white_red_selector))
        tv_online_4!!.isSelected = filtrate.online_time == "15"
        tv_online_4!!.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                filtrate.online_time = "15"
                tv_online_4!!.isSelected = true
                tv_online_2!!.isSelected = false
                tv_online_3!!.isSelected = false
                tv_online_1!!.isSelected = false
                tv_online_5!!.isSelected = false
            }
        })
        tv_online_5= rootView.findViewById(R.id.tv_online_5)
        tv_online_5!!.setTextColor(tv_online_5!!.context.resources.getColorStateList(R.color.text_color_white_red_selector))
        tv_online_5!!.isSelected = filtrate.online_time.isNullOrEmpty()
        tv_online_5!!.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                filtrate.online_time = ""
                tv_online_5!!.isSelected = true
                tv_online_2!!.isSelected = false
                tv_online_3!!.isSelected = false
                tv_online_4!!.isSelected = false
                tv_online_1!!.isSelected = false
            }
        })

        // setRange fixes the slider to 18–45, the same bounds the cancel handler treats as no
        // filter.
        rootView.findViewById<RangeSeekBar>(R.id.doubleseekbar).also {
            it.setRange(18f,45f)
            it.setOnRangeChangedListener(object : OnRangeChangedListener{
                override fun onRangeChanged(
                    rangeSeekBar: RangeSeekBar,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // Ages are stored as Float strings while the label truncates to Int. A drag to
                    // 25.6–40.2 stores "25.6" and "40.2" and shows "25-40岁".
                    filtrate.min_age = "${leftValue}"
                    filtrate.max_age = "${rightValue}"

                    ages.text = "${leftValue.toInt()}-${rightValue.toInt()}岁"
                }

                override fun onStartTrackingTouch(
                    view: RangeSeekBar?,
                    isLeft: Boolean
                ) {

                }

                override fun onStopTrackingTouch(
                    view: RangeSeekBar?,
                    isLeft: Boolean
                ) {

                }

            })

            // Missing ages fall back to the full 18–45 span; a stored age that is not a number
            // makes toFloat throw here.
            it.setProgress(filtrate.min_age?.toFloat() ?: 18f,filtrate.max_age?.toFloat() ?: 45f)
        }

        // real, goddess, vip and is_online form a second group in which the handlers leave at most
        // one field set to "1" and the rest null. Both unlimited buttons stand for all four being
        // empty.
        tv_real = rootView.findViewById(R.id.tv_real)
        tv_real!!.setTextColor(tv_real!!.context.resources.getColorStateList(R.color.text_color_white_red_selector))
        tv_real!!.isSelected = !filtrate.real.isNullOrEmpty()
        tv_real!!.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                // Unless isReal is 1, the tap only calls realPeople and changes neither the model
                // nor the selection; tv_nvshen uses the same gate.
                if (isReal != 1) {
                    realPeople.invoke()
                } else {
                    filtrate.real = "1"
                    filtrate.goddess = null
                    filtrate.vip = null
                    filtrate.is_online = null
                    tv_real!!.isSelected = true
                    tv_nvshen!!.isSelected = false
                    tv_vip!!.isSelected = false
                    tv_online!!.isSelected = false
                    tv_unlimited2!!.isSelected = false
                    tv_unlimited!!.isSelected = false
                }


            }
        })

        tv_nvshen = rootView.findViewById(R.id.tv_nvshen)
        tv_nvshen!!.setTextColor(tv_nvshen!!.context.resources.getColorStateList(R.color.text_color_white_red_selector))
        tv_nvshen!!.isSelected = !filtrate.goddess.isNullOrEmpty()
        tv_nvshen!!.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                if (isReal != 1) {
                    realPeople.invoke()
                } else {
                    // Picking tv_nvshen writes the goddess field and clears the other three, like
                    // the other type buttons.
                    filtrate.goddess = "1"
                    filtrate.real = null
                    filtrate.vip = null
                    filtrate.is_online = null
                    tv_nvshen!!.isSelected = true
                    tv_real!!.isSelected = false
                    tv_vip!!.isSelected = false
                    tv_online!!.isSelected = false
                    tv_unlimited2!!.isSelected = false
                    tv_unlimited!!.isSelected = false
                }


            }
        })
        // sex 1 shows tv_nvshen and tv_unlimited and hides tv_unlimited2; any other value does the
        // reverse, so exactly one unlimited button is visible.
        tv_nvshen!!.visibility = if (sex == 1) View.VISIBLE else View.GONE

        tv_vip= rootView.findViewById(R.id.tv_vip)
        tv_vip!!.setTextColor(tv_vip!!.context.resources.getColorStateList(R.color.text_color_white_red_selector))
        tv_vip!!.isSelected = !filtrate.vip.isNullOrEmpty()
        tv_vip!!.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                // vip is gated by isVip instead, and vipPeople runs when it is not 1.
                if (isVip != 1) {
                    vipPeople.invoke()
                } else {
                    filtrate.vip = "1"
                    filtrate.real = null
                    filtrate.goddess = null
                    filtrate.is_online = null
                    tv_vip!!.isSelected = true
                    tv_real!!.isSelected = false
                    tv_nvshen!!.isSelected = false
                    tv_online!!.isSelected = false
                    tv_unlimited2!!.isSelected = false
                    tv_unlimited!!.isSelected = false
                }


            }
        })

        // is_online has no gate and can be picked whatever isReal or isVip hold.
        tv_online= rootView.findViewById(R.id.tv_online)
        tv_online!!.setTextColor(tv_online!!.context.resources.getColorStateList(R.color.text_color_white_red_selector))
        tv_online!!.isSelected = !filtrate.is_online.isNullOrEmpty()
        tv_online!!.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                filtrate.is_online = "1"
                filtrate.real = null
                filtrate.goddess = null
                filtrate.vip = null
                tv_online!!.isSelected = true
                tv_real!!.isSelected = false
                tv_nvshen!!.isSelected = false
                tv_vip!!.isSelected = false
                tv_unlimited2!!.isSelected = false
                tv_unlimited!!.isSelected = false
            }
        })

        tv_unlimited2= rootView.findViewById(R.id.tv_unlimited2)
        tv_unlimited2!!.setTextColor(tv_unlimited2!!.context.resources.getColorStateList(R.color.text_color_white_red_selector))
        tv_unlimited2!!.isSelected = filtrate.real.isNullOrEmpty() && filtrate.goddess.isNullOrEmpty() &&
                filtrate.vip.isNullOrEmpty() && filtrate.is_online.isNullOrEmpty()
        // Clears all four type fields but does not touch tv_unlimited, since only one of the two
        // unlimited buttons is visible for a given sex.
        tv_unlimited2!!.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                filtrate.real = null
                filtrate.goddess = null
                filtrate.vip = null
                filtrate.is_online = null
                tv_unlimited2!!.isSelected = true
                tv_real!!.isSelected = false
                tv_nvshen!!.isSelected = false
                tv_vip!!.isSelected = false
                tv_online!!.isSelected = false
            }
        })
        tv_unlimited2!!.visibility = if (sex != 1) View.VISIBLE else View.GONE
        // Same reset as tv_unlimited2, shown in its place when sex is 1.
        tv_unlimited= rootView.findViewById(R.id.tv_unlimited)
        tv_unlimited!!.setTextColor(tv_unlimited!!.context.resources.getColorStateList(R.color.text_color_white_red_selector))
        tv_unlimited!!.isSelected = filtrate.real.isNullOrEmpty() && filtrate.goddess.isNullOrEmpty() &&
                filtrate.vip.isNullOrEmpty() && filtrate.is_online.isNullOrEmpty()
        tv_unlimited!!.setOnClickListener(object : OnClickListener{
            override fun onClick(p0: View?) {
                filtrate.real = null
                filtrate.goddess = null
                filtrate.vip = null
                filtrate.is_online = null
                tv_unlimited!!.isSelected = true
                tv_real!!.isSelected = false
                tv_nvshen!!.isSelected = false
                tv_vip!!.isSelected = false
                tv_online!!.isSelected = false
            }
        })

        tv_unlimited!!.visibility = if (sex == 1) View.VISIBLE else View.GONE
    }

    // Stores the listener that btn_cancel calls; calling it again replaces the earlier listener.
    fun setOnConfirmListener(onCancelListener: OnCancelListener){
        this.onCancelListener = onCancelListener
    }

    // Every view field is assigned in initView, and the click handlers read across them; touching
    // one before onCreateView has run throws UninitializedPropertyAccessException.
    lateinit var ages: TextView
    lateinit var tv_real: TextView
    lateinit var tv_nvshen: TextView
    lateinit var tv_vip: TextView
    lateinit var tv_online: TextView
    lateinit var tv_unlimited2: TextView
    lateinit var tv_unlimited: TextView
    lateinit var tv_online_1: TextView
    lateinit var tv_online_2: TextView
    lateinit var tv_online_3: TextView
    lateinit var tv_online_4: TextView
    lateinit var tv_online_5: TextView
}
