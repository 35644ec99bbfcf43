/*
 * Supplies typed lookups for the views of the picture preview layout, each a getter that runs
 * findViewById again on every read and caches nothing. The Fragment variants search the fragment's
 * root view through requireView(), which throws when the fragment has no view. The View variants
 * search under any view the caller holds. Because the declared types are non-null, a lookup that
 * finds no such id fails at the access instead of returning null. The caller must hold a view that
 * has already been inflated from this layout.
 */
package kotlinx.android.synthetic.main.fragment_pictures_preview_item

import android.view.View
import androidx.fragment.app.Fragment
import com.qualavio.jkyb_onetoone.R

// Accessors for the views of R.layout.fragment_pictures_preview_item that the code reads (what the Android extensions plugin generated).
val Fragment.btn_to_vip: android.widget.TextView get() = requireView().findViewById(R.id.btn_to_vip)
/**
 * The View receiver is for code that holds an inflated copy of the layout rather than the
 * fragment. It resolves the same id among that view's descendants.
 */
val View.btn_to_vip: android.widget.TextView get() = findViewById(R.id.btn_to_vip)
val Fragment.li_must_pay: android.widget.LinearLayout get() = requireView().findViewById(R.id.li_must_pay)
val View.li_must_pay: android.widget.LinearLayout get() = findViewById(R.id.li_must_pay)
val Fragment.tv_burn_desc: android.widget.TextView get() = requireView().findViewById(R.id.tv_burn_desc)
val View.tv_burn_desc: android.widget.TextView get() = findViewById(R.id.tv_burn_desc)
val Fragment.tv_tille_red_package: android.widget.TextView get() = requireView().findViewById(R.id.tv_tille_red_package)
val View.tv_tille_red_package: android.widget.TextView get() = findViewById(R.id.tv_tille_red_package)
val Fragment.tv_money_red_package: android.widget.TextView get() = requireView().findViewById(R.id.tv_money_red_package)
val View.tv_money_red_package: android.widget.TextView get() = findViewById(R.id.tv_money_red_package)
val Fragment.tv_desc_red_package: android.widget.TextView get() = requireView().findViewById(R.id.tv_desc_red_package)
val View.tv_desc_red_package: android.widget.TextView get() = findViewById(R.id.tv_desc_red_package)
val Fragment.iv_play: android.widget.ImageView get() = requireView().findViewById(R.id.iv_play)
val View.iv_play: android.widget.ImageView get() = findViewById(R.id.iv_play)
val Fragment.re_burn_count: android.widget.RelativeLayout get() = requireView().findViewById(R.id.re_burn_count)
val View.re_burn_count: android.widget.RelativeLayout get() = findViewById(R.id.re_burn_count)
/**
 * The cast goes to the app's own RecordedButton, so the layout must declare that class under this
 * id. Otherwise the access fails with a cast error.
 */
val Fragment.burn_count: com.qualavio.jkyb_onetoone.app.widget.customview.RecordedButton get() = requireView().findViewById(R.id.burn_count)
val View.burn_count: com.qualavio.jkyb_onetoone.app.widget.customview.RecordedButton get() = findViewById(R.id.burn_count)
val Fragment.burn_count_num: android.widget.TextView get() = requireView().findViewById(R.id.burn_count_num)
val View.burn_count_num: android.widget.TextView get() = findViewById(R.id.burn_count_num)
/**
 * iv_picture has only the Fragment form, so code that holds a bare View must call findViewById
 * itself.
 */
val Fragment.iv_picture: it.sephiroth.android.library.imagezoom.ImageViewTouch get() = requireView().findViewById(R.id.iv_picture)
