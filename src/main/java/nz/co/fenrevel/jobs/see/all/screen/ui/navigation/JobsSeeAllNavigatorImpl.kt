/*
 * Bridges the see-all navigator contract to the fragment by checking the host activity, converting
 * the raw integer values into MatchingType and MatchingContext, and passing everything to
 * JobsSeeAllFragment.start.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.navigation

import android.app.Activity
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingContext
import nz.co.fenrevel.jobs.matching.api.data.model.MatchingType
import nz.co.fenrevel.jobs.see.all.screen.api.JobsSeeAllNavigator
import nz.co.fenrevel.jobs.see.all.screen.ui.JobsSeeAllFragment
import nz.co.fenrevel.navigation.FragmentNavigationInterface

class JobsSeeAllNavigatorImpl : JobsSeeAllNavigator {
    override fun start(activity: Activity, title: String, listingId: String?, matchingTypeValue: Int, matchingContextValue: Int) {
        // A host without FragmentNavigationInterface fails with a generic Exception before any
        // fragment work starts.
        if (activity !is FragmentNavigationInterface) throw Exception("parent activity doesn't implement FragmentNavigationInterface")
        JobsSeeAllFragment.start(activity, title, listingId, MatchingType.fromValue(matchingTypeValue), MatchingContext.fromValue(matchingContextValue))
    }
}
