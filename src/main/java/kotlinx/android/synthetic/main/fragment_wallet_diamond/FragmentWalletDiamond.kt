// The view accessors the android-extensions plugin generated for fragment_wallet_diamond (written by hand: the plugin is gone).
package kotlinx.android.synthetic.main.fragment_wallet_diamond

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qualavio.jkyb_onetoone.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

val Fragment.recycler: SwipeRecyclerView get() = requireView().findViewById(R.id.recycler)
val Fragment.swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
