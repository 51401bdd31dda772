/*
 * Pairs an attribute value fragment with its optional array value for conversion.
 */
package nz.co.fenrevel.koru.sell.extensions

import nz.co.fenrevel.koru.fragment.ArrayAttributeValue
import nz.co.fenrevel.koru.fragment.AttributeValue

internal data class AttributeValueInput(
    val attributeValue: AttributeValue,
    val onArrayAttributeValue: ArrayAttributeValue?
)
