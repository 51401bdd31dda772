/*
 * Button view that AppCompatButton first sets up from the XML attributes; it then passes the same
 * attribute set to processVectorDrawableAttributes to apply the vector drawable attributes.
 */
package nz.co.fenrevel.jobs.profile.legacy.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.widget.processVectorDrawableAttributes

/**
 * An AppCompatButton that applies the vector drawable attributes given in XML.
 */
@Instrumented
class DrawableCompatButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        // attrs is null when the button is built in code, and it is passed on as it is.
        processVectorDrawableAttributes(attrs)
    }
}
