package nz.co.fenrevel.feature.conversationalsearch.api

import androidx.fragment.app.FragmentActivity

/**
 * Opens what a conversational search answer points at: a listing or a page of search results.
 */
interface ConversationalSearchNavigation {
    fun navigateTo(activity: FragmentActivity, target: ConversationalSearchNavigationTarget)
}
