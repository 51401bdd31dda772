/*
 * Defines a closed set of one-off events that a collection detail screen can emit, so a `when`
 * over them can cover every case. Subclasses that open another screen carry an
 * ExternalNavigationProvider along with the ids they need. Those that only signal an outcome are
 * singleton objects with no payload, compared by identity. The rest carry just their data.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import nz.co.fenrevel.watchlist.configuration.ApplicationConfig
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider

sealed class FragmentNavigation {

    class WatchlistEvent(
        val navigationProvider: ExternalNavigationProvider,
        val collectionId: String
    ) : FragmentNavigation()

    class CollectionCreated(
        val navigationProvider: ExternalNavigationProvider,
        val collectionId: String,
        val shouldAutoInvite: Boolean
    ) : FragmentNavigation()

    object CreateCollectionEvent : FragmentNavigation()

    object CollectionLeft : FragmentNavigation()

    class EditCollectionNameEvent(
        private val name: String
    ) : FragmentNavigation()

    object CollectionDeleted : FragmentNavigation()

    class ErrorEvent(
        val errorType: ErrorType
    ) : FragmentNavigation()

    class SendFeedbackEvent(
        val applicationConfig: ApplicationConfig
    ) : FragmentNavigation()

    /**
     * The navigation provider is private here, while the listing id, note id and note stay
     * readable; note is nullable and may be absent.
     */
    class AddNoteEvent(
        private val navigationProvider: ExternalNavigationProvider,
        val listingId: String,
        val noteId: Int,
        val note: String?
    ) : FragmentNavigation()

    class OpenAllSavedListingsWithSelectModeEvent(
        val navigationProvider: ExternalNavigationProvider,
        val targetCollectionId: String
    ) : FragmentNavigation()

    class CollectionListingEvent(
        val navigationProvider: ExternalNavigationProvider,
        val collectionListing: CollectionListing
    ) : FragmentNavigation()
}
