/*
 * Each getter runs findViewById on the fragment's current view at every access, with nothing
 * cached, so it works only while the view exists; requireView throws outside that window.
 */
package kotlinx.android.synthetic.main.fragment_cover_video_list

import androidx.fragment.app.Fragment
import com.qualavio.jkyb_onetoone.R
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.opensource.svgaplayer.SVGAImageView

// Accessors for the ids of fragment_cover_video_list.xml that the code reads
val Fragment.rl_yd: RelativeLayout get() = requireView().findViewById(R.id.rl_yd)
/**
 * Several packages declare a getter with this name, so callers choose one by import.
 */
val Fragment.swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
val Fragment.iv_back: ImageView get() = requireView().findViewById(R.id.iv_back)
val Fragment.iv_options: ImageView get() = requireView().findViewById(R.id.iv_options)
val Fragment.viewPager2: ViewPager2 get() = requireView().findViewById(R.id.viewPager2)
val Fragment.svgaGiftView: SVGAImageView get() = requireView().findViewById(R.id.svgaGiftView)
