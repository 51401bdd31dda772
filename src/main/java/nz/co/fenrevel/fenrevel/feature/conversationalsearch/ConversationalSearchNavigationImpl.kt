/*
 * Sends the user to the destination a conversational search target points at. A Listing target is
 * handed to SearchNavigator with its listing id, while a SearchResults target has its URL parsed
 * into a Uri and started as an app link intent from the given activity.
 */
package nz.co.fenrevel.fenrevel.feature.conversationalsearch

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchNavigation
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchNavigationTarget
import nz.co.fenrevel.search.api.navigation.SearchNavigator
import nz.co.fenrevel.fenrevel.extension.createAppLinkIntent

@Instrumented
class ConversationalSearchNavigationImpl(
        private val searchNavigator: SearchNavigator
) : ConversationalSearchNavigation {
    override fun navigateTo(activity: FragmentActivity, target: ConversationalSearchNavigationTarget) {
        when (target) {
            is ConversationalSearchNavigationTarget.Listing -> {
                searchNavigator.navigateToListing(activity, target.listingId)
            }
            is ConversationalSearchNavigationTarget.SearchResults -> {
                // Uri.parse does not validate the string, so a malformed URL only surfaces when
                // the intent is resolved.
                activity.startActivity(createAppLinkIntent(activity, Uri.parse(target.url)))
            }
        }
    }
}
