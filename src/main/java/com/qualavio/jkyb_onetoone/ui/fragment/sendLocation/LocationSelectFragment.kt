/*
 * Lets the user pick a place on an AMap map, posts the chosen place as an event and then closes
 * the page. Location, camera, geocode and POI callbacks form one chain. A location fix or a
 * finished camera move sets searchLatlonPoint, a reverse geocode turns that point into a leading
 * firstItem, and a nearby POI search fills the list under it. Typing in the search field fetches
 * input tips; picking a tip sets searchLatlonPoint and firstItem directly and skips the reverse
 * geocode. The flags isItemClickAction and isInputKeySearch carry state from list clicks and tip
 * picks into the next camera callback.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.sendLocation

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.data.model.bean.event.SendLocationMessageEventModel
import com.qualavio.jkyb_onetoone.databinding.FragmentLocationBinding
import com.qualavio.jkyb_onetoone.viewmodel.state.LocationSelectViewModel

import me.hgj.jetpackmvvm.ext.nav

/**
 * Implements LocationSource so the map's my-location layer calls activate and deactivate, and acts
 * as the listener for location fixes, geocoding and POI searches.
 */
class LocationSelectFragment : BaseFragment<LocationSelectViewModel, FragmentLocationBinding>(),

    LocationSource,
    AMapLocationListener,
    GeocodeSearch.OnGeocodeSearchListener,
    PoiSearch.OnPoiSearchListener {

    /**
     * Created in activate and destroyed and nulled in deactivate, so a new client is built each
     * time the location layer activates again.
     */
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var aMap: AMap? = null
    /**
     * Holds the latest tips from inputtipsListener; the dropdown click looks up its entry here by
     * name.
     */
    private var autoTips: MutableList<Tip>? = null
    /**
     * Set by activate and cleared by deactivate; onLocationChanged ignores fixes while it is null.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var geocoderSearch: GeocodeSearch? = null
    /**
     * Placed by pixels at the camera target's screen point, so it marks the point that the next
     * reverse geocode uses.
     */
    private var locationMarker: Marker? = null
    private lateinit var progDialog: ProgressDialog

    private lateinit var searchResultAdapter: SearchResultAdapter

    /**
     * Centre for the reverse geocode and the POI search; set by location fixes, finished camera
     * moves and tip picks.
     */
    private var searchLatlonPoint: LatLonPoint? = null
    private var poiItems: MutableList<PoiItem>? = null
    private var query: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    /**
     * Reset to 0 by each doSearchQuery, so only the first page is ever requested.
     */
    private var currentPage = 0
    /**
     * Pipe-separated type codes, passed unchanged to every POI query.
     */
    private val searchType = "120300|050000|060000|070000|110000|141200|120200|060111|050100"//搜索类型
    private val searchKey = ""
    /**
     * Set by searchPoi so the camera move it causes does not start a reverse geocode; cleared
     * after each finished camera move and by each location fix.
     */
    private var isInputKeySearch = false

    /**
     * Set by a list click, so moving the camera to a clicked row keeps the current list instead of
     * rebuilding it.
     */
    private var isItemClickAction = false
    private var inputSearchKey: String? = null
    /**
     * Backing list given to the adapter; rebuilt in updateListview and emptied in searchPoi.
     */
    private val resultData = mutableListOf<PoiItem>()
    /**
     * Leading row of the list: either the reverse-geocoded address or the picked tip.
     */
    private var firstItem: PoiItem? = null
    /**
     * Only the first successful tip response forces the dropdown open.
     */
    private var isfirstinput = true
    /**
     * City used for tips and POI queries, replaced by the city of each successful location fix.
     */
    private var cityLoc = "北京"


    private var titleStr = "位置"
    /**
     * When not empty, it becomes an extra row at position 0 with zero coordinates, and the default
     * selection moves to 1.
     */
    private var needless = ""

    /**
     * Reads the arguments, wires the toolbar, map, list and search field, then creates the
     * geocoder and the progress dialog that later callbacks depend on.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val mBundle = arguments
        if (mBundle != null) {
            titleStr = mBundle.getString("title", "位置")
            needless = mBundle.getString("needless", "")


        }

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose(titleStr) {
            nav().navigateUp()
        }
        toolbar.inflateMenu(R.menu.menu_toolbar_right_queren_icon)
        // The confirm action uses a custom view, so its click listener is set on that view's
        // layout.
        val searchItem1 = toolbar.menu.findItem(R.id.baocun)
        searchItem1.actionView.findViewById<RelativeLayout>(R.id.re_baocun)
            .setOnClickListener {
                // Sends the title, an address made of cityName, adName and snippet with no
                // separators, then latitude and longitude as strings. Example: cityName "A",
                // adName null and snippet "B" give "AB".
                searchResultAdapter.getItem(searchResultAdapter.getSelectedPosition())?.let { it ->

                    eventViewModel.sendLocationEvent.postValue(
                        SendLocationMessageEventModel(
                            it.title, "${if (it.cityName.isNullOrEmpty()) "" else it.cityName}${if (it.adName.isNullOrEmpty()) "" else it.adName}${it.snippet}", "${it.latLonPoint.latitude}", "${it.latLonPoint.longitude}"
                        )
                    )
                }?: run {
                    // Reached when getItem returns null for the selected position.
                    showToast("请先选择你要发送的位置！")
                    return@setOnClickListener
                }
                // This runs only after a selected row was sent, so the page stays open after the
                // toast.
                nav().navigateUp()
            }
        // The map view gets this fragment's lifecycle calls here and in onResume, onPause and
        // onDestroyView.
        requireView().findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        // Map setup runs once per fragment instance, but the camera and load listeners below are
        // set on every initView.
        if (aMap == null) {
            aMap = requireView().findViewById<MapView>(R.id.mapView).map

            setUpMap()

        }
        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // Every finished camera move records the new centre, even when no geocode follows.
                searchLatlonPoint = LatLonPoint(
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude
                )
                // Only a drag by the user or a location fix starts a reverse geocode; moves made
                // for a list click or a tip pick leave the list as it is.
                if (!isItemClickAction&&!isInputKeySearch) {

                    geoAddress()
                }
                // Each flag covers one camera move only, so the next drag geocodes again.
                isInputKeySearch = false
                isItemClickAction = false
            }

        }
        )

        aMap!!.setOnMapLoadedListener {
            addMarkerInScreenCenter(null)//地图加载后在屏幕中心添加标记
        }
        searchResultAdapter = SearchResultAdapter(mActivity)
        requireView().findViewById<ListView>(R.id.listView).onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                if (i != searchResultAdapter.getSelectedPosition()) {
                    val item = searchResultAdapter.getItem(i)
                    val lng = LatLng(
                        item!!.latLonPoint.latitude,
                        item!!.latLonPoint.longitude
                    )

                    isItemClickAction = true

                    // With the extra row present, row 0 has zero coordinates, so the camera moves
                    // only for rows after it.
                    if (needless.isNotEmpty()) {
                        if (i > 0) {
                            aMap!!.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    lng, 16f
                                )
                            )

                        }
                    } else {
                        aMap!!.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                lng, 16f
                            )
                        )
                    }

                    // Only the highlight changes; no new search runs, because isItemClickAction
                    // stops the geocode that the camera move would start.
                    searchResultAdapter.setSelectedPosition(i)
                    searchResultAdapter.notifyDataSetChanged()
                }
            }
        requireView().findViewById<ListView>(R.id.listView).adapter = searchResultAdapter
        requireView().findViewById<AutoCompleteTextView>(R.id.searchText)
            .addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Trims spaces and control characters, so an entry that is only blank requests
                    // nothing.
                    val newText = s.toString().trim { it <= ' ' }
                    if (newText.isNotEmpty()) {

                        val inputquery = InputtipsQuery(newText, cityLoc)
                        val inputTips = Inputtips(activity, inputquery)
                        // Limits tips to cityLoc; the response arrives in inputtipsListener.
                        inputquery.cityLimit = true
                        inputTips.setInputtipsListener(inputtipsListener)
                        inputTips.requestInputtipsAsyn()
                    }
                }
            })
        requireView().findViewById<AutoCompleteTextView>(R.id.searchText)
            .setOnItemClickListener { adapterView, view, i, l ->
                Log.i("MY", "setOnItemClickListener")
                // The dropdown may be filtered, so the tip is found by the picked entry's name.
                val tip = autoTips?.firstOrNull { it.name == adapterView.getItemAtPosition(i) }
                // Nothing happens when the picked name is not among the latest tips.
                if (tip != null) {
                    searchPoi(tip)
                }
            }

        // Reverse geocode results come back to onRegeocodeSearched.
        geocoderSearch = GeocodeSearch(mActivity)
        geocoderSearch!!.setOnGeocodeSearchListener(this)
        progDialog = ProgressDialog(mActivity)

        hideSoftKey(requireView().findViewById<AutoCompleteTextView>(R.id.searchText))

    }

    /**
     * 地图加载时分中心点
     */
    private fun addMarkerInScreenCenter(locationLatLng: LatLng?) {
        // Takes the screen pixel of the camera target at map load, so the marker sits where the
        // camera centre is drawn.
        val latLng = aMap!!.cameraPosition.target
        val screenPosition = aMap!!.projection.toScreenLocation(latLng)
        locationMarker = aMap!!.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
        )
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker!!.setPositionByPixels(
            screenPosition.x,
            screenPosition.y
        )
        // Draws the centre marker above markers with a lower z-index.
        locationMarker!!.zIndex = 1.0f
    }

    private fun setUpMap() {
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.setLocationSource(this)// 设置定位监听
        aMap!!.uiSettings.isMyLocationButtonEnabled = true// 设置默认定位按钮是否显示
        aMap!!.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        aMap!!.myLocationType = AMap.LOCATION_TYPE_LOCATE
    }

    /**
     * 响应地理编码
     */
    fun geoAddress() {
        // The spinner stays visible until onRegeocodeSearched dismisses it.
        showDialog()
        // Clearing the field fires onTextChanged with empty text, which requests no tips.
        requireView().findViewById<AutoCompleteTextView>(R.id.searchText).setText("")
        if (searchLatlonPoint != null) {
            // 800 is the search radius around the point, and AMAP gives the coordinate type of
            // searchLatlonPoint.
            val query = RegeocodeQuery(searchLatlonPoint, 800f, GeocodeSearch.AMAP)
            geocoderSearch!!.getFromLocationAsyn(query)
        }
    }

    /**
     * Forward geocoding is never requested here; only reverse results are handled.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    /**
     * 显示进度条对话框
     */
    fun showDialog() {
        // The same dialog is reused, so its style and message are set again on each call;
        // setCancelable lets back dismiss it.
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progDialog.setIndeterminate(false)
        progDialog.setCancelable(true)
        progDialog.setMessage("正在加载...")
        progDialog.show()
    }

    /**
     * 隐藏进度条对话框
     */
    fun dismissDialog() {
        // Guards against callbacks that arrive before initView has created the dialog.
        if (::progDialog.isInitialized) {
            progDialog.dismiss()
        }
    }

    /**
     * 开始进行marker跳动动画
     */
    fun startJumpAnimation() {
        if (locationMarker != null) {
            val latLng = locationMarker!!.position
            val point = aMap!!.projection.toScreenLocation(latLng)
            // Moves the projected point up by 125 dp; at density 3 that is 375 px.
            point.y -= dip2px(mActivity, 125f)
            val target = aMap!!.projection
                .fromScreenLocation(point)
            locationMarker!!.startAnimation()
        } else {
            Log.e("ama", "screenMarker is null")
        }


    }

    /**
     * dp 转 px
     */
    private fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adds 0.5 before truncating so the value rounds to nearest: 125 dp at density 1.5 gives
        // 187.5 + 0.5 = 188.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        // Also called from onPause, so every pause stops locating; activate builds a new client
        // because mlocationClient ends null.
        mListener = null
        if (mlocationClient != null) {
            mlocationClient!!.stopLocation()
            // The client is destroyed, not only stopped.
            mlocationClient!!.onDestroy()
        }
        mlocationClient = null
    }

    /**
     * 定位结果回调函数
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (mListener != null && amapLocation != null) {
            // 0 is the success code; any other code is only logged.
            if (amapLocation.errorCode == 0) {
                mListener!!.onLocationChanged(amapLocation) // 显示系统小蓝点
                val lng = LatLng(
                    amapLocation.latitude,
                    amapLocation.longitude
                )
                // Later tip and POI queries use the located city.
                cityLoc = amapLocation.city
                searchLatlonPoint = LatLonPoint(lng.latitude, lng.longitude)
                // The camera finish that follows normally starts a reverse geocode for this point.
                aMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        lng, 16f
                    )
                )
                // Cleared so the camera finish after this fix is not taken for a tip pick.
                isInputKeySearch = false
                requireView().findViewById<AutoCompleteTextView>(R.id.searchText)
                    .setText("")

            } else {
                val errText =
                    "定位失败," + amapLocation.errorCode.toString() + ": " + amapLocation.errorInfo
                Log.e("AmapErr", errText)
            }
        }
    }

    /**
     * 激活定位
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        // Kept for onLocationChanged, which passes fixes on so the location layer is drawn.
        mListener = listener
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(mActivity)
            mLocationOption = AMapLocationClientOption()
            mlocationClient!!.setLocationListener(this)
            // Requests a single fix per client, so each activate that builds a fresh client
            // locates once.
            mLocationOption!!.setOnceLocation(true)
            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            mlocationClient!!.setLocationOption(mLocationOption)
            mlocationClient!!.startLocation()
        }
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        dismissDialog()
        // 1000 is treated as success; on any other code the dialog is dismissed and the list stays
        // unchanged.
        if (rCode == 1000) {
            if (result?.regeocodeAddress != null && result!!.regeocodeAddress.formatAddress != null
            ) {
                // Joins province, city, district and township with no separator. firstItem takes
                // searchLatlonPoint as it is when this callback runs.
                val addressName =
                    result.regeocodeAddress.province + result.regeocodeAddress.city + result.regeocodeAddress.district + result.regeocodeAddress.township
                firstItem = PoiItem("regeo", searchLatlonPoint, addressName, addressName)
                doSearchQuery()
            }
        }
    }

    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
    }

    override fun onPoiSearched(poiResult: PoiResult?, resultCode: Int) {
        if (resultCode == 1000) {
            if (poiResult?.query != null) {
                // A result whose query differs from the latest query is dropped, so an older
                // search that finishes late cannot overwrite the list.
                if (poiResult.query == query) {
                    poiItems = poiResult.pois
                    if (poiItems != null && poiItems!!.size > 0) {
                        updateListview(poiItems)
                    } else {
                        Toast.makeText(mActivity, "无搜索结果", Toast.LENGTH_SHORT).show()
                    }
                }
            } else Toast.makeText(mActivity, "无搜索结果", Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateListview(poiItems: MutableList<PoiItem>?) {
        // Example with the extra row: it sits at 0, firstItem at 1 and 20 POIs after them, giving
        // 22 rows with firstItem preselected. Without it, firstItem is row 0 and is preselected.
        resultData.clear()
        searchResultAdapter.setSelectedPosition(
            if (needless.isNotEmpty() ) 1 else 0
        )
        firstItem?.let { resultData.add(it) }

        if (poiItems != null) resultData.addAll(poiItems)
        if (needless.isNotEmpty()) {
            // Confirm sends 0.0 and 0.0 when this row is selected.
            resultData.add(0, PoiItem(needless, LatLonPoint(0.0, 0.0), needless, needless))
        }
        searchResultAdapter.setData(resultData)
        searchResultAdapter.notifyDataSetChanged()
    }

    private fun searchPoi(result: Tip) {
        // Set before moveCamera so onCameraChangeFinish skips the reverse geocode for this move.
        isInputKeySearch = true
        inputSearchKey = result.name
        searchLatlonPoint = result!!.point

        // The tip address becomes the snippet and its district becomes cityName, with adName
        // blanked, so the sent address is the district followed by the address.
        firstItem = PoiItem("tip", searchLatlonPoint, inputSearchKey, result.address)
        firstItem!!.cityName = result.district
        firstItem!!.adName = ""

        // resultData is emptied here, and updateListview fills it again when the POI search
        // returns.
        resultData.clear()
        searchResultAdapter.setSelectedPosition(
            if (needless.isNotEmpty()) 1 else 0

        )
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    searchLatlonPoint!!.latitude,
                    searchLatlonPoint!!.longitude
                ), 16f
            )
        )

        hideSoftKey(requireView().findViewById<AutoCompleteTextView>(R.id.searchText))

        //请求poi搜索
        doSearchQuery()
    }

    var inputtipsListener: Inputtips.InputtipsListener = object : Inputtips.InputtipsListener {
        override fun onGetInputtips(tipList: MutableList<Tip>, rCode: Int) {

            if (rCode == 1000) {
                // Stored so the dropdown click can map a chosen name back to its Tip.
                autoTips = tipList

                val listString: MutableList<String> = ArrayList()
                for (i in tipList.indices) {
                    listString.add(tipList[i].name)
                }
                // A new adapter built from each response replaces the dropdown contents.
                val aAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                    mActivity,
                    R.layout.route_inputs, listString
                )
                val autoCompleteTextView: AutoCompleteTextView =
                    requireView().findViewById(R.id.searchText)
                autoCompleteTextView.setAdapter(aAdapter)
                aAdapter.notifyDataSetChanged()
                // Only the first response forces the dropdown open.
                if (isfirstinput) {
                    isfirstinput = false
                    requireView().findViewById<AutoCompleteTextView>(R.id.searchText)
                        .showDropDown()
                }
            }
        }
    }


    /**
     * Fetches page 0 with up to 20 items within cityLoc. When searchLatlonPoint is null, no
     * request is sent and the list stays unchanged.
     */
    protected fun doSearchQuery() {
        currentPage = 0
        // Stored in query so onPoiSearched can match results to the latest search.
        query = PoiSearch.Query(searchKey, searchType, cityLoc)
        query!!.cityLimit = true
        query!!.pageSize = 20// 设置每页最多返回多少条poi item
        query!!.pageNum = currentPage// 设置查第一页

        if (searchLatlonPoint != null) {
            // A new PoiSearch is made on each call; results arrive in onPoiSearched.
            poiSearch = PoiSearch(mActivity, query)
            poiSearch!!.setOnPoiSearchListener(this)
            poiSearch!!.bound = PoiSearch.SearchBound(searchLatlonPoint, 1000, true)
            // 设置搜索区域为以searchLatlonPoint为圆心，其周围1000米范围
            poiSearch!!.searchPOIAsyn() // 异步搜索
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_location
    }


    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.mapView).onResume()
        MobclickAgent.onResume(context)
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapView).onPause()
        // Location stops on every pause; activate rebuilds the client when the layer activates
        // again.
        deactivate()
        MobclickAgent.onPause(context)
    }

    override fun onDestroyView() {
        // Null-safe lookup, because the view may already be gone when this runs.
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (view?.findViewById<MapView>(R.id.mapView) != null) {
            view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        }

        if (mlocationClient != null) {
            mlocationClient!!.onDestroy()
        }
    }

    /**
     * 隐藏软键盘
     */
    private fun hideSoftKey(mEditText: View) {
        // Uses the field's window token, so the field must be attached to a window.
        val mInputMethodManager =
            mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager.showSoftInput(
            mEditText,
            InputMethodManager.SHOW_FORCED
        )
        mInputMethodManager.hideSoftInputFromWindow(
            mEditText.windowToken,
            0
        )// 隐藏键盘
    }



}
