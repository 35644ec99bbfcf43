/*
 * Extension helpers that set up common views in one call each: LoadSir status pages, list and
 * refresh views, toolbars, tab indicators bound to a ViewPager2, picker dialogs, the bottom
 * navigation bar and load-more footers. The LoadService helpers work in pairs. A set...Text
 * function registers a Transport that writes text into a callback's layout, and a show... function
 * then switches to that callback. loadListData ties the list helpers together: it reads a
 * ListDataUiState and then stops the refresh spinner, updates the adapter, shows a status page or
 * reports a load-more failure. Many of the init-style functions return their receiver so setup
 * calls can be chained.
 */
package com.qualavio.jkyb_onetoone.app.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.BasePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.network.stateCallback.ListDataUiState
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.app.widget.loadCallBack.EmptyCallback
import com.qualavio.jkyb_onetoone.app.widget.loadCallBack.ErrorCallback
import com.qualavio.jkyb_onetoone.app.widget.loadCallBack.ErrorviewpageCallback
import com.qualavio.jkyb_onetoone.app.widget.loadCallBack.LoadingCallback
import com.qualavio.jkyb_onetoone.app.widget.recyclerview.DefineLoadMoreView
import com.qualavio.jkyb_onetoone.app.widget.recyclerview.DefineNearLoadMoreView
import com.qualavio.jkyb_onetoone.app.widget.viewpager.ScaleTransitionPagerTitleView
import com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment
import com.qualavio.jkyb_onetoone.ui.fragment.MessageFragment
import com.qualavio.jkyb_onetoone.ui.fragment.activity.JKActivityFragment
import com.qualavio.jkyb_onetoone.ui.fragment.dynamic.JKDynamicFragment
import com.qualavio.jkyb_onetoone.ui.fragment.home.HomeReferralFragment
import com.qualavio.jkyb_onetoone.ui.fragment.my.UserFragment
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.toHtml
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 加载失败时的重试自定义
 */
fun LoadService<*>.setErrorText(message: String, msg: String = "") {
    // The Transport is registered only when message is non-empty. With an empty message nothing is
    // written, so the ErrorCallback layout keeps whatever text an earlier Transport put there.
    if (message.isNotEmpty())
    this.setCallBack(ErrorCallback::class.java, object : Transport {
        override fun order(context: Context, view: View) {
            // Because of the guard above, message is never empty inside order, so error_text
            // always ends up VISIBLE here.
            val error_text: TextView = view.findViewById(R.id.error_text)
            error_text.text = message
            error_text!!.visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
            val tv_error_type: TextView = view.findViewById(R.id.tv_error_type)
            // tv_error_type gets text and is shown only when msg is non-empty; otherwise it is set
            // to GONE. For example, setErrorText("x") hides a second line that an earlier call had
            // shown.
            if (msg.isNotEmpty()) {
                tv_error_type.text = msg
            }
            tv_error_type!!.visibility = if (msg.isNotEmpty()) View.VISIBLE else View.GONE
        }
    })
}

/**
 * 加载null时的自定义
 */
fun LoadService<*>.setEmpotyText(message: String, msg: String = "") {
    // Same Transport logic as setErrorText, but for the EmptyCallback layout, whose first text
    // view has the id empty_text instead of error_text.
    if (message.isNotEmpty())
    this.setCallBack(EmptyCallback::class.java, object : Transport {
        override fun order(context: Context, view: View) {
            val error_text: TextView = view.findViewById(R.id.empty_text)
            error_text.text = message
            error_text!!.visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
            val tv_error_type: TextView = view.findViewById(R.id.tv_error_type)
            if (msg.isNotEmpty()) {
                tv_error_type.text = msg
            }
            tv_error_type!!.visibility = if (msg.isNotEmpty()) View.VISIBLE else View.GONE
        }
    })
}


/**
 * 加载失败时的重试自定义
 */
fun LoadService<*>.setviewpageErrorText(message: String, msg: String = "") {
    // Same Transport logic as setErrorText, aimed at ErrorviewpageCallback. Its layout uses the
    // same error_text and tv_error_type ids.
    if (message.isNotEmpty())
        this.setCallBack(ErrorviewpageCallback::class.java, object : Transport {
            override fun order(context: Context, view: View) {
                val error_text: TextView = view.findViewById(R.id.error_text)
                error_text.text = message
                error_text!!.visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
                val tv_error_type: TextView = view.findViewById(R.id.tv_error_type)
                if (msg.isNotEmpty()) {
                    tv_error_type.text = msg
                }
                tv_error_type!!.visibility = if (msg.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
}





/**
 * 显示失败页面
 */
fun LoadService<*>.showError(message: String = "") {
    // Only message is passed, so a non-empty message hides tv_error_type. An empty message
    // switches to the error page with its previous texts left in place.
    setErrorText(message)
    this.showCallback(ErrorCallback::class.java)
}

/**
 * 显示空数据页面
 */
fun LoadService<*>.showEmpty() {
    // Switches to EmptyCallback without touching its text, so the page shows the text last written
    // by setEmpotyText or the layout's own text.
    this.showCallback(EmptyCallback::class.java)
}

/**
 * 显示正在加载页面
 */
fun LoadService<*>.showLoading() {
    this.showCallback(LoadingCallback::class.java)
}

/**
 * Registers view with the default LoadSir instance, which wraps the view so it can switch between
 * status pages. callback is passed as the reload listener and runs when a status page requests a
 * reload.
 */
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
    return LoadSir.getDefault().register(view) {
        callback()
    }
}


/**
 * 一些公共扩展
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    // setHasFixedSize(true) tells the view that adapter changes never alter its own size, so it
    // can skip relayout of itself on item inserts and removals. Passing isScroll = false turns off
    // nested scrolling, so an enclosing scroll container takes the scroll instead.
    this.layoutManager = layoutManger
    this.setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * 一些公共扩展
 */
fun SwipeRecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): SwipeRecyclerView {
    // Same setup as RecyclerView.init, but it returns SwipeRecyclerView so that class's own
    // setters can be chained afterwards.
    this.layoutManager = layoutManger
    this.setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * After each scroll, floatbtn is made INVISIBLE once the list can no longer scroll up, that is,
 * when it is at the top. This listener only ever hides the button. A click scrolls back to
 * position 0.
 */
fun RecyclerView.initFloatBtn(floatbtn:FloatingActionButton) {
    this.addOnScrollListener(object :RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!this@initFloatBtn.canScrollVertically(-1)) {
                floatbtn.visibility = View.INVISIBLE
            }
        }
    })
    floatbtn.setOnClickListener(object : View.OnClickListener{
        override fun onClick(v: View?) {
            // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager. Any
            // other layout manager throws ClassCastException on click.
            var layoutManager =
                this@initFloatBtn.layoutManager as LinearLayoutManager  //layoutManager是RecyclerView的方法
            var position =
                layoutManager.findLastVisibleItemPosition()   // 找到当前窗口显示的最后一个子布局的位置
            // From far down the list it jumps instantly; otherwise it animates. For example, a
            // last visible position of 55 calls scrollToPosition(0), while 12 calls
            // smoothScrollToPosition(0).
            if (position >= 40) {
                this@initFloatBtn.scrollToPosition(0)
            } else {
                this@initFloatBtn.smoothScrollToPosition(0)
            }
        }

    })
}

/**
 * The lambda becomes the refresh listener. The spinner colour comes from R.color.pattern_color,
 * read through the application instance's resources. loadListData later sets isRefreshing back to
 * false when data arrives.
 */
fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setOnRefreshListener {
        onRefreshListener()
    }
    setColorSchemeColors(App.instance.resources.getColor(R.color.pattern_color))
}

fun Toolbar.init(titleStr: String = ""): Toolbar {
    // Clearing the built-in title stops the Toolbar from drawing its own title next to the custom
    // tv_title view. If the layout has no tv_title, the safe call skips setting the text.
    title = ""
    findViewById<TextView>(R.id.tv_title)?.let {
        it.text = titleStr
    }
    return this
}

/**
 * Like init, plus a navigation icon. onBack receives the toolbar itself, so the caller decides
 * what closing does.
 */
fun Toolbar.initClose(titleStr: String = "", onBack: (toolbar: Toolbar) -> Unit): Toolbar {
    title = ""
    findViewById<TextView>(R.id.tv_title)?.let {
        it.text = titleStr
    }
    setNavigationIcon(R.drawable.ico_fanhui_0)
    setNavigationOnClickListener {
        onBack(this)
    }
    return this
}

/**
 * Same as initClose, but also makes the title text white, the toolbar background black, and uses a
 * different navigation icon.
 */
fun Toolbar.initWhiteClose(titleStr: String = "", onBack: (toolbar: Toolbar) -> Unit): Toolbar {
    title = ""
    findViewById<TextView>(R.id.tv_title)?.let {
        it.text = titleStr
        it.setTextColor(ContextCompat.getColor(it.context, R.color.white))
    }
    setBackgroundColor(ContextCompat.getColor(context,R.color.black))
    setNavigationIcon(R.drawable.ico_fanhui_1)
    setNavigationOnClickListener {
        onBack(this)
    }
    return this
}

/**
 * Same as initClose, differing only in the navigation icon resource.
 */
fun Toolbar.initCloseX(titleStr: String = "", onBack: (toolbar: Toolbar) -> Unit): Toolbar {
    title = ""
    findViewById<TextView>(R.id.tv_title)?.let {
        it.text = titleStr
    }
    setNavigationIcon(R.drawable.ico_fanhui_2)
    setNavigationOnClickListener {
        onBack(this)
    }
    return this
}

/**
 * Only replaces the tv_title text. The title, icon and back listener set by the init variants stay
 * as they were.
 */
fun Toolbar.changeTitle(titleStr: String = ""): Toolbar {
    findViewById<TextView>(R.id.tv_title)?.let {
        it.text = titleStr
    }
    return this
}



/**
 * mode maps onto BaseQuickAdapter.AnimationType with an offset of one: 0 disables animation, 1
 * picks the first enum constant, 2 the second, and so on. A negative mode, or one larger than the
 * number of constants, throws ArrayIndexOutOfBoundsException.
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimion(mode: Int) {
    if (mode == 0) {
        animationEnable = false
    } else {
        animationEnable = true
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}

/**
 * Builds a CommonNavigator whose tab titles and line indicator mirror viewPager. It then registers
 * a page callback that forwards page events to the indicator. Taps move the pager; swipes move the
 * indicator. Together these keep both in step.
 */
fun MagicIndicator.bindUserHomepageViewPager(
    viewPager: ViewPager2,
    mDataList: ArrayList<String> = ArrayList(),
    mStringList: ArrayList<String> = ArrayList(),
    action: (Int) -> Unit = {}
) {
    val mMagicIndicator = this
    val commonNavigator = CommonNavigator(appContext).apply {
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // mDataList is used whenever it has at least one entry, and mStringList only when
                // mDataList is empty. getTitleView uses the same rule, so count and titles always
                // come from one list. With both lists empty the count is 0 and no tabs are drawn.
                return if (mDataList.size != 0) mDataList.size else mStringList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val simplePagerTitleView = ScaleTransitionPagerTitleView(appContext)
                simplePagerTitleView.apply {
                    text = if (mDataList.size != 0) mDataList[index].toHtml() else mStringList[index].toHtml()
                    textSize = 18f
                    setNormalColor(Color.parseColor("#666666"))
                    setSelectedColor(Color.parseColor("#333333"))
                    // A tap sets currentItem and calls action. If the page actually changes,
                    // onPageSelected below calls action again with the same index.
                    setOnClickListener {
                        viewPager.currentItem = index
                        action(index)
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY keeps the line at lineWidth (8dp) regardless of title width. Its
                // start and end edges follow different interpolators while sliding.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(appContext, 8.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(appContext, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.0f)
                indicator.setColors(Color.parseColor("#cf556a"))
                return indicator
            }
        }
    }
    mMagicIndicator.navigator = commonNavigator
    // ViewPager2 does not drive MagicIndicator by itself, so this callback forwards selection,
    // scroll offset and scroll state to it. Without onPageScrolled the line would not track a
    // swipe.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mMagicIndicator.onPageSelected(position)
            // Calling action here means swipes notify the caller too, not only tab taps.
            action(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            mMagicIndicator.onPageScrollStateChanged(state)
        }
    })
}


/**
 * Same wiring as bindUserHomepageViewPager, with the same sizes and unselected colour. Only the
 * selected title colour and the indicator colour differ.
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2, mDataList: ArrayList<String> = ArrayList(),
    mStringList: ArrayList<String> = ArrayList()
    , action: (Int) -> Unit = {}
) {
    val mMagicIndicator = this
    val commonNavigator = CommonNavigator(appContext).apply {
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = if (mDataList.size != 0) mDataList.size else mStringList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(appContext)
                simplePagerTitleView.apply {

                    text = if (mDataList.size != 0) mDataList[index].toHtml() else mStringList[index].toHtml()
                    textSize = 18f
                    setNormalColor(Color.parseColor("#666666"))
                    setSelectedColor(Color.parseColor("#000000"))
                    setOnClickListener {
                        viewPager.currentItem = index
                        action(index)
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(appContext, 8.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(appContext, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.0f)
                indicator.setColors(Color.parseColor("#000000"))
                return indicator
            }
        }
    }
    mMagicIndicator.navigator = commonNavigator
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mMagicIndicator.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            mMagicIndicator.onPageScrollStateChanged(state)
        }
    })
}

fun MagicIndicator.bindViewPager(
    viewPager: ViewPager2, mDataList: ArrayList<String> = ArrayList(),
    mStringList: ArrayList<String> = ArrayList(), action: (Int) -> Unit = {}
) {
    val mMagicIndicator = this
    val commonNavigator = CommonNavigator(appContext).apply {
        // isAdjustMode spreads the tabs across the indicator's width instead of placing them in a
        // scrolling row. The indicator below is larger (16dp by 4dp, 24dp corner radius) and the
        // colours differ. Otherwise the wiring matches bindViewPager2.
        isAdjustMode = true
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = if (mDataList.size != 0) mDataList.size else mStringList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val simplePagerTitleView = ScaleTransitionPagerTitleView(appContext)
                simplePagerTitleView.apply {
                    text = if (mDataList.size != 0) mDataList[index].toHtml() else mStringList[index].toHtml()
                    textSize = 18f
                    setNormalColor(Color.parseColor("#bfb9be"))
                    setSelectedColor(Color.parseColor("#534a56"))
                    setOnClickListener {
                        viewPager.currentItem = index
                        action(index)
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(appContext, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(appContext, 16.0).toFloat()
                indicator.roundRadius =UIUtil.dip2px(appContext, 24.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.0f)
                indicator.setColors(Color.parseColor("#fb6f68"))
                return indicator
            }
        }
    }
    mMagicIndicator.navigator = commonNavigator
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mMagicIndicator.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            mMagicIndicator.onPageScrollStateChanged(state)
        }
    })
}

/**
 * FragmentStateAdapter(fragment) manages the pages through that fragment's child FragmentManager
 * and ties them to its lifecycle. createFragment returns the list's own instances by index, and
 * the item count is read from fragments.size on each call.
 */
fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    // false disables swiping, so pages change only when currentItem is set in code.
    this.isUserInputEnabled = isUserInputEnabled
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

/**
 * Does nothing for a null activity or when no view in the window has focus. Otherwise it hides the
 * keyboard using the focused view's window token.
 */
fun hideSoftKeyboard(activity: Activity?) {

    if(activity==null) return
    //如果window上view获取焦点 && view不为空
    val currentFocus = activity.currentFocus
    if (currentFocus != null) {
        //拿到InputMethodManager
        val imm:  InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
        imm.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}


/**
 * Applies one ListDataUiState result to a paged list. A successful empty first page shows a status
 * page chosen by showEmpotyType. Other successful pages replace or extend the adapter data. A
 * failure shows either a full error page or a footer error, depending on whether it was a refresh.
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout,
    showEmpotyType:Int=1
) {
    // These two steps run for every outcome, so neither the refresh spinner nor the load-more
    // footer stays stuck, whether the result is a success, an empty page or an error.
    swipeRefreshLayout.isRefreshing = false
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
    if (data.isSuccess) {
        if (data.isFirstEmpty) {

            // Type 1 shows EmptyCallback with its current text, 17 shows ErrorviewpageCallback, 22
            // shows EmptyCallback with new text, and every other listed type shows ErrorCallback.
            // In each call the first string goes to the top text view and the second to
            // tv_error_type. An unlisted value such as 0 or 23 matches no branch, so the page
            // already shown stays.
            when(showEmpotyType){
                1->{
                    loadService.showEmpty()
                }
                2->{
                    loadService.showEmpotyError("多多发布动态吧","你暂时还没有访客")
                }
                3->{
                    loadService.showEmpotyError("快去关注吧","你还没关注别人")
                }
                4->{
                    loadService.showEmpotyError("据说发布动态能增加异性关注","很抱歉你还没有粉丝")
                }
                5->{
                    loadService.showEmpotyError("还没有讨厌的人，真好","")
                }
                6->{
                    loadService.showEmpotyError("也可能是网络问题，请稍后再试","哎哟，好像没有附近的人")
                }
                7->{
                    loadService.showEmpotyError("和Ta私聊提醒一下Ta吧","Ta还没有发布任何动态")
                }
                8->{
                    loadService.showEmpotyError("快去发布一条吧","你还没有发布任何动态")
                }
                9->{
                    loadService.showEmpotyError("快去发布一条吧","还没有人发布任何动态")
                }
                10->{ loadService.showEmpotyError("看看别的吧","还没有相关节目")
                }

                // Two spaces count as non-empty, so the Transport still registers. The top line
                // shows blank spacing and tv_error_type carries the visible text. Types 16 and 18
                // work the same way.
                11->{loadService.showEmpotyError("  ","还没有未处理的报名信息")
                }
                12->{
                    loadService.showEmpotyError("快去发布一条节目吧","广场很安静")
                }
                13->{
                    loadService.showEmpotyError("快去和别人互动吧","暂时还没有新消息")
                }
                14->{
                    loadService.showEmpotyError("快去上传照片吸引异性吧","暂无访客")
                }
                15->{
                    loadService.showEmpotyError("快去和异性聊天互动吧","暂无评价")
                }
                16->{
                    loadService.showEmpotyError("  ","暂无收益")
                }
                17->{
                    loadService.showViewpageEmpotyError("和Ta私聊提醒一下Ta吧","Ta还没有发布任何动态")
                }
                18->{
                    loadService.showEmpotyError("  ","暂无消息")
                }
                19->{
                    loadService.showEmpotyError("暂时还没有记录，多转一转总会有喜欢的","")
                }
                20->{
                    loadService.showEmpotyError("多发动态可以更吸引异性呦","")
                }
                21->{
                    loadService.showEmpotyError("暂无记录","")
                }
                22->{
                    loadService.showEmpty("还没有密友哦","您可以在资料页，动态等发起聊天")
                }
            }

        } else {
            // A refresh replaces the adapter contents with setNewInstance; a later page appends
            // with addData. Both paths then switch LoadSir back to the content view.
            if (data.isRefresh) {
                baseQuickAdapter.setNewInstance(data.listData)
                loadService.showSuccess()
            } else {
                baseQuickAdapter.addData(data.listData)
                loadService.showSuccess()
            }
        }
    } else {
        // A failed refresh replaces the list with the error page showing errMessage. A failed
        // later page keeps the rows already shown and reports the error on the footer instead.
        if (data.isRefresh) {
            loadService.showError(data.errMessage)
        } else {
            recyclerView.loadMoreError(0, data.errMessage)
        }
    }
}




/**
 * 显示失败页面
 */
fun LoadService<*>.showEmpotyError(message: String = "", msg: String = "") {
    // Writes both texts into the ErrorCallback layout and then shows it. If message is empty,
    // setErrorText registers nothing, so msg is ignored and the old texts remain.
    setErrorText(message,msg)
    this.showCallback(ErrorCallback::class.java)
}

/**
 * A call with no arguments resolves to the parameterless showEmpty above, not to this overload,
 * under Kotlin's rule that prefers a function needing no default values.
 */
fun LoadService<*>.showEmpty(message: String = "",  msg: String = "") {
    setEmpotyText(message,msg)
    this.showCallback(EmptyCallback::class.java)
}

/**
 * 显示失败页面
 */
fun LoadService<*>.showViewpageEmpotyError(message: String = "", msg: String = "") {
    // Same as showEmpotyError, but for the ErrorviewpageCallback page. In loadListData only type
    // 17 uses it.
    setviewpageErrorText(message,msg)
    this.showCallback(ErrorviewpageCallback::class.java)
}


/**
 * 下方弹出popwindow
 * 调用 BasePickerView.showAtBottom().show()弹出
 */
fun BasePickerView.showAtBottom(): BasePickerView {
    // Without a dialog there is nothing to reposition, so the picker is returned unchanged. The
    // builder init helpers below set isDialog(true).
    val dialogView = dialog ?: return this
    // The container fills the width, wraps its height and is pinned to the bottom with no side
    // margins. The dialog window is also set to full width and bottom gravity, and uses
    // BottomDialogAnimation for its transitions.
    val mLayoutParams =
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    mLayoutParams.leftMargin = 0
    mLayoutParams.rightMargin = 0
    dialogContainerLayout.apply {
        layoutParams = mLayoutParams
    }
    dialogView.window?.apply {
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        attributes.windowAnimations = R.style.BottomDialogAnimation
        setGravity(Gravity.BOTTOM)
    }
    return this
}

fun OptionsPickerBuilder.init(context: Context):OptionsPickerBuilder{
    // The chained setters return this same builder, so returning this gives the fully configured
    // builder. isDialog(true) is what makes showAtBottom find a dialog to place.
    setTitleBgColor(SettingUtil.getColor(context))
            .setTitleColor(ContextCompat.getColor(context, R.color.text_color_333))
            .setCancelColor(ContextCompat.getColor(context, R.color.text_color_gold))
            .setSubmitColor(ContextCompat.getColor(context, R.color.text_color_gold))
            .isDialog(true)
    return this
}

/**
 * Same styling and dialog mode as OptionsPickerBuilder.init, applied to the time picker builder.
 */
fun TimePickerBuilder.init(context: Context):TimePickerBuilder{
    //时间选择器
    setTitleBgColor(SettingUtil.getColor(context))
            .setTitleColor(ContextCompat.getColor(context, R.color.text_color_333))
            .setCancelColor(ContextCompat.getColor(context, R.color.text_color_gold))
            .setSubmitColor(ContextCompat.getColor(context, R.color.text_color_gold))
            .isDialog(true)
    return this
}


/**
 * A fixed main pager with five pages: each position from 0 to 4 creates a new instance of its own
 * fragment class when the adapter asks. Swiping is off, so pages change only through currentItem.
 * With five pages and offscreenPageLimit 5, every page stays attached once created, so its state
 * survives tab switches.
 */
fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    isUserInputEnabled = false
    offscreenPageLimit=5
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return when(position){
                0->
                    HomeFragment()
                1->
                    JKDynamicFragment()
                2->{
                    HomeReferralFragment()
                }
                3->
                    MessageFragment()
                4->
                    UserFragment()
                else->
                    JKActivityFragment()
            }

        }

        override fun getItemCount(): Int {
            return 5
        }
    }
    return this
}

/**
 * BottomNavigationViewEx
 */
fun BottomNavigationViewEx.init(navigationItemSelectedAction: (Int) -> Unit): BottomNavigationViewEx {
    // Turning off animation and both shifting modes keeps every item at a steady width with its
    // label shown.
    enableAnimation(false)
    enableShiftingMode(false)
    enableItemShiftingMode(false)
    // The listener forwards the tapped item's itemId and returns true, which lets the tapped item
    // become the selected one.
    setOnNavigationItemSelectedListener{
        navigationItemSelectedAction(it.itemId)
        true
    }
    return this
}

/**
 * Creates the load-more footer, attaches it and returns it so the caller can keep a reference to
 * it.
 */
fun SwipeRecyclerView.initFooter(loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    val footerView = DefineLoadMoreView(App.instance).apply {
        setLoadViewColor(SettingUtil.getOneColorStateList(App.instance))
        // The footer's own listener first switches it to its loading state with onLoading and then
        // forwards to loadmoreListener. The recycler view receives loadmoreListener directly,
        // without this wrapper.
        setmLoadMoreListener(SwipeRecyclerView.LoadMoreListener {
            onLoading()
            loadmoreListener.onLoadMore()
        })
    }
    // Adding the view as a footer makes it render at the end of the list. Setting it as the
    // load-more view makes loadMoreFinish and loadMoreError, as called from loadListData, update
    // its state.
    addFooterView(footerView)
    setLoadMoreView(footerView)
    setLoadMoreListener(loadmoreListener)
    return footerView
}

/**
 * Same setup as initFooter, but it builds a DefineNearLoadMoreView footer instead.
 */
fun SwipeRecyclerView.initNearFooter(loadmoreListener: SwipeRecyclerView.LoadMoreListener):DefineNearLoadMoreView{
    val footerView =  DefineNearLoadMoreView(App.instance).apply {
        setLoadViewColor(SettingUtil.getOneColorStateList(App.instance))
        setmLoadMoreListener(SwipeRecyclerView.LoadMoreListener {
            onLoading()
            loadmoreListener.onLoadMore()
        })
    }
    addFooterView(footerView)
    setLoadMoreView(footerView)
    setLoadMoreListener(loadmoreListener)
    return footerView
}
