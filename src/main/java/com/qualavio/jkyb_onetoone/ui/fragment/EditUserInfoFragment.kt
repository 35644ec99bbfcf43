/*
 * Shows and saves the user's profile form, keeping every field in the EditUserInfoViewModel that
 * the layout binds to. ProxyClick handlers, bound through mDatabind.click, open city, tag,
 * occupation, date and option pickers and write each choice back into those fields. initData
 * clears the form and requests the label list, and on later visits also the stored profile;
 * createObserver sends each request's result to an observer object that receives this fragment.
 * Saving runs checkInput, then either calls commit at once or, when a cover video is chosen, first
 * requests upload info. Picking an avatar also requests upload info, and uploadAvatar and
 * uploadVideo take that info to send files.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.qiniu.android.storage.UploadManager
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.showAtBottom
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.ext.showMessage
import com.qualavio.jkyb_onetoone.app.ext.splitToList
import com.qualavio.jkyb_onetoone.app.ext.videosCompress
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetLabelsResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UploadOssInfoResponseBean
import com.qualavio.jkyb_onetoone.databinding.FragmentEditUserInfoBinding
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomEditWeChatNumberDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.SelectTagDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.SelectWorkLableDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestEditUserInfoViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUploadViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.EditUserInfoViewModel
import com.qualavio.samecity.ui.dialogfragment.SelectCityDialogFragment
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import me.hgj.jetpackmvvm.ext.nav
import net.lucode.hackware.magicindicator.buildins.UIUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditUserInfoFragment : BaseFragment<EditUserInfoViewModel, FragmentEditUserInfoBinding>() {
    /**
     * Label options for clickSelfLabel; only their names reach the tag dialog, so an empty list
     * opens it with no choices.
     */
    internal val selfLabelList = arrayListOf<GetLabelsResponseBean>()
    internal val hopeLabelList = arrayListOf<GetLabelsResponseBean>()
    /**
     * Local path of the cropped avatar, set in onActivityResult; checkInput requires it on first
     * run and uploadAvatar reads the file from it.
     */
    internal var avatarFilePath = ""
    /**
     * Also passed to SelectWorkLableDialogFragment by clickOccupation.
     */
    internal val requestEditUserInfoViewModel: RequestEditUserInfoViewModel by viewModels()
    private val requestUploadViewModel: RequestUploadViewModel by viewModels()

    /**
     * Rebuilt on every checkList call; the cancel and confirm buttons in its layout read this
     * field, so they always act on the picker built last.
     */
    internal lateinit var pvCustomOptions: OptionsPickerView<String>

    /**
     * Assigned in clickBirthday before it is shown, so the button listeners that read it find it
     * set.
     */
    internal lateinit var pvCustomTime: TimePickerView

    /**
     * Each is rebuilt on every tap of its row; the buttons in its layout dismiss or confirm
     * whichever picker is stored here.
     */
    internal lateinit var heightPicker: OptionsPickerView<Int>
    internal lateinit var weightPicker: OptionsPickerView<Int>

    /**
     * Click handlers bound to the layout in initView; each opens a chooser and writes the
     * confirmed value into mViewModel.
     */
    inner class ProxyClick {
        val fragment get() = this@EditUserInfoFragment
        //选择常驻城市
        fun clickResideCity() {
            // reside_city is kept as one comma-joined string, so "P-A,Q-B" reopens the dialog with
            // two preselected entries; a blank value preselects none.
            val oldList = if (mViewModel.reside_city.value.isNullOrBlank()) emptyList() else mViewModel.reside_city.value!!.trim().split(",")
            val selectCityDialogFragment = SelectCityDialogFragment("常驻城市", ArrayList<String?>(oldList))
            selectCityDialogFragment.setOnConfirmListener(SelectCityDialogFragment.OnConfirmListener {
                // Raw and display values are updated together: commit sends reside_city, while
                // reside_city_str holds the shortened text from citys2Str.
                val cities = if (it.isEmpty()) "" else it.joinToString(",")
                mViewModel.reside_city.value = cities
                mViewModel.reside_city_str.value = citys2Str(cities)
                selectCityDialogFragment.dismiss()
            })
            selectCityDialogFragment.show(childFragmentManager, "select_city")
        }

        //选择想去的城市
        fun clickWantGoCity() {
            val oldList = if (mViewModel.go_city.value.isNullOrEmpty()) emptyList() else mViewModel.go_city.value!!.trim().split(",")
            val selectCityDialogFragment = SelectCityDialogFragment("要去城市", ArrayList<String?>(oldList))
            selectCityDialogFragment.setOnConfirmListener(SelectCityDialogFragment.OnConfirmListener {
                // Unlike the home city, only the raw comma-joined value is kept, with no display
                // string.
                mViewModel.go_city.value = if (it.isEmpty()) "" else it.joinToString(",")
                selectCityDialogFragment.dismiss()
            })
            selectCityDialogFragment.show(childFragmentManager, "select_city")
        }

        //选择生日
        fun clickBirthday() {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            val selectedDate = Calendar.getInstance()
            // birthday is stored as "date/age", for example "1995-07-20/28岁"; when empty the wheel
            // opens on 1 January 1990 (Calendar months are zero-based).
            if (mViewModel.birthday.get().isNullOrEmpty()) {
                selectedDate[1990, 0] = 1
            } else {
                // Only the part before "/" is parsed, and the month is lowered by one for
                // Calendar, so "1995-07-20" selects July 20, 1995; any other format makes toInt
                // throw.
                val birthdayList = mViewModel.birthday.get().splitToList("/")[0].split("-")
                selectedDate[birthdayList[0].toInt(), birthdayList[1].toInt() - 1] = birthdayList[2].toInt()
            }
            // The wheel only offers dates from 1 January 1940 to 1 January 2020.
            startDate[1940, 0] = 1
            endDate[2020, 0] = 1
            pvCustomTime = TimePickerBuilder(
                requireContext()
            ) { date, _ ->
                val birthday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                // The age is the difference of calendar years, less one if this year's birthday
                // has not come yet.
                val birth = Calendar.getInstance().apply { time = date }
                val now = Calendar.getInstance()
                // Month*100+day turns each date into one comparable number: born 20 July
                // (6*100+20=620), today 5 March (2*100+5=205), and 205<620 subtracts the one year.
                val age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR) -
                        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) <
                            birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) 1 else 0
                // commit later sends only the part before "/", so the age is display-only.
                mViewModel.birthday.set("$birthday/${age}岁")
            }.setLayoutRes(R.layout.include_bottom_timpicker_custom_layout) {
                // it is the root of the custom layout, so a tap anywhere outside the submit button
                // closes the picker without saving.
                it.setOnClickListener { _ ->
                    pvCustomTime.dismiss()
                }
                it.findViewById<TextView>(R.id.tv_submit).setOnClickListener { _ ->
                    pvCustomTime.returnData()
                    pvCustomTime.dismiss()
                }
            }.setTextColorCenter(resources.getColor(R.color.color_fb6f68)).setTextColorOut(
                resources.getColor(R.color.color_ded9dd)
            ).setDividerColor(resources.getColor(R.color.color_fcfbfc)).isDialog(false)
                .setOutSideCancelable(true).setLineSpacingMultiplier(2f)
                .init(requireContext())
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build()
            pvCustomTime.showAtBottom().show()
        }

        //选取职业
        fun clickOccupation() {
            // Opens preselected on the current parent and child occupation.
            val selectWorkLableDialogFragment = SelectWorkLableDialogFragment(
                requestEditUserInfoViewModel,
                mViewModel.parent_occupation.get(),
                mViewModel.occupation.get()
            )
            selectWorkLableDialogFragment.setOnConfirmListener(SelectWorkLableDialogFragment.OnConfirmListener {
                // The confirmed Pair holds the parent occupation first and the occupation second.
                mViewModel.parent_occupation.set(it.first)
                mViewModel.occupation.set(it.second)
                selectWorkLableDialogFragment.dismiss()
            })
            selectWorkLableDialogFragment.show(childFragmentManager, "select_city")
        }

        //选择喜欢标签
        fun clickHopeLabel() {
            val labelNames = hopeLabelList.map { it.name }
            // Tags are stored "/"-joined; the casts below succeed only if the runtime lists are of
            // those types, otherwise ClassCastException is thrown.
            val currentLabels = mViewModel.hope_label.get().splitToList("/")
            val selectLabelDialogFragment = SelectTagDialogFragment(
                labelNames as MutableList<String?>,
                currentLabels as ArrayList<String?>,
                "期望对象"
            )
            selectLabelDialogFragment.setOnConfirmListener(SelectTagDialogFragment.OnConfirmListener {
                // Kept "/"-joined here; commit swaps "/" for "-" before sending.
                mViewModel.hope_label.set(it.joinToString("/"))
                selectLabelDialogFragment.dismiss()
            })
            selectLabelDialogFragment.show(childFragmentManager, "clickHopeLabel")
        }

        //选择自身标签
        fun clickSelfLabel() {
            val labelNames = selfLabelList.map { it.name }
            // Same flow as clickHopeLabel, but for image_label with the self-label options.
            val currentLabels = mViewModel.image_label.get().splitToList("/")
            val selectLabelDialogFragment = SelectTagDialogFragment(
                labelNames as MutableList<String?>,
                currentLabels as ArrayList<String?>, "我的形象"
            )
            selectLabelDialogFragment.setOnConfirmListener(SelectTagDialogFragment.OnConfirmListener {
                mViewModel.image_label.set(it.joinToString("/"))
                selectLabelDialogFragment.dismiss()
            })
            selectLabelDialogFragment.show(childFragmentManager, "clickHopeLabel")
        }

        /**
         * 选择从
         */
        fun checkList(what: Int) {
            // what picks one of nine fixed option lists, and any other value gives an empty wheel;
            // for 2 the list depends on sex, with the first set only when sex is 1.
            val ls: ArrayList<String> = when (what) {
                1 -> arrayListOf("短期关系", "长期关系", "约会出游")
                2 -> if (mViewModel.sex.get() == 1) arrayListOf(
                    "性感火爆",
                    "穿衣显瘦",
                    "微胖肉肉"
                ) else arrayListOf("成熟男性", "魅力大方", "颜值帅气")
                3 -> arrayListOf("甜蜜溺爱", "高端轻奢", "浪漫情调")
                4 -> arrayListOf("博士", "硕士", "本科", "专科", "职高")
                5 -> arrayListOf("单身", "热恋", "已婚", "离异")
                6 -> arrayListOf("50w以内", "50-100w", "100-500w", "500w以上")
                7 -> arrayListOf("苗条", "匀称", "微胖", "坦克")
                8 -> arrayListOf("无所谓", "不离不弃", "轻奢小资", "浪漫奢华", "挥金如土")
                9 -> arrayListOf(
                    "全天有空",
                    "0点-6点",
                    "0点-12点",
                    "6点-12点",
                    "12点-18点",
                    "12点-24点",
                    "18点-24点"
                )
                else -> arrayListOf()
            }
            // Titles follow the same numbering as the lists above.
            val title: String = when (what) {
                1 -> "寻求关系"
                2 -> "喜欢类型 "
                3 -> "相处方式"
                4 -> "学历"
                5 -> "目前状态"
                6 -> "年收入"
                7 -> "身材类型"
                8 -> "期待生活"
                9 -> "空闲时间"
                else -> ""
            }
            // options1 is the row index into ls, and what decides which field gets the text; what
            // 1 with row 2 stores the third entry in choose_relation.
            val pvOptions =
                OptionsPickerBuilder(requireContext()) { options1, _, _, _ ->
                    when (what) {
                        1 -> {
                            mViewModel.choose_relation.set(ls[options1])
                        }
                        2 -> {
                            mViewModel.love_type.set(ls[options1])
                        }

                        3 -> {
                            mViewModel.together_type.set(ls[options1])
                        }
                        4 -> {
                            mViewModel.education.set(ls[options1])
                        }
                        5 -> {
                            mViewModel.marriage.set(ls[options1])
                        }
                        6 -> {
                            mViewModel.year_revenue.set(ls[options1])
                        }
                        7 -> {
                            mViewModel.stature_type.set(ls[options1])
                        }
                        8 -> {
                            mViewModel.hope_life.set(ls[options1])
                        }
                        9 -> {
                            mViewModel.free_time.set(ls[options1])
                        }
                    }
                }
                    .setLayoutRes(
                        R.layout.include_bottom_option_top_custom_layout
                    ) { v ->
                        v.findViewById<TextView>(R.id.tv_cancel).text = "取消"
                        v.findViewById<TextView>(R.id.tv_confirm).text = "确定"
                        v.findViewById<TextView>(R.id.tv_title).text = title
                        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                            pvCustomOptions.dismiss()
                        }
                        v.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                            pvCustomOptions.returnData()
                            pvCustomOptions.dismiss()
                        }
                    }.setTextColorCenter(resources.getColor(R.color.color_fb6f68))
                    .setTextColorOut(resources.getColor(R.color.color_ded9dd))
                    .setDividerColor(resources.getColor(R.color.color_fcfbfc))
                    .isDialog(false)
                    .setOutSideCancelable(true)
                    .setLineSpacingMultiplier(2f)
                    .build<String>()
            // Stored before showing because the layout's buttons call returnData and dismiss
            // through this field.
            pvCustomOptions = pvOptions
            // A single, unlinked column of the strings in ls.
            pvCustomOptions.setPicker(ls.toList())
            pvCustomOptions.showAtBottom().show()
        }

        //点击身高
        fun clickHeight() {
            // 145..200 gives 56 rows, and row index maps straight to centimetres: options1 = 30
            // selects 175 and stores "175cm".
            val heightRange = 145..200
            heightPicker = OptionsPickerBuilder(requireContext()) { options1, option2, options3, v ->
                mViewModel.height.set("${heightRange.toList()[options1]}cm")
            }
                .setLayoutRes(R.layout.include_bottom_option_top_custom_layout) { v ->
                    val titleID = v.findViewById<TextView>(R.id.tv_title)
                    titleID.text = "身高"
                    v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                        heightPicker.dismiss()
                    }
                    v.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                        heightPicker.returnData()
                        heightPicker.dismiss()
                    }
                }
                .setTextColorCenter(resources.getColor(R.color.color_fb6f68))
                .setTextColorOut(resources.getColor(R.color.color_ded9dd))
                .setDividerColor(resources.getColor(R.color.color_fcfbfc))
                .setLabels("cm", "", "")
                .setLineSpacingMultiplier(2f).init(requireContext()).build<Int>()
            // Only the first column is filled; null leaves the other two empty.
            heightPicker.setNPicker(heightRange.toList(), null, null)
            heightPicker.showAtBottom().show()
        }

        //点击体重
        fun clickWeight() {
            // 40..100 gives 61 rows: options1 = 20 selects 60 and stores "60kg".
            val heightRange = 40..100
            weightPicker = OptionsPickerBuilder(requireContext()) { options1, option2, options3, v ->
                mViewModel.weight.set("${heightRange.toList()[options1]}kg")
            }
                .setLayoutRes(R.layout.include_bottom_option_top_custom_layout) { v ->
                    v.findViewById<TextView>(R.id.tv_title).text = "体重"
                    v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                        weightPicker.dismiss()
                    }
                    v.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                        weightPicker.dismiss()
                        weightPicker.returnData()
                    }
                }
                .setTextColorCenter(resources.getColor(R.color.color_fb6f68))
                .setTextColorOut(resources.getColor(R.color.color_ded9dd))
                .setDividerColor(resources.getColor(R.color.color_fcfbfc))
                .setLineSpacingMultiplier(2f)
                .setLabels("kg", "", "")
                .init(requireContext()).build<Int>()
            weightPicker.setPicker(heightRange.toList())
            weightPicker.showAtBottom().show()
        }

        //更改头像
        fun clickAvatar() {
            // Needs shareViewModel.userinfo to be loaded, because !! throws otherwise; when
            // is_real is 1 the user must confirm losing verification before the album opens.
            if (shareViewModel.userinfo.value!!.is_real == 1) {
                showConfirmDialog(
                    false,
                    "认证丢失",
                    "如果您更换头像<br/>您的真人认证/女神认证将会丢失<br/>需重新上传视频认证",
                    "继续更换头像",
                    {
                        openPhoneAlbum()
                    }
                )
            } else {
                openPhoneAlbum()
            }
        }


        fun selectVideo() {
            // On grant, one video is chosen with request code 11099, which onActivityResult turns
            // into video_path; on denial only a message is shown.
            askPermissionsEx({
                Matisse.from(this@EditUserInfoFragment)
                    .choose(MimeType.ofVideo())
                    .maxSelectable(1)
                    .forResult(11099)
            }, {
                showMessage(
                    "权限被拒绝，无法录制视频",
                    "权限提示",
                    "确定",
                    PhoneAlbumNoOpAction
                )
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        //编辑微信号
        fun editwechat() {
            // The dialog opens with the current number and hide-contact flag; this is the
            // ProxyClick instance, handed to EditWeChatListener.
            val bottomEditWeChatNumberDialogFragment = BottomEditWeChatNumberDialogFragment(
                mViewModel.wx_number.get(),
                mViewModel.is_open_hide_contact.get()
            )
            bottomEditWeChatNumberDialogFragment.setOnConfirmListener(EditWeChatListener(this))
            bottomEditWeChatNumberDialogFragment.show(childFragmentManager, "编辑微信")
        }
    }

    /**
     * 加载对应布局
     */
    override fun layoutId(): Int = R.layout.fragment_edit_user_info

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the click handlers and the state ViewModel used by the layout's expressions.
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        //返回按钮
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // On first run, closing pops back to video_auth_prepare_fragment and keeps it on the
        // stack; otherwise it just navigates up.
        toolbar.initClose("个人资料") {
            if (CacheUtil.isFirst()) {
                nav().popBackStack(R.id.video_auth_prepare_fragment, false)
            }
            else {
                nav().navigateUp()
            }
        }
        toolbar.inflateMenu(R.menu.menu_toolbar_right_baocun_icon)
        val rightItem: MenuItem = toolbar.menu.findItem(R.id.baocun)
        // Save stops with a toast when checkInput returns any non-empty text; without a video it
        // commits at once, and with one it first requests upload info, whose result goes to
        // ResultStateUploadObserver.
        rightItem.actionView.findViewById<RelativeLayout>(R.id.re_baocun).setOnClickListener {
            var errorMessage = checkInput()
            if (errorMessage != "") {
                showToast(msg = errorMessage)
                return@setOnClickListener
            } else {
                if (mViewModel.video_path.get().isNullOrEmpty()) {
                    commit()
                } else {
                    requestUploadViewModel.getUploadOssInfo()
                }

            }
        }

        //拖动条 监听
        val seekBar = requireView().findViewById<SeekBar>(R.id.seekBar)
        // Moves the percentage label so it stays centred over the thumb as progress changes.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                //显示的“数字”跟着滑动
                val textView = requireView().findViewById<TextView>(R.id.seek_text);
                textView.setText("$progress%");
                val seek_text = requireView().findViewById<TextView>(R.id.seek_text);
                // Width is only known after layout; before that it is 0 and the label is not
                // centred.
                val seekTextWidth = seek_text.width
                //SeekBar左侧到父布局左侧的距离
                val seeBarLeft = seekBar.left
                //进度最大值
                val width = Math.abs(seekBar.getMax())
                //滑块的宽度
                val thumbWidth = UIUtil.dip2px(mActivity, 30.0)
                //SeecBar的宽度(去掉滑块的宽度)
                val seekBarMoveWidth = seekBar.width - thumbWidth * 2
                //每个进度对应的区域的width
                val itemWidth = seekBarMoveWidth.toFloat() / width
                //偏移量
                val X: Float = seeBarLeft - seekTextWidth / 2 + thumbWidth + itemWidth.toFloat() * progress
                //设置X轴坐标
                val view = requireView().findViewById<TextView>(R.id.seek_text);
                view.setX(X)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        seekBar.setOnTouchListener(ConsumeTouchListener())

    }

    /**
     * On first run no stored profile is requested; the other fields are then cleared so the form
     * starts empty.
     */
    override fun initData() {
        //编辑个人资料
        if (!CacheUtil.isFirst()) {
            requestEditUserInfoViewModel.getUserInfo()
        }
        // go_city, love_type, together_type, birthday, avatar, nickname, sex, the hide flag and
        // the video fields are not reset here.
        mViewModel.choose_relation.set("")
        mViewModel.reside_city.value = ""
        mViewModel.reside_city_str.value = ""
        mViewModel.occupation.set("")
        mViewModel.parent_occupation.set("")
        mViewModel.hope_label.set("")
        mViewModel.image_label.set("")
        mViewModel.wx_number.set("")
        mViewModel.height.set("")
        mViewModel.weight.set("")
        mViewModel.introduce.set("")
        mViewModel.education.set("")
        mViewModel.marriage.set("")
        mViewModel.year_revenue.set("")
        mViewModel.stature_type.set("")
        mViewModel.hope_life.set("")
        mViewModel.free_time.set("")
        // Labels are requested by sex, and !! throws if userinfo or its sex is null.
        requestEditUserInfoViewModel.getworkLabels(shareViewModel.userinfo.value?.sex!!)
    }

    /**
     * Each observer is tied to the view lifecycle, so callbacks stop once the view is destroyed.
     */
    override fun createObserver() {
        requestEditUserInfoViewModel.getUserInfoResult.observe(viewLifecycleOwner,UserInfoObserver(this@EditUserInfoFragment))
        requestEditUserInfoViewModel.getLabelsResult.observe(viewLifecycleOwner, LabelsObserver(this@EditUserInfoFragment))
        requestEditUserInfoViewModel.editUserInfoResult.observe(viewLifecycleOwner,ResultStateObserver(this@EditUserInfoFragment))
        requestUploadViewModel.getUploadOssInfoResult.observe(viewLifecycleOwner,ResultStateUploadObserver(this@EditUserInfoFragment))
    }

    fun openPhoneAlbum() {
        // On grant, one image is picked, camera allowed, and cropped to 1:1 at up to 1500x1500;
        // request code 1000 brings the result to onActivityResult.
        askPermissionsEx({
            ImagePicker()
                .pickType(ImagePickType.SINGLE)
                .maxNum(1)
                .needCamera(true)
                .cachePath(imagePackge)
                .doCrop(1, 1, 1500, 1500)
                .start(this, 1000)
        }, {
            showMessage(
                "权限被拒绝，无法访问相册",
                "权限提示",
                "确定",
                PhoneAlbumNoOpAction
            )

        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    }

    var uritempFile: Uri? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked avatar is shown from its local path at once, and upload info is requested
        // straight away, before the user saves.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val result =
                data!!.getParcelableArrayListExtra<ImageBean>("ImageBeans")
            this.avatarFilePath = result!![0].getImagePath()
            mViewModel.avatar.set(avatarFilePath)
            //修改头像
            requestUploadViewModel.getUploadOssInfo()

        } else if (requestCode == 11099 && resultCode == Activity.RESULT_OK) {
            // return if null
            if (data == null) return
            // Only the first selected path is kept, matching maxSelectable(1) in selectVideo.
            val mSelected: MutableList<String> = Matisse.obtainPathResult(data)
            mViewModel.video_path.set(mSelected[0])
        }
    }


    /**
     * 这个判断还需要某些必须项么
     */
    private fun checkInput(): String {
        // Only the first run requires an avatar; an empty return means the input passes.
        if (CacheUtil.isFirst()) {
            if (avatarFilePath.isBlank()) {

                return "请设置头像"
            }
        }
        //其余为选填项
        return ""
    }

    //上传头像
    internal fun uploadAvatar(ossInfo: UploadOssInfoResponseBean) {
        showLoading(message = "正在上传头像")
        // The key is "avatar/<current millis>_avatar.jpg", so each upload gets its own object
        // name.
        val key = "avatar/${System.currentTimeMillis()}_avatar.jpg"
        val uploadManager = UploadManager()
        var file = File(this.avatarFilePath)
        // The token from ossInfo authorises the upload, and AvatarUploadCompletion receives the
        // outcome.
        uploadManager.put(file.absolutePath, key, ossInfo.token, AvatarUploadCompletion(this, ossInfo), null)
    }

    //上传封面视频
    internal fun uploadVideo(ossInfo: UploadOssInfoResponseBean) {
        showLoading(message = "正在上传封面视频")
        // The chosen video is compressed first, and VideoUploadCallback gets the result together
        // with the upload info.
        videosCompress(arrayListOf(mViewModel.video_path.get()), VideoUploadCallback(this@EditUserInfoFragment, ossInfo))
    }

    /**
     * Keeps the text after the first "-" of each entry; an entry without "-" stays whole, since
     * indexOf gives -1 and the substring starts at 0.
     */
    fun citys2Str(str: String): String {
        if (!str.contains(",")) {
            // A single entry, such as "P-A", returns "A"; an empty string returns "".
            return str.substring(str.indexOf("-") + 1, str.length)
        }
        var temp = ""
        str.splitToList(",").forEach {
            val sd = it.substring(it.indexOf("-") + 1, it.length);
            temp += sd + "、"
        }
        // "P-abc,Q-def,R-ghi" builds "abc、def、ghi、" (12 chars), cut to 7 as "abc、def...";
        // "P-A,Q-B" builds "A、B、" and only loses the trailing separator.
        if (temp.length > 8) {
            temp = temp.substring(0, 7) + "..."
        } else {
            temp = temp.substring(0, temp.length - 1)
        }
        return temp
    }

    internal fun commit() {
        // Gathers every form field into one UserModel and sends it with a single editUserInfo
        // call.
        val user = UserModel().apply {
            this .avatar= mViewModel.avatar.get()
            this .user_nickname= mViewModel.nickname.get()
            this .reside_city= mViewModel.reside_city.value
            this .go_city= mViewModel.go_city.value
            // Sends only the date part of "date/age".
            this@apply.birthday= mViewModel.birthday.get().splitToList("/")[0]
            this.occupation= mViewModel.occupation.get()
            this.parent_occupation= mViewModel.parent_occupation.get()
            // Tags leave the form "/"-joined and are sent "-"-joined.
            this.hope_label= mViewModel.hope_label.get().replace("/", "-")
            this.image_label= mViewModel.image_label.get().replace("/", "-")
            this.wx_number= mViewModel.wx_number.get()
            // Unit suffixes are stripped, so "175cm" is sent as "175" and "60kg" as "60".
            this.height= mViewModel.height.get().replace("CM", "").replace("cm", "")
            this.weight= mViewModel.weight.get().replace("KG", "").replace("kg", "")
            this.introduce= mViewModel.introduce.get()
            // On first run sex comes from the shared user info, and !! throws if it is null; later
            // it comes from the form.
            this.sex= if (CacheUtil.isFirst()) shareViewModel.userinfo.value?.sex!! else mViewModel.sex.get()
            this.choose_relation= mViewModel.choose_relation.get()
            this.love_type= mViewModel.love_type.get()
            this.together_type= mViewModel.together_type.get()
            this.education= mViewModel.education.get()
            this.marriage= mViewModel.marriage.get()
            this.year_revenue= mViewModel.year_revenue.get()
            this.stature_type= mViewModel.stature_type.get()
            this.hope_life= mViewModel.hope_life.get()
            this.is_open_hide_contact= mViewModel.is_open_hide_contact.get()
            this.free_time= mViewModel.free_time.get()
            this.video_url= mViewModel.video_url.get()
        }
        requestEditUserInfoViewModel.editUserInfo(user)
    }

    override fun onResume() {
        super.onResume()
        // The analytics resume and pause calls are paired with this fragment's own lifecycle.
        MobclickAgent.onResume(context)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
    }

}
