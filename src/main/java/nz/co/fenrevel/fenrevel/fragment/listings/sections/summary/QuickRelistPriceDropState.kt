package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

import nz.co.fenrevel.chassis.ChassisState

/**
 * State of the quick relist price drop sheet: the prices after the selected drop (null where the
 * listing has no such price), the selected drop, the pending one-off event and the
 * edit-and-relist-on-Koru dialog with its message.
 */
data class QuickRelistPriceDropState(
    val startPriceDouble: Double? = null,
    val reservePriceDouble: Double? = null,
    val buyNowPriceDouble: Double? = null,
    val newPriceType: PriceDropChipType = PriceDropChipType.TEN_PERCENT_OFF,
    val uiEvent: UIEvent = UIEvent.Uninitialized,
    val showNavigateToEditAndRelistOnKoruDialog: Boolean = false,
    val messageToShowOnNavigateToEditAndRelistOnKoruDialog: String? = null,
) : ChassisState
