// The view accessors the android-extensions plugin generated for fragment_login (written by hand: the plugin is gone).
package kotlinx.android.synthetic.main.fragment_login

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.qualavio.jkyb_onetoone.R

val Fragment.tv_count_down: TextView get() = requireView().findViewById(R.id.tv_count_down)
val Fragment.ll_send_code: LinearLayout get() = requireView().findViewById(R.id.ll_send_code)
