/*
 * Basic sell state event carrying the description text; an empty string is allowed.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

data class SellDescriptionChanged(val description: String) : BasicSellStateEvent()
