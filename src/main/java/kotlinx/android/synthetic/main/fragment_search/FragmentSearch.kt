/*
 * Supplies typed lookups for the views of the search layout. Each getter searches the fragment's
 * current root view through requireView(), so reading one before the view exists, or after it is
 * destroyed, throws. Nothing is cached.
 */
package kotlinx.android.synthetic.main.fragment_search

import androidx.fragment.app.Fragment
import com.qualavio.jkyb_onetoone.R
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

// Accessors for the ids of fragment_search.xml that the code reads
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
/**
 * A reference kept from any of these getters still points at the old view once the fragment's view
 * is recreated. Read the property again after recreation.
 */
val Fragment.edit_content_et: EditText get() = requireView().findViewById(R.id.edit_content_et)
val Fragment.btn_clean: ImageView get() = requireView().findViewById(R.id.btn_clean)
val Fragment.search_clear: ImageView get() = requireView().findViewById(R.id.search_clear)
val Fragment.search_historyRv: RecyclerView get() = requireView().findViewById(R.id.search_historyRv)
val Fragment.search_hotRv: RecyclerView get() = requireView().findViewById(R.id.search_hotRv)
val Fragment.search_nohistory: TextView get() = requireView().findViewById(R.id.search_nohistory)
val Fragment.listview: RecyclerView get() = requireView().findViewById(R.id.listview)
val Fragment.ll_empty: LinearLayout get() = requireView().findViewById(R.id.ll_empty)
val Fragment.tv_empoty: TextView get() = requireView().findViewById(R.id.tv_empoty)
val Fragment.btn_retry: TextView get() = requireView().findViewById(R.id.btn_retry)
