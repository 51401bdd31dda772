/*
 * Holds the values for the shipping toggle: whether it is on and the radio options under it.
 * Equality compares the option list element by element, so it relies on RadioOption's own equals.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy.optionsgroup.RadioOption

class ShippingSwitch(val isChecked: Boolean, val options: List<RadioOption>) {

    override fun equals(other: Any?): Boolean {
        return other === this || other is ShippingSwitch &&
                isChecked == other.isChecked &&
                options == other.options
    }

    override fun hashCode(): Int {
        var result = if (isChecked) 1 else 0
        // Folds in the list's hash, which depends on each option's hashCode and on their order.
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShippingSwitch(isChecked=$isChecked, options=$options)"
    }
}
