/*
 * Builds each attribute view and binds it to an AttributeSaveAdapter over the given Attribute, so
 * edits land directly in that object.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.views

import android.content.Context

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeUnit

class AttributeViewFactory {
    fun createAttributeListView(context: Context, attribute: Attribute): AttributeView {
        return AttributeListView(context).apply {
            adapter = AttributeSaveAdapter(attribute)
        }
    }

    fun createAttributeNumberView(context: Context, attribute: Attribute, decimal: Boolean): AttributeView {
        return AttributeNumberView(context).apply {
            adapter = AttributeSaveAdapter(attribute)
            allowDecimalValues = decimal
        }
    }

    fun createAttributeNumberWithUnitsView(context: Context, attribute: Attribute, decimal: Boolean): AttributeView {
        return AttributeNumberWithUnitsView(context).apply {
            adapter = AttributeSaveAdapter(attribute)
            // This must follow the adapter assignment, because the allowDecimalValues setter reads
            // the adapter and throws if none is set.
            allowDecimalValues = decimal
        }
    }

    fun createAttributeTextView(context: Context, attribute: Attribute): AttributeView {
        return AttributeTextView(context).apply {
            adapter = AttributeSaveAdapter(attribute)
        }
    }

    /**
     * Holds the caller's Attribute by reference and changes it in place, so whoever owns that
     * Attribute sees each new value and selected unit without any further callback.
     */
    class AttributeSaveAdapter(override val attribute: Attribute) : AttributeView.Adapter() {
        override fun setAttributeValue(value: String?) {
            attribute.value = value
        }

        override fun setAttributeUnit(unit: AttributeUnit) {
            attribute.selectedUnit = unit
        }

    }
}
