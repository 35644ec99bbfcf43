package kotlinx.android.synthetic.main.fragment_home

import androidx.fragment.app.Fragment
import com.qualavio.jkyb_onetoone.R
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

// Accessors for the ids of fragment_home.xml that the code reads
val Fragment.view_pager: ViewPager2 get() = requireView().findViewById(R.id.view_pager)
val Fragment.magic_indicator: MagicIndicator get() = requireView().findViewById(R.id.magic_indicator)
