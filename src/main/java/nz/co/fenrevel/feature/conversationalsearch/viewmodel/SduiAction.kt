package nz.co.fenrevel.feature.conversationalsearch.viewmodel

/**
 * An action a server-driven block of a message asks for; the screen hands it to
 * [ConversationalSearchViewModel.onUserSduiAction].
 */
sealed class SduiAction {
    /** A choice chip was picked; its label is sent as the user's next message. */
    data class SelectChoice(val label: String) : SduiAction()
    data class OpenUrl(val url: String) : SduiAction()
    data class OpenListing(val listingId: String) : SduiAction()
    data class OpenSearchResults(val url: String) : SduiAction()
}
