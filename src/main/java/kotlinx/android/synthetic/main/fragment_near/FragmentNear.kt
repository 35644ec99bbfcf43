package kotlinx.android.synthetic.main.fragment_near

import androidx.fragment.app.Fragment
import com.qualavio.jkyb_onetoone.R
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

// Accessors for the ids of fragment_near.xml that the code reads
val Fragment.swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
val Fragment.recyclerView: SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
