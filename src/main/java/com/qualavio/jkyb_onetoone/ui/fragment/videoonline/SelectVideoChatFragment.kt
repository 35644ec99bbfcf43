/*
 * Shows three short videos side by side in a horizontal list and lets the user start a random
 * video chat, with or without one of nine tags as a filter. Videos come from getrandData on
 * requestViewModel. lazyLoadData and the change button ask for three. Each time a tile reports
 * that its video finished, the fragment asks for one more and sends that single reply back to the
 * finished tile through a first-in-first-out queue of slot positions. The nine tag checkboxes keep
 * tagChecked (1 to 9, or 0 for none) and tagCheckedstr in the view model in step, and fastMatch
 * reads both to send the match request. Lifecycle and hide/show callbacks pause and resume the
 * shared GSYVideoManager player, and they switch the status bar between black with dark mode while
 * shown and the SettingUtil colour with light mode otherwise.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.videoonline

import android.os.Bundle
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initWhiteClose
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.app.util.StatusBarUtil
import com.qualavio.jkyb_onetoone.app.widget.customview.CustomManager
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.RandVideoChatItem
import com.qualavio.jkyb_onetoone.databinding.FragmentSelectVideoCahtBinding
import com.qualavio.jkyb_onetoone.ui.adapter.MultiNormalAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestCallAndGiftViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestRandVideoChatViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.SelectVideoChatViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Binds SelectVideoChatViewModel to the generated binding; initView, setListeners and setMenu look
 * up widgets with requireView(), so they may only run while the fragment's view exists.
 */
class SelectVideoChatFragment : BaseFragment<SelectVideoChatViewModel, FragmentSelectVideoCahtBinding>() {
    /**
     * Created in initView, then fed by the getrandData observer through startOne or startAll.
     */
    private var listMultiNormalAdapter: MultiNormalAdapter? = null
    /**
     * Slot of the most recently finished video; the observer uses it as the target of a one-item
     * reply when pendingFinishIndexes is empty.
     */
    private var videofinishIndex=0
    /**
     * Finished slots waiting for their single-item reply, oldest first, so each reply refills the
     * slot whose request it answers.
     */
    private val pendingFinishIndexes = ArrayDeque<Int>()
    /**
     * Each of these request view models is scoped to this fragment by viewModels(), so it lives as
     * long as the fragment, not the activity.
     */
    private val requestViewModel:RequestRandVideoChatViewModel by viewModels()
    private  val requestUserHomePageViewModel:RequestUserHomePageViewModel by viewModels()
    private val requestPayViewModel:RequestPayViewModel by viewModels()
    private  val requestwallet:RequestWalletViewModel by viewModels()
    private  val requestCallAndGiftViewModel:RequestCallAndGiftViewModel by viewModels()
    /**
     * Click handlers reached from the layout through mDatabind.click, which initView sets.
     */
    inner class ProxyClick {
        fun clickChange(){
            // Asks for three fresh items; a reply of any size other than one replaces the whole
            // list through startAll.
            requestViewModel.getrandData(3)
        }
        fun fastMatch() {
            // tagChecked is 0 whenever no tag box is checked, so an empty filter is sent even if
            // tagCheckedstr still holds the last label.
            if (mViewModel.tagChecked.get()==0){
                requestViewModel.randvideocall("")
            }else{
                showToast("开始匹配 ${mViewModel.tagCheckedstr.value}")
                // Sends the chosen label as the filter; on success randvodeocallResult does
                // nothing in this fragment, and on failure it only shows the error as a toast.
                requestViewModel.randvideocall(mViewModel.tagCheckedstr.value)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_select_video_caht
    }

    /**
     * Sets up the toolbar, binds the click handler and view model, clears the tag choice, builds
     * the three-tile list, wires the finish callback, and only then attaches the checkbox
     * listeners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setMenu()
        mDatabind.click=ProxyClick()
        mDatabind.vm=mViewModel
        // Starting at 0 makes fastMatch send an empty filter until a tag box is checked.
        mViewModel.tagChecked.set(0)
        // 设置列表
        var urls= mutableListOf<String>()

        // 0..2 is inclusive, giving three placeholder entries "0", "1", "2", the same count that
        // lazyLoadData and clickChange request.
        for (index in 0..2){
            urls.add(index.toString())
        }
        // currency_name is passed as null if the shared config has not been loaded yet.
        listMultiNormalAdapter = MultiNormalAdapter(urls,shareViewModel.config.value?.currency_name)
        val manager = LinearLayoutManager(requireActivity())
        // Horizontal orientation puts the three tiles side by side.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        //设置布局与adapter
        requireView().findViewById<RecyclerView>(R.id.list_player).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.list_player).adapter = listMultiNormalAdapter
        // Only the finish callback acts; item clicks do nothing here.
        listMultiNormalAdapter?.setListen(object : MultiNormalAdapter.VideoChatClickListen{
            override fun onItemVideoclick(model: RandVideoChatItem) {
            }

            override fun onItemVideoFinish(pos: Int) {
                // Stores the slot as the fallback and queues it, then requests one replacement.
                // For example, if slots 0 and then 2 finish, the queue becomes [0, 2] and two
                // one-item requests go out; their replies fill slot 0 and then slot 2, in the
                // order the replies are delivered.
                videofinishIndex=pos
                pendingFinishIndexes.addLast(pos)
                requestViewModel.getrandData(1)
            }

        })

        setListeners()
    }
    /**
     * Requests the first three items when the base class triggers its lazy load.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestViewModel.getrandData(3)
    }
    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. Both
     * results go through parseState: success updates the screen, and failure shows errorMsg as a
     * toast.
     */
    override fun createObserver() {
        //随机视频列表结果
        requestViewModel.getrandDataResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { data ->
                //当前 在聊天人数
                mViewModel.textNum.set("当前 ${data.chat_count} 人正在聊天")
                // A reply with exactly one item replaces only the oldest finished slot still
                // waiting (videofinishIndex if none). Any other size, including empty, goes to startAll.
                if (data.list.size==1){
                    // With queue [0, 2], a one-item reply fills slot 0 and leaves [2]. A one-item
                    // reply that arrives while the queue is empty, such as one answering a
                    // clickChange request, goes to videofinishIndex.
                    listMultiNormalAdapter!!.startOne(pendingFinishIndexes.removeFirstOrNull() ?: videofinishIndex,data.list[0])
                }else{
                    // Hands the adapter the whole list as received; the pending queue is not
                    // touched on this path.
                    listMultiNormalAdapter!!.startAll(data.list)
                }
            }, { msg ->
                showToast(msg.errorMsg)
            })
        }
        //请求 进行随机视频聊天
        requestViewModel.randvodeocallResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
            }, { msg ->
                showToast(msg.errorMsg)
            })
        }
    }
    /**
     * 隐藏或显示时回调
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // Calls onPause and onResume by hand because hiding and showing a fragment does not run
        // those lifecycle callbacks by itself. This keeps the shared player paused while the
        // fragment is hidden and resumes it when the fragment is shown.
        super.onHiddenChanged(hidden)
        if (hidden){
            onPause()
        }else{
            // Reinstalls this fragment's toolbar as the activity's support action bar every time
            // the fragment becomes visible.
            setMenu()
            onResume()
        }
        //重置状态栏
        if (activity!=null){
            // Visible means a black status bar in dark mode, as set in onCreate. Hidden means the
            // SettingUtil colour in light mode, as restored in onDestroy.
            if(!hidden){
                StatusBarUtil.setColor(requireActivity(), requireActivity().resources.getColor(R.color.black), 0)
                StatusBarUtil.setDarkMode(requireActivity())
            }else{
                StatusBarUtil.setColor(requireActivity(), SettingUtil.getColor(requireActivity()), 0)
                StatusBarUtil.setLightMode(requireActivity())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the status bar before the view is built; requireActivity() is valid here because
        // the fragment is already attached when onCreate runs.
        StatusBarUtil.setColor(requireActivity(), requireActivity().resources.getColor(R.color.black), 0)
        StatusBarUtil.setDarkMode(requireActivity())
    }

    private fun setMenu() {
        // Because setMenu uses requireView(), it runs only from initView and from onHiddenChanged
        // when the fragment is shown, both after the view exists.
        setHasOptionsMenu(true)
        val toolbar=requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        mActivity.setSupportActionBar(toolbar)
        // Uses an empty title; the close action navigates up the navigation stack.
        toolbar.initWhiteClose(""){
            nav().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Wraps the call so that an exception from the player is only printed and the lifecycle
        // callback still completes.
        try {
            GSYVideoManager.onResume(false)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun onPause() {
        super.onPause()
        try {
            // Pauses the shared player; any exception is printed, not rethrown.
            GSYVideoManager.onPause()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Detaches the toolbar from the activity, releases all videos through CustomManager, and
        // restores the default status bar look. requireActivity() still works here because the
        // fragment stays attached during onDestroy.
        mActivity.setSupportActionBar(null)
        CustomManager.clearAllVideo()
        StatusBarUtil.setColor(requireActivity(), SettingUtil.getColor(requireActivity()), 0)
        StatusBarUtil.setLightMode(requireActivity())

    }

    /**
     * The nine checkboxes act as a single-choice group that can also be empty. Checking one sets
     * tagChecked to its number and tagCheckedstr to its label, then unchecks the other eight. Each
     * uncheck fires that box's listener with isChecked false, which is why the else branch clears
     * tagChecked only if it still equals its own number. Example: with rb_1 checked, checking rb_3
     * sets tagChecked to 3; rb_1 then reports unchecked, sees 3 and leaves it. Boxes that are
     * already unchecked fire nothing, because CompoundButton skips calls that do not change its
     * state.
     */
    private fun setListeners(){
        //初始化 标签单选，取消选中时只在本标签仍为当前标签时清空
        requireView().findViewById<CheckBox>(R.id.rb_1).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (isChecked){
                    mViewModel.tagChecked.set(1)
                    mViewModel.tagCheckedstr.value="短期关系"
                    requireView().findViewById<CheckBox>(R.id.rb_2).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_3).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_4).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_5).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_6).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_7).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_8).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_9).isChecked=false
                }else{
                    // Reached when the user unchecks rb_1 itself: tagChecked drops to 0 while
                    // tagCheckedstr keeps the old label, which fastMatch then ignores.
                    if (mViewModel.tagChecked.get()==1) mViewModel.tagChecked.set(0)
                }
            }

        })
        // rb_2 through rb_9 repeat rb_1's listener with their own number and label. Adding a tenth
        // box would need its own number and label, plus an uncheck line for it in every other
        // listener.
        requireView().findViewById<CheckBox>(R.id.rb_2).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (isChecked){
                    mViewModel.tagChecked.set(2)
                    mViewModel.tagCheckedstr.value="长期关系"
                    requireView().findViewById<CheckBox>(R.id.rb_1).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_3).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_4).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_5).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_6).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_7).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_8).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_9).isChecked=false
                }else{
                    if (mViewModel.tagChecked.get()==2) mViewModel.tagChecked.set(0)
                }
            }

        })
        requireView().findViewById<CheckBox>(R.id.rb_3).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (isChecked){
                    mViewModel.tagChecked.set(3)
                    mViewModel.tagCheckedstr.value="约会出游"
                    requireView().findViewById<CheckBox>(R.id.rb_1).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_2).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_4).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_5).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_6).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_7).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_8).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_9).isChecked=false
                }else{
                    if (mViewModel.tagChecked.get()==3) mViewModel.tagChecked.set(0)
                }
            }

        })
        requireView().findViewById<CheckBox>(R.id.rb_4).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (isChecked){
                    mViewModel.tagChecked.set(4)
                    mViewModel.tagCheckedstr.value="性感火爆"
                    requireView().findViewById<CheckBox>(R.id.rb_1).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_2).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_3).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_5).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_6).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_7).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_8).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_9).isChecked=false
                }else{
                    if (mViewModel.tagChecked.get()==4) mViewModel.tagChecked.set(0)
                }
            }

        })
        requireView().findViewById<CheckBox>(R.id.rb_5).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (isChecked){
                    mViewModel.tagChecked.set(5)
                    mViewModel.tagCheckedstr.value="穿衣显瘦"
                    requireView().findViewById<CheckBox>(R.id.rb_1).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_2).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_3).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_4).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_6).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_7).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_8).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_9).isChecked=false
                }else{
                    if (mViewModel.tagChecked.get()==5) mViewModel.tagChecked.set(0)
                }
            }

        })
        requireView().findViewById<CheckBox>(R.id.rb_6).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (isChecked){
                    mViewModel.tagChecked.set(6)
                    mViewModel.tagCheckedstr.value="微胖肉肉"
                    requireView().findViewById<CheckBox>(R.id.rb_1).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_2).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_3).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_4).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_5).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_7).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_8).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_9).isChecked=false
                }else{
                    if (mViewModel.tagChecked.get()==6) mViewModel.tagChecked.set(0)
                }
            }

        })
        requireView().findViewById<CheckBox>(R.id.rb_7).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (isChecked){
                    mViewModel.tagChecked.set(7)
                    mViewModel.tagCheckedstr.value="甜蜜溺爱"
                    requireView().findViewById<CheckBox>(R.id.rb_1).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_2).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_3).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_4).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_5).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_6).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_8).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_9).isChecked=false
                }else{
                    if (mViewModel.tagChecked.get()==7) mViewModel.tagChecked.set(0)
                }
            }

        })
        requireView().findViewById<CheckBox>(R.id.rb_8).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (isChecked){
                    mViewModel.tagChecked.set(8)
                    mViewModel.tagCheckedstr.value="高端轻奢"
                    requireView().findViewById<CheckBox>(R.id.rb_1).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_2).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_3).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_4).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_5).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_6).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_7).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_9).isChecked=false
                }else{
                    if (mViewModel.tagChecked.get()==8) mViewModel.tagChecked.set(0)
                }
            }

        })
        // As in every box, the else branch compares against this box's own number, here 9. If a
        // copied block kept another box's number, a programmatic uncheck of this box could reset
        // the tag chosen in a different box.
        requireView().findViewById<CheckBox>(R.id.rb_9).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (isChecked){
                    mViewModel.tagChecked.set(9)
                    mViewModel.tagCheckedstr.value="浪漫情调"
                    requireView().findViewById<CheckBox>(R.id.rb_1).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_2).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_3).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_4).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_5).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_6).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_7).isChecked=false
                    requireView().findViewById<CheckBox>(R.id.rb_8).isChecked=false
                }else{
                    if (mViewModel.tagChecked.get()==9) mViewModel.tagChecked.set(0)
                }
            }

        })

    }



}
