package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

/**
 * The title may be empty; isFromUserInput is false when the title was filled in for the user.
 */
data class SellTitleChanged(val title: String, val isFromUserInput: Boolean = true) : BasicSellStateEvent()
