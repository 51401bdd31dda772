/*
 * Opens conversational search by pushing a new ConversationalSearchFragment, but only when the
 * activity implements FragmentNavigationInterface; for any other activity the safe cast yields
 * null and show does nothing.
 */
package nz.co.fenrevel.fenrevel.feature.conversationalsearch

import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.conversationalsearch.ConversationalSearchFragment
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchLauncher
import nz.co.fenrevel.navigation.FragmentNavigationInterface

@Instrumented
class ConversationalSearchLauncherImpl() : ConversationalSearchLauncher {
    override fun show(activity: FragmentActivity) {
        (activity as? FragmentNavigationInterface)?.pushFragment(ConversationalSearchFragment())
    }
}
