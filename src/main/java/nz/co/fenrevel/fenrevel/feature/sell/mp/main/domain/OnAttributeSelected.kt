/*
 * Basic-state event pairing an attribute name with its value; reduce flags SAVE.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

data class OnAttributeSelected(val name: String, val selectedValue: String) : BasicSellStateEvent()
