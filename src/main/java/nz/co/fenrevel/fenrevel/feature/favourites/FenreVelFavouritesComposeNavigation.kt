/*
 * Opens the favourites screen by building an intent for the toolbar host activity that names the
 * Compose favourites fragment as its content. The intent is then handed, along with the session
 * manager, to the bottom navigation activity's launcher rather than started directly.
 */
package nz.co.fenrevel.fenrevel.feature.favourites

import android.content.Context
import android.content.Intent

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.favourites.compose.api.FavouritesComposeNavigation
import nz.co.fenrevel.feature.favourites.compose.myfavourites.FavouritesFragmentCompose
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity

@Instrumented
class FenreVelFavouritesComposeNavigation(
    private val sessionManager: SessionManager,
) : FavouritesComposeNavigation {

    override fun start(context: Context) {
        val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
            // The key is a plain string literal, so it must match exactly the key the host
            // activity reads to find its fragment class.
            putExtra(
                "fragment_class_to_attach",
                FavouritesFragmentCompose::class.java,
            )
        }
        BottomNavigationActivity.startFragment(context, intent, sessionManager)
    }
}
