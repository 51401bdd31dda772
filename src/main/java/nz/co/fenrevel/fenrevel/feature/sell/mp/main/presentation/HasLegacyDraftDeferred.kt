/*
 * Reports whether app preferences hold a saved draft; true only when hasSavedDraft() returns true.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

internal suspend fun MarketplaceSellViewModel.hasLegacyDraftDeferred(): Boolean =
	appPreferences.hasSavedDraft() == true
