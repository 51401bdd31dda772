/*
 * Basic-state event with an isUsed flag; BasicSellState reduces it, then SAVE is set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

data class OnConditionChange(val isUsed: Boolean) : BasicSellStateEvent()
