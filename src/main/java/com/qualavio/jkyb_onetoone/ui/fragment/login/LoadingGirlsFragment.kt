/*
 * Shows loaded profiles as a swipeable card deck and mirrors the card on screen into
 * LoadingGirlsViewModel. lazyLoadData requests the list, and the observer in createObserver adds
 * new profiles to both getlist and the deck list mCardDataItems before refreshing the adapter. The
 * CardSlidePanel listener tracks the shown card, re-appends getlist as the deck nears its end so
 * cards keep cycling, and follows a profile when its card vanishes with type 1. Button handlers in
 * ProxyClick retract or remove cards or navigate on.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.login

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.stone.card.library.CardAdapter
import com.stone.card.library.CardSlidePanel
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.network.stateCallback.ListDataUiState
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.TargetGirlInfo
import com.qualavio.jkyb_onetoone.databinding.FragmentLoadingGirlsBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLoginViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestNearbyViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.LoadingGirlsViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.util.LogUtils

class LoadingGirlsFragment : BaseFragment<LoadingGirlsViewModel, FragmentLoadingGirlsBinding>() {

    public lateinit var mAdapter:CardAdapter
    /**
     * Backs the adapter's count and items, so every change here must be followed by
     * notifyDataSetChanged; it can hold the same profiles several times once the deck has cycled.
     */
    var mCardDataItems: ArrayList<TargetGirlInfo>  = arrayListOf()

    /**
     * Set only in onShow; detail() reads it, so it needs a card to have been shown first.
     */
    private lateinit var nowTargetUserInfo:TargetGirlInfo

    private val requestLoginViewModel : RequestLoginViewModel by viewModels()

    private val requestNearbyViewModel : RequestNearbyViewModel by viewModels()

    /**
     * Holds each distinct profile loaded so far, in arrival order; it is the source that onShow
     * re-appends to the deck.
     */
    private var getlist = arrayListOf<TargetGirlInfo>()

    override fun layoutId(): Int = R.layout.fragment_loading_girls

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        mAdapter = object : CardAdapter() {
            override fun getLayoutId(): Int {
                return R.layout.loading_girls_card_item
            }
            override fun getCount(): Int = mCardDataItems.size
            override fun bindView(view: View, index: Int) {
                // Reuses the holder stored in the view's tag so the view lookups run only once per
                // card view.
                var holder: ViewHolder? = null
                if (view.tag == null) {
                    holder = ViewHolder(view)
                    view.setTag(holder)
                } else {
                    holder = view.tag as ViewHolder
                }
                holder.bindData(mCardDataItems[index])
            }

            override fun getItem(index: Int) = mCardDataItems[index]

            inner class ViewHolder(view: View) {
                var imageView: ImageView = view.findViewById(R.id.card_image_view)
                var card_pic_num: TextView = view.findViewById(R.id.card_pic_num)
                var li_num: LinearLayout = view.findViewById(R.id.li_num)
                var maskView: View = view.findViewById(R.id.maskView)
                fun bindData(itemData: TargetGirlInfo ) {
                    CustomBindAdapter.imageUrl(imageView,itemData.avatar)
                    // The picture-count row is hidden when a profile has no images and shows the
                    // count otherwise.
                    li_num.visibility=if (itemData.img_count==0) View.GONE else View.VISIBLE
                    card_pic_num.text=""+itemData.img_count
                    // Tapping the card's mask navigates to the fixed invitation-code destination
                    // through godetial.
                    maskView.setOnClickListener { godetial(itemData.id) }
                }
            }
        }
        requireView().findViewById<CardSlidePanel>(R.id.mCardSlidePanel).apply {
            setAdapter(mAdapter)
        }

        requireView().findViewById<CardSlidePanel>(R.id.mCardSlidePanel).apply {
            setCardSwitchListener(object : CardSlidePanel.CardSwitchListener {
                override fun onShow(index: Int) {
                    LogUtils.debugInfo("正在显示- " + index + " ----" + mCardDataItems[index].user_nickname)
                    // Near the end of the deck, append the loaded list again
                    if (index==mCardDataItems.size-2){
                        // With 5 loaded cards, showing index 3 appends the same 5 again for a
                        // total of 10, and the next append happens at index 8.
                        mCardDataItems.addAll(getlist)
                        mAdapter.notifyDataSetChanged()
                    }

                    nowTargetUserInfo=mCardDataItems[index]
                    mViewModel.nike_name.value=nowTargetUserInfo.user_nickname
                    // Joins age, occupation and distance into one display line, for example age 24
                    // gives a line starting with "24".
                    mViewModel.info.value=nowTargetUserInfo.age.toString()+"岁 | "+nowTargetUserInfo.occupation+" | "+nowTargetUserInfo.distance

                    // wx and isAuth hold the negation, so they are true when if_wx or is_auth is
                    // anything other than 1.
                    mViewModel.wx.value=(nowTargetUserInfo.if_wx==1).not()

                    mViewModel.isAuth.postValue((nowTargetUserInfo.is_auth==1).not())

                    mViewModel.hop1.postValue(nowTargetUserInfo.choose_relation)
                    mViewModel.hop2.postValue(nowTargetUserInfo.love_type)
                    mViewModel.hop3.postValue(nowTargetUserInfo.together_type)

                }

                override fun onCardVanish(index: Int, type: Int) {
                    LogUtils.debugInfo("正在消失-"+mCardDataItems[index].user_nickname+" 消失type="+type)
                    // Only a vanish of type 1 on a not-yet-followed profile sends a follow
                    // request.
                    if (type==1&&mCardDataItems[index].attention==0){
                        like(mCardDataItems[index].id)
                    }
                }

                override fun onCardRetract(status: Int, type: Int) {
                    LogUtils.debugInfo("正在撤回-"+(if(status==1) "撤回成功 " else "已经没有可以撤回的数据")+" 撤回type="+type)
                }

                override fun onCardMove(percentage: Float, oldCard: View, moveCard: View) {
                    LogUtils.debugInfo("移动距离百分比---="+percentage)
                }

                override fun onFunctionEnabled(): Int {
                    return 7
                }
            })
        }

    }
    /**
     * On success, marks the profile as followed in both lists; ArrayList.addAll adds the same item
     * objects to both, so the flag also shows on later repeats of that card and blocks another
     * request. On failure, it hides loading, shows the error message and sends error code 10001 to
     * loginTokenError.
     */
    private fun like(id:String){
        requestNearbyViewModel.follow(id,{
            mCardDataItems.find { it.id==id}!!.attention=1
            getlist.find { it.id==id}!!.attention=1
        },{throwable->
            dismissLoading()
            showToast(throwable.errorMsg)
            if (throwable.errCode==10001){
                loginTokenError()
            }
        })
    }
    inner class ProxyClick {
        /**
         * Each handler looks the panel up again by id, so it needs the fragment's view to exist.
         */
        fun retract() {
            requireView().findViewById<CardSlidePanel>(R.id.mCardSlidePanel).retractItem()
        }
        fun detail() {
            godetial(nowTargetUserInfo.id)
        }

        fun delete(type:Int) {
            // Maps type 1 to panel argument 0, and any other type to 1.
            requireView().findViewById<CardSlidePanel>(R.id.mCardSlidePanel).delItem(if (type==1) 0 else 1)
        }
    }
    fun godetial(id:String){
        nav().navigateAction(R.id.action_girls_to_invitation_code)
    }

    /**
     * Starts the load; the result reaches the deck only through the observer registered in
     * createObserver.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestLoginViewModel.getNearGirls()

    }

    override fun createObserver() {
        super.createObserver()
        requestLoginViewModel.getNearGirlsResult.observe(viewLifecycleOwner, object : Observer<ListDataUiState<TargetGirlInfo>> {
            override fun onChanged(state: ListDataUiState<TargetGirlInfo>) {
                // Error code 10001 goes to loginTokenError and leaves both lists unchanged.
                when(state.errCode){
                    10001-> loginTokenError()
                    else->{
                        // getlist collects every result. The deck receives only the cards of this
                        // result that are not already loaded, so a repeated result adds nothing.
                        val newItems = state.listData.filter { item -> getlist.none { it.id == item.id } }
                        getlist.addAll(newItems)
                        mCardDataItems.addAll(newItems)
                        mAdapter.notifyDataSetChanged()
                    }

                }

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Starts page tracking under the class name; onPause ends it with the same name, so the
        // two calls stay paired.
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
