/*
 * Offers a search suggestion labelled My Homes that matches the typed terms below and, when
 * chosen, pushes the tracked homes screen onto the current activity.
 */
package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions

import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion
import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment
import nz.co.fenrevel.fenrevel.R

@Instrumented
class MyHomesInAppSuggestion :
    InAppSuggestion("My Homes", R.drawable.house_24) {

    override fun getMatchingSearchTerms(): Array<String> =
        arrayOf("my homes", "homeowner")

    /**
     * If the activity does not implement FragmentNavigationInterface, the cast yields null and
     * nothing is pushed.
     */
    override fun start(activity: FragmentActivity) {
        (activity as? FragmentNavigationInterface)?.pushFragment(TrackedHomesFragment())
    }

}
