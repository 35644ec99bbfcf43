/*
 * Toolbar, indicator and pager getters, each in two forms. The Fragment form searches the
 * fragment's view and throws when there is none. The View form searches the receiver's own
 * subtree, for code that holds a root view.
 */
package kotlinx.android.synthetic.main.fragment_footprint

import android.view.View
import androidx.fragment.app.Fragment
import com.qualavio.jkyb_onetoone.R

// Accessors for the views of R.layout.fragment_footprint that the code reads (what the Android extensions plugin generated).
val Fragment.toolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById(R.id.toolbar)
val View.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.magic_indicator: net.lucode.hackware.magicindicator.MagicIndicator get() = requireView().findViewById(R.id.magic_indicator)
val View.magic_indicator: net.lucode.hackware.magicindicator.MagicIndicator get() = findViewById(R.id.magic_indicator)
val Fragment.view_pager: androidx.viewpager2.widget.ViewPager2 get() = requireView().findViewById(R.id.view_pager)
val View.view_pager: androidx.viewpager2.widget.ViewPager2 get() = findViewById(R.id.view_pager)
