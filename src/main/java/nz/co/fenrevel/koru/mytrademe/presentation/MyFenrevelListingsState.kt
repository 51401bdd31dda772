/*
 * Immutable screen state implementing ChassisState; its defaults give a zero count, LIVE listings,
 * no filters, a refresh key of zero and an Uninitialized event.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

import nz.co.fenrevel.chassis.ChassisState

data class MyFenrevelListingsState(
    val hideItemsState: HideItemsState = HideItemsState(),
    val totalCount: Int = 0,
    val currentListingType: ListingsType = ListingsType.LIVE,
    val filters: Map<ListingsType, FilterType> = emptyMap(),
    val refreshKey: Int = 0,
    val uiEvent: UIEvent = UIEvent.Uninitialized
) : ChassisState
