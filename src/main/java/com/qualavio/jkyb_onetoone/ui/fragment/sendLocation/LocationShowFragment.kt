/*
 * Displays one received location on an AMap map, with a button that hands route planning to an
 * external map app. initView reads the coordinates, title and address from the arguments, drops a
 * marker and centres the camera on it. The fragment is also the map's LocationSource, so turning
 * on the my-location layer makes the map call activate, which starts a one-shot high-accuracy fix.
 * Each fix draws the user's dot while the camera stays on the shown point. The fragment forwards
 * its own lifecycle calls to mapView, and the location client is torn down together with the view.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.sendLocation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.databinding.FragmentLocationBinding
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomOptionSelectDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.state.LocationSelectViewModel
import kotlinx.android.synthetic.main.fragment_location_show.*

import me.hgj.jetpackmvvm.ext.nav

/**
 * 展示地址
 */
class LocationShowFragment : BaseFragment<LocationSelectViewModel, FragmentLocationBinding>(),
    AMapLocationListener,
    LocationSource {

    private var aMap: AMap? = null
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null//声明mLocationOption对象
    var latitude = ""   //维度
    var longitude = ""  //经度
    var location_title = ""
    private var address: String = ""

    override fun layoutId() = R.layout.fragment_location_show

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            latitude = it.getString("Latitude")!!
            longitude = it.getString("Longitude")!!
            location_title = it.getString("location_title")!!
            address = it.getString("address")!!
        }
        toolbar.initClose("位置") {
            nav().navigateUp()
        }
        tv_location_title.text = location_title
        tv_address.text = address
        btn_daohang.setOnClickListener {
            showOptions()
        }
        // MapView has to get onCreate with the saved state before its map is read. The null check
        // runs setUpMap once per view, since onDestroyView clears aMap.
        mapView.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = mapView.map
            setUpMap()
        }

        // The passed strings are used directly; for example "31.2" and "121.5" become LatLng(31.2,
        // 121.5), shown with a marker at zoom 16.
        val sydney = LatLng(latitude.toDouble(), longitude.toDouble())
        aMap!!.addMarker(
            MarkerOptions()
                .position(sydney)
                .title(location_title)
                .snippet("")
        )
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 16f))

    }

    /**
     * Positions follow the list order: 0 opens Gaode, 1 opens Baidu, and 2 only closes the dialog.
     * Each launch is wrapped because startActivity throws when no app handles the URI, and that
     * failure becomes the install-the-app toast.
     */
    private fun showOptions() {
        val list: ArrayList<String> = arrayListOf("高德地图", "百度地图",  "取消")
        val optionSelectDialog = BottomOptionSelectDialogFragment(list)
        optionSelectDialog.setOnConfirmListener(object: BottomOptionSelectDialogFragment.OnOptionSelectedListener
        {
            override fun onSelected(position: Int) {
                optionSelectDialog.dismiss()
                when (position) {
                    0 -> {
                        try {
                            // The destination goes in as raw lat/lon, and the title is URI-encoded
                            // so spaces or Chinese characters survive in dname.
                            val uri = Uri.parse(
                                "amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(location_title) + "&dev=0&t=0"
                            )
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            mActivity.startActivity(intent) // 启动调用

                        } catch (e: Exception) {
                            Toast.makeText(
                                mActivity,
                                "请安装高德地图",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }
                    1 -> {
                        try {
                            val uri = Uri.parse(
                                "baidumap://map/direction?destination=" + latitude + "," + longitude + "& coord_type=wgs84&mode=driving&src=andr.baidu.openAPIdemo#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
                            )

                            // Only uri1 is launched. It carries the destination as latlng, the
                            // encoded title, driving mode and gcj02 coordinates.
                            val uri1 = Uri.parse( "baidumap://map/direction?origin=&destination=latlng:"+latitude+ "," +longitude+ " |name="+Uri.encode(location_title)+"&mode=driving&coord_type=gcj02" )
                            val intent = Intent()
                            intent.data = uri1
                            mActivity.startActivity(intent)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                mActivity,
                                "请安装百度地图",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    2 -> {
                        optionSelectDialog.dismiss()
                    }
                }
            }

        })
        optionSelectDialog.show(childFragmentManager, "showOptions")
    }

    private fun setUpMap() {
        val uiSettings = aMap!!.uiSettings
        uiSettings.isZoomControlsEnabled = false


        // Registering this fragment as the LocationSource means enabling the my-location layer
        // below makes the map call activate, and later deactivate.
        aMap!!.setLocationSource(this as LocationSource)// 设置定位监听
        val uiSettings1 = aMap!!.uiSettings
        uiSettings1.isMyLocationButtonEnabled = true// 设置默认定位按钮是否显示
        aMap!!.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型
        aMap!!.setMyLocationType(0)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        MobclickAgent.onResume(context);
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        MobclickAgent.onPause(context)
    }

    /**
     * The map view is destroyed and the location client stopped while the view still exists. aMap
     * is cleared so that a recreated view fetches a fresh map and runs setUpMap again.
     */
    override fun onDestroyView() {
        mapView.onDestroy()
        deactivate()
        aMap = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment's view is gone by now, so the lookup can yield null.
        view?.findViewById<com.amap.api.maps.MapView>(R.id.mapView)?.onDestroy()
    }

    override fun onLocationChanged(
        amapLocation: AMapLocation?
    ) {
        // mListener is only non-null between activate and deactivate, so a fix that arrives after
        // teardown is ignored.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                mListener!!.onLocationChanged(amapLocation) // 显示系统小蓝点
                // The camera animates back to the displayed point, not to the user's fix, so the
                // blue dot appears without pulling the view away from the destination.
                val sydney = LatLng(latitude.toDouble(), longitude.toDouble())
                aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 16f))

            } else {
                val errText =
                    "定位失败," + amapLocation.errorCode.toString() + ": " + amapLocation.errorInfo
                Log.e("AmapErr", errText)
            }
        }
    }

    /**
     * A client is only built when none exists. isOnceLocation makes it deliver a single fix, so
     * the user's dot is not refreshed afterwards.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(mActivity) //初始化定位
            //设置定位回调监听
            mLocationOption = AMapLocationClientOption()
            mlocationClient!!.setLocationListener(this)
            mLocationOption!!.isOnceLocation = true//设置为单次定位
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置为高精度定位模式
            //设置定位参数
            mlocationClient!!.setLocationOption(mLocationOption)
            mlocationClient!!.startLocation()
        }
    }

    /**
     * Clearing mlocationClient lets a later activate build a new client. deactivate can run both
     * from the map and from onDestroyView, and the null check makes the second call do nothing.
     */
    override fun deactivate() {
        mListener = null
        if (mlocationClient != null) {
            mlocationClient!!.stopLocation()
            mlocationClient!!.onDestroy()
        }
        mlocationClient = null
    }
}
