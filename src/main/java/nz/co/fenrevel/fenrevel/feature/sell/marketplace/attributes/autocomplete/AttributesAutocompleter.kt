/*
 * Sends one attribute to a single strategy method, chosen by the first branch of the when that
 * matches; the strategy then fills in the attribute's value itself.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete.strategy.Strategy

/**
 * Autocomplete [Attribute]s for a given [Strategy].
 */
class AttributesAutocompleter {

    fun autocomplete(attribute: Attribute, strategy: Strategy) {
        // Attribute types: 1 boolean, 2 and 3 numbers, 4 text
        when {
            // Options are checked before units and type, so an attribute with options and units
            // still goes to listAttribute; an attribute that matches no branch is left untouched.
            attribute.hasOptions() -> strategy.listAttribute(attribute)
            attribute.units.isNotEmpty() -> strategy.numberWithUnitAttribute(attribute)
            attribute.type == Attribute.TYPE_DECIMAL ||
                attribute.type == Attribute.TYPE_INTEGER -> strategy.numberAttribute(
                attribute)
            attribute.type == Attribute.TYPE_STRING -> strategy.textAttribute(attribute)
            attribute.type == Attribute.TYPE_BOOLEAN -> strategy.booleanAttribute(attribute)
        }
    }

}
