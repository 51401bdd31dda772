/*
 * An AppCompatButton whose only addition is passing its layout attributes, null when built from
 * code, to processVectorDrawableAttributes during construction.
 */
package nz.co.fenrevel.jobs.profile.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import nz.co.fenrevel.common.widget.processVectorDrawableAttributes

class DrawableCompatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        processVectorDrawableAttributes(attrs)
    }

}
