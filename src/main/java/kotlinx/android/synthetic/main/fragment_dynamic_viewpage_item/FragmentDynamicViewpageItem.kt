/*
 * Fragment getters for the swipeRefresh and recyclerView views; each access calls findViewById
 * anew, and requireView throws when no view exists.
 */
package kotlinx.android.synthetic.main.fragment_dynamic_viewpage_item

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qualavio.jkyb_onetoone.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

val Fragment.swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
val Fragment.recyclerView: SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
