/*
 * View event carrying the id held in latestDraftId.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

data class OpenKoruSDUIListingDraft(val latestDraftId: String) : MarketplaceSellViewEvent()
