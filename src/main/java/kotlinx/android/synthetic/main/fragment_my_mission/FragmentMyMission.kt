/*
 * Fragment getters for fragment_my_mission: a toolbar, the refresh layout, the two RecyclerViews
 * recycler_tiro and recycler_daily, and the noviceTitle TextView. These lists are plain
 * RecyclerViews, unlike the SwipeRecyclerView getters elsewhere, and each access repeats the
 * lookup through requireView.
 */
package kotlinx.android.synthetic.main.fragment_my_mission

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qualavio.jkyb_onetoone.R

val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
val Fragment.recycler_tiro: RecyclerView get() = requireView().findViewById(R.id.recycler_tiro)
val Fragment.recycler_daily: RecyclerView get() = requireView().findViewById(R.id.recycler_daily)
val Fragment.noviceTitle: TextView get() = requireView().findViewById(R.id.noviceTitle)
