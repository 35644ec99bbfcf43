/*
 * Fragment getters for fragment_location_show: the toolbar, the title and address texts, the
 * btn_daohang TextView and the AMap MapView. Each one looks its view up through requireView
 * whenever it is read.
 */
package kotlinx.android.synthetic.main.fragment_location_show

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.qualavio.jkyb_onetoone.R

val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.tv_location_title: TextView get() = requireView().findViewById(R.id.tv_location_title)
val Fragment.tv_address: TextView get() = requireView().findViewById(R.id.tv_address)
val Fragment.btn_daohang: TextView get() = requireView().findViewById(R.id.btn_daohang)
val Fragment.mapView: MapView get() = requireView().findViewById(R.id.mapView)
