package nz.co.fenrevel.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.R

/**
 * An [AppCompatTextView] that applies its compat drawable attributes as compound drawables.
 */
@Instrumented
class DrawableCompatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        processVectorDrawableAttributes(attrs)
    }
}

/**
 * Reads the compat drawable attributes and sets them as relative compound drawables, so start
 * and end follow the layout direction once it is resolved.
 */
fun TextView.processVectorDrawableAttributes(attrs: AttributeSet?) {
    if (attrs != null) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableCompatTextView)
        val start: Drawable? =
            typedArray.getDrawable(R.styleable.DrawableCompatTextView_drawableStartCompat)
        val end: Drawable? = typedArray.getDrawable(R.styleable.DrawableCompatTextView_drawableEndCompat)
        val bottom: Drawable? =
            typedArray.getDrawable(R.styleable.DrawableCompatTextView_drawableBottomCompat)
        val top: Drawable? = typedArray.getDrawable(R.styleable.DrawableCompatTextView_drawableTopCompat)

        setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)

        typedArray.recycle()
    }
}
