// The view accessors the android-extensions plugin generated for fragment_wallet_base (written by hand: the plugin is gone).
package kotlinx.android.synthetic.main.fragment_wallet_base

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.qualavio.jkyb_onetoone.R

val Fragment.view_pager: ViewPager2 get() = requireView().findViewById(R.id.view_pager)
val Fragment.tv_diamond: RadioButton get() = requireView().findViewById(R.id.tv_diamond)
val Fragment.radio_group_filtrate: RadioGroup get() = requireView().findViewById(R.id.radio_group_filtrate)
