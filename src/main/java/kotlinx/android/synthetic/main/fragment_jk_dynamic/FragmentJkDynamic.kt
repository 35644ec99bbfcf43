/*
 * Fragment getters for the pager and its indicator; each access repeats the lookup through
 * requireView.
 */
package kotlinx.android.synthetic.main.fragment_jk_dynamic

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.qualavio.jkyb_onetoone.R
import net.lucode.hackware.magicindicator.MagicIndicator

val Fragment.view_pager: ViewPager2 get() = requireView().findViewById(R.id.view_pager)
val Fragment.magic_indicator: MagicIndicator get() = requireView().findViewById(R.id.magic_indicator)
