/*
 * Fills the edit-profile screen from a loaded user. The success branch of parseState copies each
 * user field into the fragment's view model observables, formats birthday, height and weight,
 * loads the video cover and sets the completion seek bar. The fragment's view must exist when a
 * result arrives, because views are looked up directly from it.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.Observer
import android.widget.SeekBar
import com.qiniu.android.utils.StringUtils
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.getHoroscope
import com.qualavio.jkyb_onetoone.app.ext.splitToList
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import java.text.SimpleDateFormat
import java.util.Date
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class UserInfoObserver(private val fragment: EditUserInfoFragment) : Observer<ResultState<UserModel>> {
    override fun onChanged(result: ResultState<UserModel>) {
        fragment.parseState(result, {
            fragment.mViewModel.id.set(it!!.id)
            fragment.mViewModel.avatar.set(it!!.avatar)
            fragment.mViewModel.nickname.set(it!!.user_nickname)
            // The stored city is element 0 of the comma split, while the display string converts
            // the full value; for example "A,B" stores "A", and a blank value gives empty strings
            // for both.
            fragment.mViewModel.reside_city.value = if (!StringUtils.isBlank(it!!.reside_city)) it!!.reside_city.splitToList(",")[0] else ""
            fragment.mViewModel.reside_city_str.value = if (!StringUtils.isBlank(it!!.reside_city)) fragment.citys2Str(it!!.reside_city) else ""

            // An empty birthday is replaced with a fixed default, so the parse below has a date to
            // read.
            if (StringUtils.isNullOrEmpty(it!!.birthday)) {
                it!!.birthday = "1995-1-1"
            }
            try {
                // Slashes become dashes to match the yyyy-MM-dd pattern; for example "2000/3/5"
                // becomes "2000-3-5" and is shown as "2000-3-5/" followed by its horoscope.
                if (it!!.birthday.contains("/")) {
                    it!!.birthday = it!!.birthday.replace("/", "-")
                }
                var date: Date? = SimpleDateFormat("yyyy-MM-dd").parse(it!!.birthday)
                fragment.mViewModel.birthday.set(it!!.birthday + "/" + getHoroscope(date!!))
            } catch (e: Exception) {
                // A parse failure shows a toast and navigates up, but execution continues after
                // the catch, so the remaining fields are still filled.
                fragment.showToast("生日数据异常，请进入设置->关于->联系客服 反馈解决")
                fragment.nav().navigateUp()
            }

            fragment.mViewModel.occupation.set(it.occupation)
            fragment.mViewModel.choose_relation.set(it.choose_relation)
            fragment.mViewModel.love_type.set(it.love_type)
            fragment.mViewModel.together_type.set(it.together_type)
            fragment.mViewModel.education.set(it.education)

            // The go city keeps the raw comma list, unlike reside_city, and its display text comes
            // from citys2Str.
            fragment.mViewModel.go_city_str.value = if (!StringUtils.isBlank(it!!.go_city)) fragment.citys2Str(it!!.go_city) else ""
            fragment.mViewModel.go_city.value = it!!.go_city


            //婚姻状况
            if (!StringUtils.isBlank(it.marriage)) {
                // Each optional text field is set on every load, to its value or to an empty
                // string when blank, so earlier values never survive a reload.
                fragment.mViewModel.marriage.set(it.marriage)
            } else {
                fragment.mViewModel.marriage.set("")
            }

            //年收入
            if (!StringUtils.isBlank(it.year_revenue)) {
                fragment.mViewModel.year_revenue.set(it.year_revenue)
            } else {
                fragment.mViewModel.year_revenue.set("")
            }

            //体型
            if (!StringUtils.isBlank(it.stature_type)) {
                fragment.mViewModel.stature_type.set(it.stature_type)
            } else {
                fragment.mViewModel.stature_type.set("")
            }

            //生活愿望
            if (!StringUtils.isBlank(it.hope_life)) {
                fragment.mViewModel.hope_life.set(it.hope_life)
            } else {
                fragment.mViewModel.hope_life.set("")
            }

//        微信隐藏与否
            fragment.mViewModel.is_open_hide_contact.set(it.is_open_hide_contact)

            //父母职业
            if (!StringUtils.isBlank(it.parent_occupation)) {
                fragment.mViewModel.parent_occupation.set(it.parent_occupation)
            } else {
                fragment.mViewModel.parent_occupation.set("")
            }

            //Hope_label
            fragment.mViewModel.hope_label.set(it.hope_label.replace("-", "/"))

            //Image_label
            fragment.mViewModel.image_label.set(it.image_label.replace("-", "/"))


            fragment.mViewModel.sex.set(it.sex)

            //自由时间
            if (!StringUtils.isBlank(it.free_time)) {
                fragment.mViewModel.free_time.set(it.free_time)
            } else {
                fragment.mViewModel.free_time.set("")
            }
            //视频封面
            if (!StringUtils.isBlank(it.video_url)) {
                // A non-blank video URL is drawn as the cover of iv_picture through the bind
                // adapter; video_url itself is set just below in both cases.
                val roundImageView = fragment.view!!.findViewById<RoundImageView>(R.id.iv_picture)
                CustomBindAdapter.imageUrl(
                    roundImageView,
                    it.video_url
                )
            } else {
                fragment.mViewModel.video_url.set("")
            }

            fragment.mViewModel.video_url.set(it.video_url)
            //微信号码
            if (!StringUtils.isBlank(it.wx_number)) {
                fragment.mViewModel.wx_number.set(it.wx_number)
            } else {
                fragment.mViewModel.wx_number.set("")
            }
            //身高
            if (!StringUtils.isBlank(it.height)) {
                // Any existing unit is stripped before it is added again, so "170CM" and "170"
                // both end up as "170cm"; weight works the same way with kg.
                fragment.mViewModel.height.set(it.height.toString().toLowerCase().replace("cm", "") + "cm")
            } else {
                fragment.mViewModel.height.set("")
            }

            //体重
            if (!StringUtils.isBlank(it.weight)) {
                fragment.mViewModel.weight.set(it.weight.toString().toLowerCase().replace("kg", "") + "kg")
            } else {
                fragment.mViewModel.weight.set("")
            }

            //自我介绍
            if (!StringUtils.isBlank(it.introduce)) {
                fragment.mViewModel.introduce.set(it.introduce)
            } else {
                fragment.mViewModel.introduce.set("")
            }

            //更新进度条
            val seek_bar = fragment.view!!.findViewById<SeekBar>(R.id.seekBar)
            // The seek bar shows perfect_degree directly as its progress.
            seek_bar.setProgress(it.perfect_degree)
        }, {
            // The error branch leaves the view model untouched and only shows the message.
            fragment.showToast(it.errorMsg)
        })
    }
}
