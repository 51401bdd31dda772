/*
 * Keeps the preferred shipping location in step between search parameters and the stored app
 * preference, and tracks when a user first customises it. The stored value in
 * SearchAppPreferences.currentSearchShippingLocation and the mutable parameter list of a
 * SearchInfo are the shared state. Both are read and written across these functions. The shipping
 * parameter's name comes from SearchSubConfig and falls back to its default when that sub config
 * is missing. The update path reads preferences on the io scheduler and edits parameters on the
 * main thread. It then returns the refreshed search stream for the caller to subscribe to.
 */
package nz.co.fenrevel.feature.search.util

import android.util.Log
import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.analytics.Event
import nz.co.fenrevel.feature.search.config.AppSearchConfig
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.extensions.string.nullIfBlank
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

object ShippingTransparencySearchUtil {
    /**
     * The old value is read first, so the blank check below still sees it after the overwrite.
     * Example: null to "x" stores and tracks. "x" to "y" stores without tracking. "x" to "x"
     * returns early with no log.
     */
    @JvmStatic
    fun changePreferredShippingLocation(
        analytics: Analytics,
        appPreferences: SearchAppPreferences,
        shippingLocation: String
    ) {
        val currentSearchShippingLocation = appPreferences.currentSearchShippingLocation
        if (currentSearchShippingLocation == shippingLocation) {
            return
        }

        LogUtil.log(
            Log.INFO,
            "ShippingTransparencySearchUtil",
            "Changed preferred shipping location: %s to %s",
            currentSearchShippingLocation,
            shippingLocation
        )
        appPreferences.currentSearchShippingLocation = shippingLocation

        if (currentSearchShippingLocation.isNullOrBlank()) {
            analytics.track(Event.PreferredShippingCustomized)
        }
    }

    /**
     * Only logs and may track an event; it changes no parameter or preference. A null paramName
     * never matches the non-null resolved name, so it returns early.
     */
    @JvmStatic
    fun logFilterChanged(
        analytics: Lazy<Analytics>,
        searchInfo: SearchInfo<SearchResponse>?,
        paramName: String?,
        paramValue: String?,
        appSearchConfig: AppSearchConfig?,
        appConfig: RemoteConfig
    ) {
        val subConfig = appConfig.getSubConfig(SearchSubConfig::class)
        val shippingParameterName: String
        if (subConfig != null) {
            shippingParameterName = subConfig.shippingParameter.name
        } else {
            shippingParameterName = SearchSubConfig.DEFAULT_SHIPPING_PARAMETER.name
        }

        // Using `!= true` treats a null appSearchConfig as disabled.
        if (appSearchConfig?.isShippingTransparencyEnabled != true || shippingParameterName != paramName) {
            return
        }

        //check if the shipping parameter has changed
        val currentParam: Parameter? = if (searchInfo != null && searchInfo.parameters != null) {
            searchInfo.parameters[shippingParameterName]
        } else null

        LogUtil.log(
            Log.INFO,
            "ShippingTransparencySearchUtil",
            "Changed preferred shipping location: %s to %s",
            currentParam?.value,
            paramValue
        )

        // This tracks only a first customisation to a new value. Example: a non-customised
        // parameter at "a" changed to "b" tracks, while "a" to "a" does not. A customised
        // parameter never tracks.
        if ((currentParam == null || !currentParam.hasValueBeenCustomised()) && paramValue != currentParam?.value) {
            analytics.get().track(Event.PreferredShippingCustomized)
        }
    }

    /**
     * Looks up the literal key "preferred_shipping_location", not the configured name. A true
     * result means the parameter's value was overwritten in place from the stored preference.
     */
    @JvmStatic
    fun shouldInvalidateSearch(
        searchInfo: SearchInfo<SearchResponse>,
        appPreferences: SearchAppPreferences,
        appSearchConfig: AppSearchConfig,
        sessionManager: SessionManager
    ): Boolean {
        if (appSearchConfig.isShippingPersonalisationEnabled(sessionManager.summary?.memberId)) {
            return false
        }

        val shippingParam = searchInfo.parameters.get("preferred_shipping_location") ?: return false

        // nullIfBlank makes a blank stored preference count as none, and none never invalidates.
        val currentPreferredShipping = appPreferences.currentSearchShippingLocation.nullIfBlank()

        // Example: parameter "a" with stored "b" sets the value to "b" and returns true. A stored
        // "" or a stored "a" returns false.
        if (shippingParam.value == currentPreferredShipping || currentPreferredShipping == null) {
            return false
        }

        shippingParam.value = currentPreferredShipping
        return true
    }

    @JvmStatic
    fun SearchInfo<SearchResponse>.updateShippingTransparencyParameter(
        appConfig: RemoteConfig,
        appSearchConfig: AppSearchConfig?,
        appPreferences: SearchAppPreferences,
        sessionManager: SessionManager
    ): Observable<Response<SearchResponse>> {
        // This is worked out once, when the method is called, not on subscription. It is false
        // when the session isn't initialised or appSearchConfig is null.
        val isMemberShippingTransparency = sessionManager.isSessionInitialised
                && appSearchConfig?.isShippingPersonalisationEnabled(sessionManager.summary?.memberId) ?: false

        if (appSearchConfig?.isShippingTransparencyEnabled ?: false) {
            // fromCallable defers reading the config and preference until subscription, and
            // subscribeOn runs that read on the io scheduler.
            return Observable.fromCallable {
                val subConfig = appConfig.getSubConfig(SearchSubConfig::class)
                val shippingParameterName: String
                if (subConfig != null) {
                    shippingParameterName = subConfig.shippingParameter.name
                } else {
                    shippingParameterName = SearchSubConfig.DEFAULT_SHIPPING_PARAMETER.name
                }

                Preferences(shippingParameterName, appPreferences.currentSearchShippingLocation)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { preferences ->
                    val params = parameters
                    val preferredShippingLocation = params[preferences.shippingParameterName]
                    // If the parameter is missing, a dynamic STRING parameter is added. Members
                    // get "use_delivery_address"; others get the stored preference, or "" when it
                    // is null.
                    if (preferredShippingLocation == null) {
                        val newShippingLocation = Parameter(
                            preferences.shippingParameterName,
                            ParameterType.STRING,
                            ""
                        )
                        newShippingLocation.isDynamic = true

                        val useDeliveryAddress = "use_delivery_address"
                        val preferred = preferences.currentShippingLocation
                            ?: ""
                        //if personalisation enabled we always use delivery address
                        newShippingLocation.value = if (isMemberShippingTransparency) {
                            useDeliveryAddress
                        } else {
                            preferred
                        }
                        params.add(newShippingLocation)
                    } else if (isMemberShippingTransparency
                        && preferredShippingLocation.value != "use_delivery_address"
                    ) {
                        // For members, an existing value is forced to the delivery-address option,
                        // and the stored preference is left untouched.
                        preferredShippingLocation.setValue("use_delivery_address")
                    } else if (preferredShippingLocation.value != preferences.currentShippingLocation) {
                        // In this branch the parameter value wins and is written back to
                        // preferences on the io scheduler. The search below does not wait for that
                        // write. Example: a non-member with parameter "b" and stored "a" ends with
                        // stored "b".
                        Schedulers.io().scheduleDirect {
                            appPreferences.currentSearchShippingLocation =
                                if (isMemberShippingTransparency) "use_delivery_address"
                                else preferredShippingLocation.value

                        }
                    }

                    //refresh search with new preferred shipping location
                    getSearchObservable(false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
        } else {
            // With transparency disabled, the parameters are left as they are and the search runs
            // on the same schedulers.
            return getSearchObservable(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Carries the resolved parameter name and the stored location from the io read into the
     * main-thread flatMap.
     */
    private data class Preferences(val shippingParameterName: String, val currentShippingLocation: String?)

}
