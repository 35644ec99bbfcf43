/*
 * Mirrors a user profile as bindable fields so an edit form can read and write each value. Most
 * are observable fields for data binding, while the reside and go city values, each paired with a
 * _str field, are LiveData so lifecycle observers see changes. It holds no logic, so callers keep
 * each pair in step.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class EditUserInfoViewModel : BaseViewModel() {
    var id = StringObservableField()
    var avatar = StringObservableField()
    var nickname = StringObservableField()
    /**
     * LiveData rather than an observable field, so updates go through setValue or postValue and
     * reach lifecycle observers.
     */
    var reside_city = StringLiveData()
    var reside_city_str = StringLiveData()
    var birthday = StringObservableField()
    var occupation = StringObservableField()
    var parent_occupation = StringObservableField()
    var hope_label = StringObservableField()
    var image_label = StringObservableField()
    var wx_number = StringObservableField()
    /**
     * Height and weight are stored as text, so numeric checks need parsing first.
     */
    var height = StringObservableField()
    var weight = StringObservableField()
    var introduce = StringObservableField()
    var sex = IntObservableField()
    var choose_relation = StringObservableField()
    var love_type = StringObservableField()
    var together_type = StringObservableField()
    var education = StringObservableField()
    var marriage = StringObservableField()
    var year_revenue = StringObservableField()
    var stature_type = StringObservableField()
    var hope_life = StringObservableField()
    /**
     * An integer flag, unlike the other preference fields, which are strings.
     */
    var is_open_hide_contact = IntObservableField()
    var free_time = StringObservableField()

    /**
     * Both a path and a url are kept; nothing here links the two.
     */
    var video_path = StringObservableField()
    var video_url = StringObservableField()
    //去向城市
    var go_city = StringLiveData()
    var go_city_str = StringLiveData()
}
