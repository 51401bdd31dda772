package nz.co.fenrevel.fenrevel.feature.search

import android.util.Log
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.config.SearchCombinedConfig
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.analytics.Event.PreferredShippingCustomized
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Response

/**
 * Contains util methods for transforming search parameters for
 * the shipping transparency feature.
 */
object ShippingTransparencySearchUtil {
    /**
     * Updates the preferred shipping location search parameter
     * if shipping transparency is enabled.
     *
     * @param appConfig              The app config
     * @param searchCombinedConfig   The config for search
     * @param appPreferences         Client shared prefs
     * @param sessionManager         Client session manager
     *
     * @return The search Observable, run after updating the search info
     * if shipping transparency is enabled
     */
    @JvmStatic
    fun SearchInfo<SearchResponse>.updateShippingTransparencyParameter(
        appConfig: RemoteConfig,
        searchCombinedConfig: SearchCombinedConfig,
        appPreferences: SearchAppPreferences,
        sessionManager: SessionManager
    ): Observable<Response<SearchResponse>> {
        // Personalisation needs an initialised session; otherwise it stays false even if the
        // config would allow it for the member.
        val userIsLoggedIn = sessionManager.isSessionInitialised
        val isShippingPersonalisationEnabled = userIsLoggedIn &&
            searchCombinedConfig.isShippingPersonalisationEnabled(sessionManager.summary?.memberId)

        // When transparency is off the search runs unchanged and the shipping parameter is never
        // read or written.
        if (searchCombinedConfig.isShippingTransparencyEnabled) {
            // Reading the remote sub-config and shared prefs happens on the io scheduler, and the
            // search info is then touched on the main thread.
            return Observable.fromCallable {
                // Falls back to the default shipping parameter name when the sub-config or its
                // shipping parameter is absent.
                val shippingParameterName = appConfig.getSubConfig(SearchSubConfig::class)
                    ?.shippingParameter?.name
                    ?: SearchSubConfig.DEFAULT_SHIPPING_PARAMETER.name

                val currentShippingLocation = appPreferences.currentSearchShippingLocation

                // Bundles both values so the flatMap can destructure them as one emission.
                return@fromCallable Preferences(shippingParameterName, currentShippingLocation)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { (parameterName, currentShippingParameter) ->
                    val shippingLocationParameter = this.parameters[parameterName]

                    // Only the first matching branch runs: a missing parameter is added, a
                    // logged-in user is forced to the delivery address, otherwise the saved prefs
                    // are synced to the search value.
                    when {
                        // If the parameter is null it might've been cleared from the search
                        // or it's just the first time it's being used
                        shippingLocationParameter == null -> {
                            // A new parameter starts empty and dynamic; with personalisation off
                            // and no saved location, the value is an empty string.
                            Parameter(parameterName, ParameterType.STRING, "").apply {
                                isDynamic = true
                                value =
                                    if (isShippingPersonalisationEnabled) "use_delivery_address"
                                    else currentShippingParameter.orEmpty()
                            }.let {
                                this.parameters.add(it)
                            }
                        }
                        // If the user has entered search and has set a default shipping location, override it
                        isShippingPersonalisationEnabled &&
                            shippingLocationParameter.value != "use_delivery_address" -> {
                            shippingLocationParameter.value = "use_delivery_address"
                        }
                        // If the shipping parameter is different between saved prefs and the search, override the saved prefs
                        shippingLocationParameter.value != currentShippingParameter -> {
                            // The prefs write is fire-and-forget on io, so the search below may
                            // start before it completes.
                            Schedulers.io().scheduleDirect {
                                appPreferences.currentSearchShippingLocation =
                                    if (isShippingPersonalisationEnabled) "use_delivery_address"
                                    else shippingLocationParameter.value
                            }
                        }
                    }
                    // The search always runs after the parameter step, whichever branch was taken,
                    // including when none matched.
                    getSearchObservable(false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
        } else {
            return getSearchObservable(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Logs analytics event if the preferred shipping location is being customised
     *
     * @param analytics                  Client analytics
     * @param searchInfo                 Info About the current search, may be null before search has loaded
     * @param paramName                  The parameter that has been changed
     * @param paramValue                 The new value of the parameter
     * @param searchCombinedConfig       The config for search
     * @param appConfig                  The app config
     */
    @JvmStatic
    fun logFilterChanged(
        analytics: Lazy<Analytics>,
        searchInfo: SearchInfo<SearchResponse>?,
        paramName: String?,
        paramValue: String?,
        searchCombinedConfig: SearchCombinedConfig,
        appConfig: RemoteConfig
    ) {
        // Uses the same name lookup and fallback as the update path so both match the same
        // parameter.
        val shippingParameterName = appConfig.getSubConfig(SearchSubConfig::class)
            ?.shippingParameter?.name
            ?: SearchSubConfig.DEFAULT_SHIPPING_PARAMETER.name

        val isShippingTransparencyEnabled = searchCombinedConfig.isShippingTransparencyEnabled
        val isShippingParameter = shippingParameterName == paramName

        // Only log analytics if the parameter is shipping related and transparency is enabled
        if (isShippingTransparencyEnabled && isShippingParameter) {
            // The search info may be null before search has loaded, in which case the old value
            // logs as null.
            val shippingParameter = searchInfo?.parameters?.get(shippingParameterName)
            LogUtil.log(
                Log.INFO,
                "ShippingTransparencySearchUtil",
                "Changed preferred shipping location: %s to %s",
                shippingParameter?.value,
                paramValue
            )

            // If the parameter has previously been customized by the user do not take action
            if (shippingParameter?.hasValueBeenCustomised() == true) {
                // Once the parameter has been customised, later changes are not tracked again.
                return
            }

            // Tracking happens only for a real change; resending the current value logs nothing.
            if (paramValue != shippingParameter?.value) {
                analytics.get().track(PreferredShippingCustomized)
            }
        }
    }

    /**
     * Returns true if search needs to be cleared
     * as the user has updated shipping location since last updating it
     *
     * @param searchInfo             Existing search we might update
     * @param appPreferences         Client shared prefs
     * @param searchCombinedConfig   The config for search
     * @param sessionManager         Client session manager
     */
    @JvmStatic
    fun shouldInvalidateSearch(
        searchInfo: SearchInfo<SearchResponse>,
        appPreferences: SearchAppPreferences,
        searchCombinedConfig: SearchCombinedConfig,
        sessionManager: SessionManager
    ): Boolean {
        // Despite the name, this reflects the personalisation config for the member id, not the
        // session state; a null summary passes a null id.
        val userIsSignedIn =
            searchCombinedConfig.isShippingPersonalisationEnabled(sessionManager.summary?.memberId)

        // Personalised users always search by delivery address, so prefs never invalidate their
        // search.
        if (userIsSignedIn) {
            return false
        }

        // If the user has update their preferred shipping location in
        // the menu, ensure the search has been updated
        searchInfo.parameters["preferred_shipping_location"]?.let { shippingParameter ->
            val oldShippingLocation = shippingParameter.value
            // A blank saved location becomes null and is ignored, so clearing prefs never clears
            // the search parameter.
            val newShippingLocation = appPreferences.currentSearchShippingLocation?.nullIfBlank()

            // Changes the search info in place before reporting that it needs clearing.
            if (oldShippingLocation != newShippingLocation && newShippingLocation != null) {
                shippingParameter.value = newShippingLocation
                return true
            }
        }

        return false
    }

    /**
     * Update the selected shipping location via options menu.
     *
     * @param analytics                 Client analytics
     * @param appPreferences            Client shared prefs
     * @param shippingLocation          The selected shipping location
     */
    @JvmStatic
    fun changePreferredShippingLocation(
        analytics: Analytics,
        appPreferences: SearchAppPreferences,
        shippingLocation: String
    ) {
        // Null or blank here means the user has never chosen a location.
        val oldShippingLocation = appPreferences.currentSearchShippingLocation

        if (oldShippingLocation != shippingLocation) {
            LogUtil.log(
                Log.INFO,
                "ShippingTransparencySearchUtil",
                "Changed preferred shipping location: %s to %s",
                oldShippingLocation,
                shippingLocation
            )

            appPreferences.currentSearchShippingLocation = shippingLocation

            // The customised event fires only on the first choice, not on later changes between
            // locations.
            if (oldShippingLocation.isNullOrBlank()) {
                analytics.track(PreferredShippingCustomized)
            }
        }
    }

    /**
     * Carries values read off the main thread into the flatMap; the location is null when nothing
     * is saved.
     */
    private data class Preferences(
        val shippingParameterName: String,
        val currentShippingLocation: String?,
    )
}
