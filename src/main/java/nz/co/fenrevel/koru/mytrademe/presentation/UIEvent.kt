/*
 * Sealed hierarchy of UI events, so a `when` over UIEvent can be exhaustive without an else
 * branch; object cases carry no data, while data classes carry the identifiers they need.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

import nz.co.fenrevel.koru.configuration.DatasourceType

sealed class UIEvent {
    /**
     * Default value of MyFenrevelListingsState.uiEvent before any event has been set.
     */
    object Uninitialized : UIEvent()

    object ListAnItem : UIEvent()
    object ViewLiveListings : UIEvent()
    object ViewFixedPriceOfferListings : UIEvent()

    object ViewUnsoldListings : UIEvent()

    data class OpenSoldListing(
        val listingId: String,
    ) : UIEvent()

    data class OpenSellerHub(
        val listingId: String,
    ) : UIEvent()

    object BackPress : UIEvent()

    data class OpenListing(
        val datasourceType: DatasourceType,
        val listingId: String,
        val listingsType: ListingsType,
    ) : UIEvent()

    /**
     * Carries the same fields as OpenListing plus a tradeId.
     */
    data class OpenTradeItem(
        val datasourceType: DatasourceType,
        val listingId: String,
        val tradeId: String,
        val listingsType: ListingsType,
    ) : UIEvent()

    data class OpenRefineDialog(val currentFilter: FilterType) : UIEvent()

    data class ResumeDraft(
        val latestDraftId: String,
        val isKoru: Boolean,
    ) : UIEvent()
}
