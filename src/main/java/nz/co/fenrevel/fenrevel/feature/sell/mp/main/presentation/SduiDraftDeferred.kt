/*
 * Suspends to fetch the latest SDUI draft from the repository, passing through its nullable
 * result.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import nz.co.fenrevel.koru.sdui.sell.data.KoruSDUIDraft

internal suspend fun MarketplaceSellViewModel.sduiDraftDeferred(): KoruSDUIDraft? =
	sduiDraftsRepository.getLatestDraft()
