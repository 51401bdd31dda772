/*
 * Closed set of UI events; several carry a listing id or URL.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel

sealed class UIEvent {
    /**
     * The message is private, so code outside this class cannot read it.
     */
    data class Error(private val message: String) : UIEvent()
    data class OpenListing(val listingId: String) : UIEvent()
    data class OpenSearchResults(val url: String) : UIEvent()
    data class OpenUrl(val url: String) : UIEvent()
    data object SendMessageFailed : UIEvent()
    data object Finish : UIEvent()
    data object None : UIEvent()
}
