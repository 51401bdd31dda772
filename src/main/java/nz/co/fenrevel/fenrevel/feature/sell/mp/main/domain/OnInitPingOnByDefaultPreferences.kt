/*
 * Event copying a stored isDisplayedOnce flag into pingOnByDefaultInfoDisplayed, without flagging
 * a save.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

data class OnInitPingOnByDefaultPreferences(val isDisplayedOnce: Boolean) : MarketplaceSellEvent()
