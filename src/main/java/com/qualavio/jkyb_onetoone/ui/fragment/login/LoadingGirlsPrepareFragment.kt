package com.qualavio.jkyb_onetoone.ui.fragment.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.databinding.FragmentLoadingGirlsPrepareBinding
import com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel
import kotlinx.android.synthetic.main.fragment_loading_girls_prepare.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 描述　: 寻找中
 */
@SuppressLint("MissingPermission")
class LoadingGirlsPrepareFragment : BaseFragment<VideoAuthViewModel, FragmentLoadingGirlsPrepareBinding>() {

    /**
     * Set to true on the first navigation, so later onResume calls skip the GPS check and timers,
     * and gotoGirls never navigates twice.
     */
    var isgone=false
    /**
     * Written only by initGPS; once it is true, later resumes stop re-checking GPS and let the
     * delayed step navigate.
     */
    private var isOpenGPS = false
    /**
     * Holds the delayed animation and navigation runnables posted in onResume, so onPause can
     * cancel them together.
     */
    private val handler = Handler()

    override fun layoutId(): Int = R.layout.fragment_loading_girls_prepare

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        // The !! throws if the shared user info has no value when the view is created.
        CustomBindAdapter.imageUrl(iv_avatar, shareViewModel.userinfo.value!!.avatar)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        shareViewModel.getConfig_2()
    }

    override fun createObserver() {
        super.createObserver()

        // The observer body is empty, so this subscription only keeps the location LiveData
        // observed for the view's lifetime.
        val locationObserver = Observer<AMapLocation>{
        }
        shareViewModel.location.observe(viewLifecycleOwner, locationObserver)
    }
    inner class ProxyClick {
    }

    fun gotoGirls(){
        if (!isgone){
            isgone=true
            nav().navigateAction(R.id.action_prepare_to_loading_girl)
        }
    }

    /**
     * Each resume before navigating checks GPS, starts the spin after 1200 ms, and stops it at
     * 3000 ms, navigating only if GPS was found on. For example, a user back from settings with
     * GPS enabled gets isOpenGPS set to true by initGPS, and gotoGirls runs 3000 ms after resume.
     */
    override fun onResume() {
        mActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        MobclickAgent.onPageStart(javaClass.name) //统计页面
        if (!isgone){
            if (!isOpenGPS){
                initGPS()
            }
            val animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
            val lin = LinearInterpolator()//设置动画匀速运动
            animation.interpolator = lin
            handler.postDelayed(Runnable {
                m_imgSnow.startAnimation(animation)
            }, 1200)
            handler.postDelayed(Runnable {
                m_imgSnow.clearAnimation()
                if (isOpenGPS){
                    //允许开启定位
                    gotoGirls()
                }
            }, 3000)
        }
        super.onResume()
    }

    /**
     * The returned value is ignored by onResume, which reads isOpenGPS instead; the return
     * re-queries the provider rather than returning the flag.
     */
    private fun initGPS(): Boolean {
        val locationManager =
            mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 判断定位是否开启
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            isOpenGPS = false
            // The confirm button opens the system location settings; when the user returns,
            // onResume runs initGPS again because isOpenGPS is still false.
            showConfirmDialog(false,
                "提示",
                "为了更好的为您服务，请您打开您的GPS!",
                "去开启", {
                    //打开系统定位设置
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 0)
                }, "", {}, true
            )
        }else{
            isOpenGPS =true
            shareViewModel.refreshLocation()
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    override fun onPause() {
        // A null token removes every pending runnable, so the 3000 ms navigation cannot fire while
        // the fragment is paused.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fullscreen is set on every resume but cleared only here, so it stays on across pauses.
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }


}
