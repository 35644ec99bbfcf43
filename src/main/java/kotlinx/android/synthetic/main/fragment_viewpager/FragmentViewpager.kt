package kotlinx.android.synthetic.main.fragment_viewpager

import android.view.View
import androidx.fragment.app.Fragment
import com.qualavio.jkyb_onetoone.R

// Accessors for the views of R.layout.fragment_viewpager that the code reads (what the Android extensions plugin generated).
val Fragment.rv_pictures: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rv_pictures)
val View.rv_pictures: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_pictures)
val Fragment.rv_cards: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rv_cards)
val View.rv_cards: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_cards)
