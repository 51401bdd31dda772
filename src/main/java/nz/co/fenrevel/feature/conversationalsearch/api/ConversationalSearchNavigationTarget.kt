/*
 * Where an answer leads: one listing by its id, or a search results page by URL.
 */
package nz.co.fenrevel.feature.conversationalsearch.api

/**
 * Where a conversational search answer leads.
 */
sealed class ConversationalSearchNavigationTarget {
    data class Listing(val listingId: String) : ConversationalSearchNavigationTarget()

    data class SearchResults(val url: String) : ConversationalSearchNavigationTarget()
}
