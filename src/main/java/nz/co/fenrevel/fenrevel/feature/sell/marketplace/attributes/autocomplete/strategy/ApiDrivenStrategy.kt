/*
 * Fills an attribute from one suggestion returned by the API. Every strategy entry point funnels
 * into the same name-matching setter, so the attribute's type makes no difference to the result.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete.strategy

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.SuggestedAttribute

class ApiDrivenStrategy(private val suggestedAttribute: SuggestedAttribute) : Strategy {

    override fun listAttribute(attribute: Attribute) = setAttributeValue(attribute)
    override fun numberAttribute(attribute: Attribute) = setAttributeValue(attribute)
    override fun numberWithUnitAttribute(attribute: Attribute) = setAttributeValue(attribute)
    override fun textAttribute(attribute: Attribute) = setAttributeValue(attribute)
    override fun booleanAttribute(attribute: Attribute) = setAttributeValue(attribute)

    private fun setAttributeValue(attribute: Attribute) {
        // A non-blank value is never overwritten, and an attribute whose name differs from the
        // suggestion's is left as it is.
        if (!attribute.value.isNullOrBlank()) return
        if (suggestedAttribute.name == attribute.name) {
            // A suggestion with no value writes null into both fields.
            attribute.value = suggestedAttribute.suggestion?.value
            attribute.generatedValue = suggestedAttribute.suggestion?.value
        }
    }

}
