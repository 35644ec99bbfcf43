/*
 * Extension getters on Fragment for the swipeRefresh, recyclerView and floatbtn views; each access
 * looks the view up again through requireView, which throws when the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_bosom_friend_message

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.qualavio.jkyb_onetoone.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

val Fragment.swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
val Fragment.recyclerView: SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.floatbtn: FloatingActionButton get() = requireView().findViewById(R.id.floatbtn)
