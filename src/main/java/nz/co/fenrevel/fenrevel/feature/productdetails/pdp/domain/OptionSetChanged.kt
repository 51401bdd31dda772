/*
 * Event recording that one option type now has the given value.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

data class OptionSetChanged(val optionType: String, val optionValue: String) :
    ProductDetailsEvent()
