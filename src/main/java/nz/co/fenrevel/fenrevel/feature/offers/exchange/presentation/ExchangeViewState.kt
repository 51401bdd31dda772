/*
 * Exchange screen state: loaded content with entries, toolbar, bottom bar and an infobox flag, or
 * offline with only a title.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation

public sealed class ExchangeViewState {

    public data class EntriesLoadedViewState(
        val title: String,
        val entryGroupViewStates: List<EntryGroupViewState>?,
        val bottomViewState: BottomBarViewState?,
        val toolBarState: ToolbarViewState,
        val showInfobox: Boolean
    ) : ExchangeViewState()

    public data class OfflineViewState(
        val title: String
    ) : ExchangeViewState()
}
