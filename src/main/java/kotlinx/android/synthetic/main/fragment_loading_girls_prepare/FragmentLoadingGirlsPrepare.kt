/*
 * Fragment getters for two ImageViews, iv_avatar and m_imgSnow, looked up through requireView on
 * each access.
 */
package kotlinx.android.synthetic.main.fragment_loading_girls_prepare

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.qualavio.jkyb_onetoone.R

val Fragment.iv_avatar: ImageView get() = requireView().findViewById(R.id.iv_avatar)
val Fragment.m_imgSnow: ImageView get() = requireView().findViewById(R.id.m_imgSnow)
