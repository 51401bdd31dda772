package nz.norbenex

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Edit text that shows a clear button at the end while it contains text.
 */
@Instrumented
class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) :
    AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Loaded on first use, so a field that never gets text never loads it.
     */
    private val clearDrawable by lazy { context.resources.getDrawable(R.drawable.tg_close, context.theme) }

    init {
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val clearDrawableResource = if (text.isNullOrEmpty()) {
                    null
                } else {
                    clearDrawable
                }
                setDrawableRight(clearDrawableResource)
            }
        })

        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 is the end (right) compound drawable. A touch counts as a clear tap when
                // its X falls within the drawable's width of the view's right edge.
                compoundDrawables[2]?.let {
                    if (event.x >= (this.width - it.bounds.width())
                    ) {
                        // Clearing the text fires onTextChanged with empty text, which removes the
                        // clear icon.
                        setText("")
                        this.requestFocus()
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    private fun setDrawableRight(drawableRes: Drawable?) {
        // The left, top and bottom drawables are passed back unchanged, so only the right one is
        // replaced.
        this.setCompoundDrawablesWithIntrinsicBounds(
            this.compoundDrawables[0],
            this.compoundDrawables[1],
            drawableRes,
            this.compoundDrawables[3]
        )
    }
}
