/*
 * Lets the watchlist library open app screens without knowing them. The two destination methods
 * return lambdas to run later, and whether the context is an Activity is decided when the lambda
 * is built, not when it runs. A non-Activity context yields a lambda that only shows an error
 * toast. openCollection goes through pushFragment, so its activity must implement
 * FragmentNavigationInterface.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.navigation

import android.app.Activity
import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.fragment.MyFenreVelSearchContainerFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.feature.mytrademe.WatchlistContainerFragment
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionDetailFragment

@Instrumented
class NavigationProvider(private val sessionManager: SessionManager) : ExternalNavigationProvider {
    override fun watchlistDestinationFragment(context: Context, collectionId: String?): () -> Unit =
        if (context is Activity) {
            {
                // context is smart-cast to Activity here because the check above guards this
                // branch; collectionId may be null and is passed on unchanged.
                MyFenreVelSearchContainerFragment.start(
                    context,
                    -102,
                    collectionId,
                    sessionManager
                )

            }
        } else {
            {
                Toast.makeText(
                    context,
                    "Something went wrong. Can't navigate to destination",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

    override fun listingDetailsDestination(context: Context, listingId: String): () -> Unit =
        if (context is Activity) {
            {
                ListingFragment.start(context, listingId)
            }
        } else {
            {
                Toast.makeText(
                    context,
                    "Something went wrong. Can't navigate to destination",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

    /**
     * A new container fragment is built on every call.
     */
    override fun watchlistSplitViewDestination(): Fragment = WatchlistContainerFragment()

    /**
     * The cast throws ClassCastException when the activity does not implement
     * FragmentNavigationInterface.
     */
    fun pushFragment(activity: Activity, fragment: androidx.fragment.app.Fragment) {
        (activity as FragmentNavigationInterface).pushFragment(fragment)
    }

    override fun openCollection(
        activity: Activity,
        collectionId: String,
        isDefaultCollection: Boolean,
        startInSelectMode: Boolean,
        shouldAutoInvite: Boolean,
        targetCollectionId: String?
    ) {
        // All five arguments go into the detail fragment's factory, and targetCollectionId may be
        // null.
        pushFragment(
            activity,
            CollectionDetailFragment.newInstance(
                collectionId,
                isDefaultCollection,
                startInSelectMode,
                shouldAutoInvite,
                targetCollectionId
            )
        )
    }
}
