/*
 * A closed set of relist states and events: idle, loading, error with an optional message, success
 * with the listing id, and the edit-and-relist dialog and navigation.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary

sealed class UIEvent {
    object Uninitialized : UIEvent()
    object Loading : UIEvent()
    class RelistError(val errorMessage: String?) : UIEvent()
    class RelistSuccess(val listingId: String) : UIEvent()
    class ShowNavigateToEditAndRelistOnKoruDialog : UIEvent()
    class NavigateToEditAndRelistOnKoru : UIEvent()
}
