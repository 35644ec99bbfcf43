package kotlinx.android.synthetic.main.fragment_user_dynamic

import android.view.View
import androidx.fragment.app.Fragment
import com.qualavio.jkyb_onetoone.R

// Accessors for the views of R.layout.fragment_user_dynamic that the code reads (what the Android extensions plugin generated).
val Fragment.recyclerView: com.yanzhenjie.recyclerview.SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
val View.recyclerView: com.yanzhenjie.recyclerview.SwipeRecyclerView get() = findViewById(R.id.recyclerView)
