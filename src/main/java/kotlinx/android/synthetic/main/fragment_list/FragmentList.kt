package kotlinx.android.synthetic.main.fragment_list

import android.view.View
import androidx.fragment.app.Fragment
import com.qualavio.jkyb_onetoone.R

// Accessors for the views of R.layout.fragment_list that the code reads (what the Android extensions plugin generated).
val Fragment.recyclerView: com.yanzhenjie.recyclerview.SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
val View.recyclerView: com.yanzhenjie.recyclerview.SwipeRecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
val View.swipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.swipeRefresh)
