/*
 * Keeps the user's ad data-sharing choice in app preferences in step with the server.
 * allowDataSharing sends a new choice. refreshDataSharingPreferences pulls the server value on
 * demand, and retrieveDataSharingPreferences pulls it at most once a day and may first switch the
 * user to opted in. Each path ends in setDataSharing, which writes the flag and a refresh
 * timestamp, then either fetches or clears the stored user-match values and updates the Segment
 * SDK opt state. All server calls are asynchronous, so preferences change only when responses
 * arrive.
 */
package nz.co.fenrevel.fenrevel.manager

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.eventcallback.EventCallback
import nz.co.fenrevel.eventcallback.retrofit.Retrofit1Callback
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.KeyValuePairItem
import nz.co.fenrevel.wrapper.model.request.AllowAdDataSharingRequest
import nz.co.fenrevel.wrapper.model.response.AdDataSharingPreferencesResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response

/**
 * One day in milliseconds, 86,400,000, the minimum gap between automatic preference fetches in
 * retrieveDataSharingPreferences.
 */
private val AD_DATA_SHARING_PREFERENCE_REFRESH_INTERVAL = TimeUnit.DAYS.toMillis(1)

@Instrumented
class AdOptionsManager(
    private val wrapper: FenreVelWrapper,
    internal val appPreferences: AppPreferences,
    private val fenreVelSegmentSdk: FenreVelSegmentSdk,
    private val appConfig: RemoteConfig
) {

    // The local flag changes only after the server reports success, so a failed or rejected
    // request leaves the stored choice and timestamp as they were.
    fun allowDataSharing(allow: Boolean, tag: String) {
        val request = AllowAdDataSharingRequest()
        request.allowDataSharing = allow
        wrapper.fenreVelPrivateMethods.api.allowAdDataSharing(request)
            .enqueue(object : EventCallback<GenericResponse>(tag) {
                override fun success(genericResponse: GenericResponse?, response: Response<*>?) {
                    if (genericResponse != null && genericResponse.isSuccess) {
                        setDataSharing(allow)
                    }
                    super.success(genericResponse, response)
                }

                override fun failure(response: Response<*>?, error: Throwable?) {
                    super.failure(response, error)
                }
            })
    }

    // Unlike the daily path, this fetch runs whenever called. It calls setDataSharing only when
    // the server value differs from the stored one, so an unchanged value leaves the refresh
    // timestamp untouched.
    fun refreshDataSharingPreferences(tag: String) {
        wrapper.fenreVelPrivateMethods.api.retrieveAdDataSharingPreferences().enqueue(
            object : EventCallback<AdDataSharingPreferencesResponse>(tag) {
                override fun success(
                    adDataSharingPreferencesResponse: AdDataSharingPreferencesResponse?,
                    response: Response<*>?
                ) {
                    if (adDataSharingPreferencesResponse != null) {
                        val currentPreference = adDataSharingPreferencesResponse.isAllowDataSharing
                        if (currentPreference != appPreferences.adDataSharingAllowed) {
                            setDataSharing(currentPreference)
                        }
                    }
                    super.success(adDataSharingPreferencesResponse, response)
                }

                override fun failure(response: Response<*>?, error: Throwable?) {
                    super.failure(response, error)
                }
            }
        )
    }

    fun retrieveDataSharingPreferences() {
        val lastRefreshTime = appPreferences.adDataSharingPreferenceRefreshTime
        val currentTime = System.currentTimeMillis()

        // Example: if the last refresh was at 10:00, a call at 09:59 the next day gives a gap just
        // under one day and does nothing; at 10:00 or later the fetch runs. A failed fetch leaves
        // the timestamp unchanged, so the next call tries again.
        if (currentTime - lastRefreshTime >= AD_DATA_SHARING_PREFERENCE_REFRESH_INTERVAL) {
            wrapper.fenreVelPrivateMethods.api.retrieveAdDataSharingPreferences()
                .enqueue(object : Retrofit1Callback<AdDataSharingPreferencesResponse>() {
                    override fun success(
                        adDataSharingPreferencesResponse: AdDataSharingPreferencesResponse?,
                        response: Response<*>?
                    ) {
                        if (adDataSharingPreferencesResponse != null) {
                            var currentPreference = adDataSharingPreferencesResponse.isAllowDataSharing

                            // When the server reports the user has not yet been opted in by
                            // default, it is asked to do so in a separate request whose outcome is
                            // ignored. True is stored locally right away in place of the server's
                            // value.
                            if (!adDataSharingPreferencesResponse.isOptedInByDefault) {
                                // set the user's ad data sharing opt in preference to default to true
                                ensureOptedInByDefault()
                                currentPreference = true
                            }

                            // Called even when the value matches the stored one, which restarts
                            // the one-day window.
                            setDataSharing(currentPreference)
                        }
                    }

                    public override fun failure(response: Response<*>?, error: Throwable?) {}
                })
        }
    }

    // Shared end point of every server response. The timestamp is rewritten on each call whatever
    // the value, and the new flag decides whether user-match values are fetched or cleared.
    internal fun setDataSharing(enabled: Boolean) {
        appPreferences.adDataSharingAllowed = enabled
        appPreferences.adDataSharingPreferenceRefreshTime = System.currentTimeMillis()

        if (enabled) {
            // When data sharing is enabled, we need to retrieve the user match attributes
            retrieveUserMatchAttributes()
        } else {
            // When data sharing is disabled, we no longer need to hold these values
            // So delete our local copy of these values as well
            clearUserMatchAttributes()
        }

        // We also need to update the FenreVel Segment SDK opt state
        fenreVelSegmentSdk.opt()
    }

    private fun retrieveUserMatchAttributes() {
        wrapper.advertisingApi.getAdUserMatch().enqueue(object : Retrofit1Callback<List<KeyValuePairItem>>() {
            override fun success(
                userMatchResponse: List<KeyValuePairItem>?,
                response: Response<*>?
            ) {
                // Keys match regardless of case, so "EMID" also sets userEmailId. Unknown keys are
                // ignored, a repeated key leaves its last value, and a key absent from the list
                // keeps whatever was stored before. A null list changes nothing.
                userMatchResponse?.let {
                    it
                        .forEach { keyValuePairItem ->
                            val value = keyValuePairItem.value
                            if ("emid".equals(keyValuePairItem.key, true)) {
                                appPreferences.userEmailId = value
                            } else if ("dpid".equals(keyValuePairItem.key, true)) {
                                appPreferences.userDeliveryPointId = value
                            }
                        }
                }
            }

            public override fun failure(response: Response<*>?, error: Throwable?) {}
        })
    }

    // Runs when sharing is turned off, so both user-match values are removed locally.
    private fun clearUserMatchAttributes() {
        appPreferences.userEmailId = null
        appPreferences.userDeliveryPointId = null
    }

    private fun ensureOptedInByDefault() {
        wrapper.fenreVelPrivateMethods.api.ensureAdOptedInByDefault().enqueue(object :
            Retrofit1Callback<GenericResponse>() {
            public override fun success(
                genericResponse: GenericResponse?,
                response: Response<*>?
            ) {
            }

            public override fun failure(response: Response<*>?, error: Throwable?) {}
        })
    }
}
