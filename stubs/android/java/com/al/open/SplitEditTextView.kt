// Stand-in for SplitEditTextView (com.al.open): a code input that reports the content once contentNumber characters are typed (drawn as a plain EditText).
package com.al.open

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

abstract class OnInputListener {
    abstract fun onInputFinished(content: String)
    open fun onInputChanged(text: String) {}
}

class SplitEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    var contentNumber = 6
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }
    private var listener: OnInputListener? = null

    init {
        contentNumber = 6
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                listener?.onInputChanged(text)
                if (text.length == contentNumber) listener?.onInputFinished(text)
            }
        })
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }
}
