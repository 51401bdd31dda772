/*
 * Event naming the option type whose selector state was just created.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

data class OptionSelectorStateCreated(val optionType: String) : ProductDetailsEvent()
