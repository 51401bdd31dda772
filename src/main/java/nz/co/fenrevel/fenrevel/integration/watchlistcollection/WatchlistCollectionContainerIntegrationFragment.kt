/*
 * Runs a login-gated tab that builds its own FrameLayout container and places the watchlist
 * collection container inside it the first time its view is created. It gives the login screen its
 * title, texts and image, and names the analytics screen to record for the target. Back presses
 * are passed into the inner fragment's own child back stack, so a collection opened over the list
 * closes first.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLogin
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginDisplayInformation
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.TargetFragmentAnalytics
import nz.co.fenrevel.fenrevel.fragment.container.BackButtonListener
import nz.co.fenrevel.watchlist.ui.watchlistcollection.view.WatchlistCollectionContainerFragment

/**
 * The watchlist tab when watchlist collections are on: hosts the watchlist module's
 * [WatchlistCollectionContainerFragment] and, when opened from a collection invite link, hands it
 * the invite token (argument "invite_token") to show the invitation.
 */
class WatchlistCollectionContainerIntegrationFragment : Fragment(), RequiresLogin, TargetFragmentAnalytics, BackButtonListener {

    /**
     * The getter builds a new value on each read, from string and drawable resource ids.
     */
    override val requiresLoginDisplayInformation: RequiresLoginDisplayInformation
        get() = RequiresLoginDisplayInformation(
            R.string.watchlist,
            R.string.require_login_watchlist_main,
            R.string.require_login_watchlist_body,
            R.drawable.anonymous_watchlist
        )

    override fun targetAnalyticsScreen(): AnalyticsEvent = Screen.ScreenView.MyFenreVelWatchlist

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context).apply { id = R.id.navigationFragmentContainer }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager has already restored the child, so this
        // check prevents adding a second one or showing the invitation again.
        if (childFragmentManager.findFragmentById(R.id.navigationFragmentContainer) == null) {
            val containerFragment = WatchlistCollectionContainerFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.navigationFragmentContainer, containerFragment)
                .commitNow()
            // With no arguments or no token, no invitation is shown.
            arguments?.getString(ARG_INVITE_TOKEN)?.let { containerFragment.showJoinInvitation(it) }
        }
    }

    /** Back first leaves a collection shown over the collections list, returning to the list. */
    override fun onBackButtonClicked(): Boolean =
        childFragmentManager.findFragmentById(R.id.navigationFragmentContainer)?.childFragmentManager?.popBackStackImmediate() == true

    /**
     * Argument key read in onViewCreated.
     */
    private companion object {
        const val ARG_INVITE_TOKEN = "invite_token"
    }
}
