/*
 * Holds the signed-in member's profile Summary in memory and restores it from AppPreferences
 * during construction. Both init and the reloadSummary family fetch retrieveProfile(true) and then
 * store the result through setSummary(summary, true), which also records the update time and
 * persists it. Every assignment passes through summaryState, whose delegate notifies the
 * registered observers. summaryIsLoading stops reloads from overlapping, and loginStateObservable
 * emits true after a successful init and false on logout.
 */
package nz.co.fenrevel.fenrevel.manager

import android.os.Bundle
import android.os.Handler
import android.util.Log

import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.interfaces.callback.OnErrorCallback
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.feature.local.search.domain.Position
import nz.co.fenrevel.fenrevel.fragment.RootFragmentInterface
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.manager.apppreferences.EncryptedAppPreferences
import nz.co.fenrevel.fenrevel.util.LogUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.response.MemberResponse
import nz.co.fenrevel.wrapper.util.Retrofit1Callback

import retrofit2.Response

import timber.log.Timber

class SessionManager(
    private val alertables: Alertables,
    val wrapper: FenreVelWrapper,
    private val appPreferences: AppPreferences,
    private val encryptedAppPreferences: EncryptedAppPreferences,
) {

    /**
     * Each callback receives the new summary, or null on logout, synchronously on the thread that
     * set it; callers add and remove entries directly.
     */
    val observers: MutableList<(Summary?) -> Unit> = mutableListOf()
    /**
     * A BehaviorSubject replays its latest value to new subscribers, but it has no value until
     * init succeeds or logout runs.
     */
    val loginStateObservable: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Observers fire only when the new value differs by equals from the old one, so setting an
     * equal summary is silent, and in-place field changes never reach this delegate.
     */
    private var summaryState: Summary? by Delegates.observable(null) { _, oldValue, newValue ->
        if (newValue != oldValue) {
            observers.forEach { it.invoke(newValue) }
        }
    }

    private fun setSummary(summary: Summary?) {
        summaryState = summary
    }

    val summary: Summary?
        get() = summaryState

    /**
     * Holds the System.nanoTime of the last fetched or explicitly up-to-date summary; 0 marks it
     * as invalidated or never fetched.
     */
    private var lastSummaryUpdate: Long = 0

    /**
     * Set before a profile request and cleared in both outcomes, so a second reload started
     * meanwhile returns without a request.
     */
    private var summaryIsLoading = false

    /**
     * Runs after observers and summaryState are initialised because of declaration order, so the
     * delegate exists; the observer list is still empty, so restoring notifies nobody.
     */
    init {
        restoreSummary()
    }

    val memberId: String?
        get() = summary?.memberId?.toString()

    /**
     * Builds a fresh Member on every read by copying fields from the summary, so editing the
     * result does not change the session.
     */
    val member: Member?
        get() = summary?.let {
            Member().apply {
                memberId = it.memberId.toString()
                nickname = it.nickname
                dateAddressVerified = it.dateAddressVerified
                dateJoined = it.dateJoined
                uniquePositive = it.positiveFeedback
                uniqueNegative = it.negativeFeedback
                feedbackCount = it.totalFeedback
                isTopSeller = it.isTopSeller
                isAddressVerified = it.isAddressVerified
                isAuthenticated = it.isAuthenticated
                region = it.closestLocality
                suburb = it.closestDistrict
                email = it.email
                isInTrade = it.isInTrade
            }
        }

    /**
     * Mutates the summary's own memberProfile object on every read, setting its firstName from the
     * summary rather than returning a copy.
     */
    val memberProfile: MemberResponse?
        get() = summary?.memberProfile
            ?.apply { firstName = summary?.firstName }

    /**
     * Prefers the summary's location when LatLng.create accepts it, otherwise falls back to the
     * configured default search coordinates, which can itself yield null.
     */
    fun getUserLocation(appConfig: AppConfig): Position.LatLng? {
        summary?.location?.let {
            Position.LatLng.create(it.latitude, it.longitude, false)?.let { latLng -> return latLng }
        }
        return Position.LatLng.create(
            appConfig.search.local.defaultSearchLatitude,
            appConfig.search.local.defaultSearchLongitude,
            false
        )
    }

    val isSessionInitialised: Boolean
        get() = summary != null

    /**
     * True only when a summary exists and has tax liabilities; without a session it is false.
     */
    fun isInternational(): Boolean {
        return summary?.taxLiabilities != null
    }

    fun init(listener: SessionManagerListener) {
        wrapper.myFenreVelApi
            .retrieveProfile(true)
            .enqueue(object : Retrofit1Callback<Summary>() {
                override fun success(summary: Summary, response: Response<*>) {
                    // Store the profile summary for use across the application.
                    appPreferences.setUserSummary(summary)
                    setSummary(summary, true)

                    // Merge anonymous searches
                    FenreVelApp.instance.component.recentSearchManager.mergeAnonymousSearches(summary.memberId.toString())

                    // Flag that the session has been initialised.
                    listener.sessionInitialised()
                    Timber.i("Home Refresh Initialized")
                    //Notify loginstate
                    loginStateObservable.onNext(true)
                }

                // Uses the stack trace when there is an error, otherwise the response message, so
                // it expects a response whenever error is null.
                override fun failure(response: Response<*>?, error: Throwable?) {
                    val message = error?.let {
                        Log.getStackTraceString(it)
                    } ?: response!!.message()
                    LogUtil.log(Log.DEBUG, TAG, message)

                    // A missing response gives code 0, which falls into the generic error branch
                    // below.
                    val code = response?.code() ?: 0
                    val body = error?.cause

                    if (code == 401) { // Unauthorised
                        listener.sessionInitialisationFailed(
                            Alertable(
                                R.string.error_session_expired,
                                Action.None
                            )
                        )
                    } else {
                        listener.sessionInitialisationFailed(alertables.fromError(error, response))
                    }
                }
            })
    }

    /**
     * Restores only when no summary is loaded yet, and with isUpToDate false, so neither the
     * timestamp nor preferences change; it sets the summary on the app component's SessionManager
     * through instance.
     */
    fun initialise(savedInstanceState: Bundle?) {
        if (!isSessionInitialised && savedInstanceState != null) {
            // Restore the summary.
            val summary = savedInstanceState.getParcelable<Summary>(SUMMARY)
            summary?.apply { instance.setSummary(this, false) }
        }
    }

    /**
     * Writes under the same SUMMARY key that initialise reads back.
     */
    fun serializeSession(outState: Bundle?) {
        if (summary != null && outState != null) {
            outState.putParcelable(SUMMARY, summary)
        }
    }

    /**
     * Clearing the summary notifies observers with null; the encrypted preferences are cleared on
     * an IO coroutine, which may still be running when false is emitted.
     */
    fun logout() {
        setSummary(null)
        appPreferences.clearMemberNickname()

        CoroutineScope(Dispatchers.IO).launch {
            encryptedAppPreferences.clearAllOnLogout()
        }
        //Notify loginstate
        loginStateObservable.onNext(false)
    }

    /**
     * Throws IllegalStateException through error when there is no session.
     */
    fun requireSummary(): Summary {
        return summary ?: error("Expected summary to be non-null.")
    }

    /**
     * Sets a new [Summary] instance as the current session's [Summary] and updates the stored nickname.
     * @param summary The new [Summary] instance.
     * @param isUpToDate If this is true, the update time is recorded and the summary will be written to [appPreferences].
     */
    fun setSummary(summary: Summary, isUpToDate: Boolean) {
        // Calls the private one-argument overload, so observers are notified before the nickname
        // and summary are written to preferences.
        setSummary(summary)
        appPreferences.setMemberNickname(summary.nickname)
        if (isUpToDate) {
            // nanoTime is monotonic, so differences against it are unaffected by wall-clock
            // changes.
            lastSummaryUpdate = System.nanoTime()
            appPreferences.setUserSummary(summary)
        }
    }

    /**
     * Attempt to restore the Summary stored in [appPreferences]
     *
     * @return true if summary restored otherwise false
     */
    fun restoreSummary(): Boolean {
        // Restored data is set with isUpToDate false, so lastSummaryUpdate stays 0 and the stored
        // copy is not rewritten.
        val userSummary = appPreferences.getUserSummary()
        if (userSummary != null) {
            LogUtil.log(Log.INFO, TAG, "User summary restored")
            setSummary(userSummary, false)
            return true
        }
        return false
    }

    fun invalidateSummary() {
        lastSummaryUpdate = 0
    }

    /**
     * Changes the count in place, for example 3 with delta -1 becomes 2; the reference is
     * unchanged, so observers are not told, and nothing happens without a session.
     */
    fun incrementWatchlistCount(delta: Int) {
        summary?.let {
            it.watchListCount += delta
        }
    }

    /**
     * For firstName "Ana" and lastName "Lee" this gives "Ana Lee"; it throws when there is no
     * session.
     */
    fun getFullName(): String {
        return requireSummary().let {
            "${it.firstName} ${it.lastName}"
        }
    }

    /**
     * Reloads immediately, failing silently and with no UI callbacks.
     */
    fun reloadSummary() {
        reloadSummaryNow(null, null, null, null, true)
    }

    fun reloadSummary(
        context: BaseFenreVelActivity,
        summaryContext: RootFragmentInterface<Summary>?,
        errorCallback: OnErrorCallback?,
        failSilently: Boolean,
    ) {
        reloadSummary(context, summaryContext, errorCallback, 0, failSilently)
    }

    fun reloadSummary(
        context: BaseFenreVelActivity,
        summaryContext: RootFragmentInterface<Summary>?,
        errorCallback: OnErrorCallback?,
        millisDelayBeforeReloading: Int,
        failSilently: Boolean,
    ) {
        reloadSummary(
            context,
            summaryContext,
            errorCallback,
            millisDelayBeforeReloading,
            null,
            failSilently,
        )
    }

    fun reloadSummary(
        context: BaseFenreVelActivity,
        summaryContext: RootFragmentInterface<Summary>?,
        errorCallback: OnErrorCallback?,
        millisDelayBeforeReloading: Int,
        dialogListener: GenericDialogListener?,
        failSilently: Boolean,
    ) {
        // The delayed path passes no dialog listener. Handler() binds to the calling thread's
        // Looper, so this must run on a thread that has one.
        if (millisDelayBeforeReloading > 0) {
            Handler().postDelayed({
                reloadSummaryNow(context, summaryContext, errorCallback, null, failSilently)
            }, millisDelayBeforeReloading.toLong())
        } else {
            reloadSummaryNow(context, summaryContext, errorCallback, dialogListener, failSilently)
        }
    }

    private fun reloadSummaryNow(
        context: BaseFenreVelActivity?,
        summaryContext: RootFragmentInterface<Summary>?,
        errorCallback: OnErrorCallback?,
        dialogListener: GenericDialogListener?,
        failSilently: Boolean,
    ) {
        // Fail silently won't reload if the auth token has been invalidated
        if (failSilently && !wrapper.authService.isAuthorized) {
            return
        }

        // A reload already in flight wins; this call is dropped rather than queued.
        if (summaryIsLoading) {
            return
        }
        summaryIsLoading = true

        wrapper.myFenreVelApi
            .retrieveProfile(true)
            .enqueue(object : Retrofit1Callback<Summary>() {
                override fun success(summary: Summary, response: Response<*>) {
                    setSummary(summary, true)
                    // The summary is stored and observers notified before the screen gets
                    // dataLoaded.
                    summaryContext?.dataLoaded(summary)
                    summaryIsLoading = false
                }

                override fun failure(response: Response<*>?, error: Throwable?) {
                    // If failure is silent, just log it.
                    if (failSilently) {
                        // Only logs when an error object exists; a failure with only a response
                        // leaves no trace.
                        error?.apply { LogUtil.logException(Log.WARN, TAG, error) }
                    } else {
                        // Passes the caller's context and callbacks, which are all null for the
                        // no-argument reloadSummary, unless it fails silently and never gets here.
                        ErrorManager.handleWrapperApiError(
                            wrapper,
                            response,
                            error,
                            context,
                            dialogListener,
                            errorCallback,
                            ""
                        )
                    }
                    summaryIsLoading = false
                }
            })
    }

    /**
     * Returns null both when unauthorised and when another reload is running, so null does not
     * mean the request failed; request errors propagate to the caller.
     */
    suspend fun reloadSummaryNow(): Summary? {
        if (!wrapper.authService.isAuthorized) {
            return null
        }

        if (summaryIsLoading) {
            return null
        }

        summaryIsLoading = true

        // The loading flag is reset even if the request throws, so later reloads still run.
        try {
            // The cast throws ClassCastException if the API returns something other than a
            // Summary.
            val newSummary = wrapper.myFenreVelApi.retrieveProfileSuspending(true) as Summary

            setSummary(newSummary, true)

            return newSummary
        } finally {
            summaryIsLoading = false
        }
    }

    /**
     * Copies the summary with the new balance, so the reference changes and observers fire when
     * the copy differs by equals; it is neither persisted nor timestamped.
     */
    fun updateBalance(balance: Double) {
        summary?.let {
            setSummary(Summary(it).apply { this.balance = balance })
        }
    }

    companion object {

        internal val TAG = SessionManager::class.java.name

        private const val SUMMARY = "summary"

        /**
         * Five minutes in nanoseconds, 300,000,000,000, in the same unit as lastSummaryUpdate.
         */
        private val SUMMARY_VALIDITY_DURATION = TimeUnit.NANOSECONDS.convert(5, TimeUnit.MINUTES)

        /**
         * Resolves through the application component on every access.
         */
        @JvmStatic
        val instance: SessionManager
            get() = FenreVelApp.instance.component.sessionManager
    }
}
