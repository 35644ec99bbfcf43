// The view accessors the Kotlin Android Extensions plugin generated for fragment_video_call (no plugin after Kotlin 1.7).
package kotlinx.android.synthetic.main.fragment_video_call

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.qualavio.jkyb_onetoone.R

val Fragment.editInput: EditText get() = requireView().findViewById(R.id.editInput)
val Fragment.btnShowMenu: TextView get() = requireView().findViewById(R.id.btnShowMenu)
