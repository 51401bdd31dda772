/*
 * Subclasses inflate their layout into this frame with the shared inflater and bind through an
 * Adapter, which supplies the Attribute and accepts value and unit writes.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeUnit

/**
 * Base class for all Attribute views.
 * Includes common properties and methods
 */
abstract class AttributeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This is set during base construction, so it is ready when subclass init blocks inflate their
     * layouts.
     */
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    abstract var adapter: Adapter?

    abstract fun setError(errorMessage: String)

    abstract class Adapter {
        abstract val attribute: Attribute

        abstract fun setAttributeUnit(unit: AttributeUnit)
        abstract fun setAttributeValue(value: String?)
    }
}
