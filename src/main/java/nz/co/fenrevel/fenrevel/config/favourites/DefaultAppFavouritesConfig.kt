/*
 * Adapts the favourites sub-config to the AppFavouritesConfig interface by binding it to a
 * SessionManager, so callers need only a category to ask about saved-search labels.
 */
package nz.co.fenrevel.fenrevel.config.favourites

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.favourites.config.AppFavouritesConfig
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.session.api.SessionManager

@Instrumented
class DefaultAppFavouritesConfig constructor(
    private val favouritesSubConfig: FavouritesSubConfig,
    private val sessionManager: SessionManager
): AppFavouritesConfig {

    /**
     * Passes the category unchanged, null included, along with the held session manager.
     */
    override fun isSavedSearchLabelEnabled(category: String?): Boolean =
            favouritesSubConfig.isSavedSearchLabelEnabled(category, sessionManager)

}
