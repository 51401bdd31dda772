/*
 * Builds share text from the listing title and the state's sharing URL, then sets one navigation
 * UI event in the model's state. Depending on the watchlist creation prompt manager, this is
 * either the watchlist creation prompt bottom sheet, which carries the share text, or the plain
 * share event.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent

suspend fun shareListing(
    state: MotorsListingState,
    constructSharingText: (String, String) -> String,
    listing: MotorsListing,
    model: MotorsListingViewModel
) {
    // With no sharing URL in the state, the function returns before building text or setting any
    // event.
    val sharingUrl = state.sharingUrlPath ?: return
    val sharingText = constructSharingText(
        listing.listingTitle,
        sharingUrl
    )

    val watchlistCreationPromptManager = model.watchlistCreationPromptManager

    if (watchlistCreationPromptManager.shouldShowCreationPrompt()) {
        // The share attempt is recorded only when the prompt is chosen, and before the prompt
        // event is set.
        watchlistCreationPromptManager.recordShareAttempt()
        model.setState {
            copy(
                uiState = uiState.copy(
                    uiEvent = UIEvent.NavigationEvent(
                        FragmentNavigation.ShowWatchlistCreationPromptBottomSheetEvent(
                            listing.listingId,
                            listing.listingTitle,
                            sharingText
                        )
                    )
                )
            )
        }
    } else {
        model.setState {
            copy(
                uiState = uiState.copy(
                    uiEvent = UIEvent.NavigationEvent(
                        FragmentNavigation.ShareListingEvent(
                            listing.listingTitle,
                            sharingText
                        )
                    )
                )
            )
        }
    }
}
