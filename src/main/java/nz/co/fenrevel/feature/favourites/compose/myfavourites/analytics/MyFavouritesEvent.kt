/*
 * Models the favourites analytics events as a closed set of data classes that all report the same
 * line of business. The converter in MyFavouritesEvent_GeneratedAnalyticsEvent matches on these
 * subclasses, so a new subclass needs a matching branch there, or converting it throws.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
sealed class MyFavouritesEvent : AnalyticsEvent, BusinessLineProvider {
    /**
     * Shared by every subclass and exposed through BusinessLineProvider.
     */
    override val lineOfBusiness = "root"

    /**
     * favouritesId has no default and cannot be null here, so every comms-preferences event
     * carries one.
     */
    data class CommsPreferences(
        val action: GA4Action,
        val screenName: String = "favourites",
        val eventOrigin: String = "comms_preferences",
        val favouritesId: String,
        val numUnseenListings: Int? = null,
        val pushOption: String? = null,
        val emailOption: String? = null,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
    ) : MyFavouritesEvent()

    data class OpenScreen(
        val screenName: String = "favourites",
    ) : MyFavouritesEvent()

    /**
     * screenName and eventOrigin have no defaults, so each caller must supply both.
     */
    data class Favourites(
        val action: GA4Action,
        val screenName: String,
        val eventOrigin: String,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
        val numUnseenListings: Int? = null,
        val favouritesId: String? = null,
    ) : MyFavouritesEvent()
}
