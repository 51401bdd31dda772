package nz.co.fenrevel.koru.sdui.sell.viewmodel

/**
 * Represents the event that opens up the next step in the listing journey.
 */
data class OpenNextPage(val stepId: String) : NavigationEvent()
