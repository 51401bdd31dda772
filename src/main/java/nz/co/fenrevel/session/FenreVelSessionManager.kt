/*
 * Keeps the signed-in member's Summary in memory, fills it from a remote profile request, from
 * preferences or from a saved Bundle, and derives member, profile, location and name views from
 * it. Replacements of the summary go through setSummary, which notifies the registered observers
 * only when the new value is not equal to the current one. The two-argument overload also stores
 * the nickname, and for fresh data it persists the summary and stamps lastSummaryUpdate. Login
 * state goes to a BehaviorSubject: true after init succeeds and false on logout. Construction
 * restores any persisted summary straight away.
 */
package nz.co.fenrevel.session

import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.runBlocking

import nz.co.fenrevel.eventcallback.retrofit.Retrofit1Callback
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionInitialisationListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.session.api.SessionSummaryObserver
import nz.co.fenrevel.session.api.model.LatLng
import nz.co.fenrevel.session.preferences.SessionManagerPreferences
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.response.MemberResponse

import retrofit2.Response

@Instrumented
class FenreVelSessionManager(
    private val wrapper: FenreVelWrapper,
    private val authChecker: () -> Boolean,
    private val appPreferences: SessionManagerPreferences,
    private val onLoginSynced: (memberId: Long) -> Unit,
    private val logger: Logger,
    private val viewedListingManager: ViewedListingManager?
) : SessionManager {

    /**
     * Set from System.nanoTime() when up-to-date data is stored, and reset to 0 by
     * invalidateSummary.
     */
    private var lastSummaryUpdate: Long = 0
    override var summary: Summary? = null
        private set
    /**
     * Set while a reload request is in flight; a callback-based reload returns early while it is
     * set.
     */
    private var summaryIsLoading = false
    /**
     * Copy-on-write lets observers be added or removed during a notification loop, which iterates
     * over a snapshot.
     */
    private val observers = CopyOnWriteArrayList<SessionSummaryObserver>()
    /**
     * Replays the latest login state to new subscribers, and has no value until the first update.
     */
    private val loginStateObservable: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        // Blocks the constructing thread until the preferences read in restoreSummary finishes.
        restoreSummary()
    }

    fun setSummary(summary: Summary) {
        // Equality check: a summary changed in place, as the increment methods do, counts as
        // equal, so no observer hears about it.
        if (summary != this.summary) {
            this.summary = summary
            observers.forEach {
                it.onSummaryChanged(summary)
            }
        }
    }

    private fun resetSummary() {
        if (summary != null) {
            summary = null
            observers.forEach {
                it.onSummaryChanged(null)
            }
        }
    }

    /**
     * The nickname is always stored, but only isUpToDate data is persisted and timestamped;
     * restored or parcelled summaries pass false.
     */
    override fun setSummary(summary: Summary, isUpToDate: Boolean) {
        setSummary(summary)
        appPreferences.setMemberNickname(summary.nickname)
        if (isUpToDate) {
            lastSummaryUpdate = System.nanoTime()
            appPreferences.setUserSummary(summary)
        }
    }

    override fun addObserver(observer: SessionSummaryObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: SessionSummaryObserver) {
        observers.remove(observer)
    }

    fun updateLoginState(isLoggedIn: Boolean) {
        loginStateObservable.onNext(isLoggedIn)
    }

    override fun loginStateObservable(): Observable<Boolean> {
        // hide() returns a plain Observable, so callers cannot push login states themselves.
        return loginStateObservable.hide()
    }

    override val memberId: String?
        get() = summary?.memberId?.toString()

    override val member: Member?
        get() {
        // A new Member is built on every read, so changes made to it do not reach the summary.
        val summary = summary ?: return null
        with (summary) {
            return Member().apply {
                memberId = this@with.memberId.toString()
                nickname = this@with.nickname
                setDateAddressVerified(this@with.dateAddressVerified)
                dateJoined = this@with.dateJoined
                uniquePositive = this@with.positiveFeedback
                uniqueNegative = this@with.negativeFeedback
                feedbackCount = this@with.totalFeedback
                setIsTopSeller(this@with.isTopSeller)
                setIsAddressVerified(this@with.isAddressVerified)
                setIsAuthenticated(this@with.isAuthenticated)
                region = this@with.closestLocality
                suburb = this@with.closestDistrict
                email = this@with.email
                setIsInTrade(this@with.isInTrade)
            }
        }
    }

    override val memberProfile: MemberResponse?
        get() {
        // Returns the summary's own profile object after copying firstName onto it, so the stored
        // profile is changed too; null if either the summary or its profile is missing.
        summary?.let { summary ->
            summary.memberProfile?.also {
                it.firstName = summary.firstName
                return it
            }
        }
        return null
    }

    override val userLocation: LatLng?
        get() {
        val location = summary?.location
        if (location != null) {
            return LatLng(location.latitude, location.longitude, false)
        }
        return null
    }

    override val isSessionInitialised: Boolean
        get() = summary != null

    override var userAuthorisedToUseADSP: Boolean = false
    override var suppressADSPDialog: Boolean = false

    override val isInternational: Boolean
        get() = summary?.taxLiabilities != null && summary?.isBasic == false

    override fun init(listener: SessionInitialisationListener) {
        // On success the summary is stored and marked fresh, the login is synced with the member
        // id, true is emitted, and only then is the listener told.
        wrapper.myFenreVelApi.retrieveProfile(returnMemberPublicProfile = true).enqueue(object : Retrofit1Callback<Summary>() {
            override fun success(summary: Summary, response: Response<*>) {
                appPreferences.setUserSummary(summary)
                setSummary(summary, true)
                onLoginSynced(summary.memberId)
                updateLoginState(true)
                listener.success(summary)
                logger.log(Log.INFO, TAG, "Home Refresh Initialized")
            }

            override fun failure(response: Response<*>?, error: Throwable?) {
                // Prefers the error's stack trace, then the response message, then a fixed text.
                val errorMessage = error?.let { Log.getStackTraceString(error) } ?: response?.message() ?: "Error during session initialisation"
                logger.log(Log.DEBUG, TAG, errorMessage)
                // With no response the code is 0, so the failure goes to the generic branch.
                val responseCode = response?.code() ?: 0
                val errorCode = error?.cause
                // Only a 401 maps to the session-expired message; every other failure passes the
                // raw response and error through.
                if (responseCode == 401) {
                    listener.failure(R.string.error_session_expired)
                } else {
                    listener.failure(response = response, error = error)
                }
            }
        })
    }

    override fun initialise(savedInstanceState: Bundle?) {
        // A summary already in memory wins over the Bundle; a restored one is marked not up to
        // date.
        if (!isSessionInitialised && savedInstanceState != null) {
            val userSummary = savedInstanceState.getParcelable<Summary>(PARCEL_KEY_SUMMARY)

            userSummary?.let {
                setSummary(it, isUpToDate = false)
            }
        }
    }

    override fun serializeSession(outState: Bundle?) {
        // Nothing is written when either the summary or outState is null.
        summary?.let { summary ->
            outState?.putParcelable(PARCEL_KEY_SUMMARY, summary)
        }
    }

    /**
     * Viewed listings are cleared first, then observers get null, then preferences are wiped, and
     * false is emitted last.
     */
    override fun logout() {
        viewedListingManager?.clear()
        resetSummary()
        appPreferences.clearMemberNickname()
        appPreferences.clearAllOnLogout()
        loginStateObservable.onNext(false)
    }

    override fun requireSummary(): Summary = summary ?: throw IllegalStateException("Expected summary to be non-null.")

    /**
     * runBlocking holds the caller until the preferences read completes; it returns true only when
     * a summary was found and applied.
     */
    override fun restoreSummary(): Boolean = runBlocking {
        val summary = appPreferences.getUserSummary()

        if (summary != null) {
            setSummary(summary, isUpToDate = false)
            logger.log(Log.INFO, TAG, "User summary restored")
            true
        } else {
            false
        }
    }

    override fun invalidateSummary() {
        // Only the timestamp is zeroed; the summary itself stays in place.
        lastSummaryUpdate = 0
    }

    override fun incrementWatchlistCount(delta: Int) {
        // Changes the current object in place, so observers are not notified and nothing is
        // persisted; a negative delta lowers the count.
        summary?.let {
            it.watchListCount += delta
        }
    }

    override fun incrementSellingCount(delta: Int) {
        summary?.let {
            // Changes the current summary in place, as incrementWatchlistCount does.
            it.sellingCount += delta
        }
    }

    override val fullName: String?
        get() = summary?.let {
            "${it.firstName} ${it.lastName}"
        }

    /**
     * A positive delay posts to a Handler on the calling thread's Looper, so that thread needs
     * one; zero or a negative value reloads at once.
     */
    override fun reloadSummary(delayBeforeReloadMillis: Long, onSuccessCallback: ((Summary) -> Unit)?, onFailureCallback: ((response: Response<*>?, error: Throwable?) -> Unit)?) {
        if (delayBeforeReloadMillis > 0) {
            Handler().postDelayed({
                reloadSummary(onSuccessCallback, onFailureCallback)
            }, delayBeforeReloadMillis)
        } else {
            reloadSummary(onSuccessCallback, onFailureCallback)
        }
    }

    private fun reloadSummary(onSuccessCallback: ((Summary) -> Unit)?, onFailureCallback: ((response: Response<*>?, error: Throwable?) -> Unit)?) {
        // && binds tighter than ||: the call is skipped while a load is running, or when there is
        // no failure callback and authChecker returns false. Supplying a failure callback bypasses
        // the auth check.
        if (onFailureCallback == null && !authChecker() || summaryIsLoading) {
            return
        }

        // Set before enqueueing, so a second call made before the response arrives returns early.
        summaryIsLoading = true

        wrapper.myFenreVelApi.retrieveProfile(returnMemberPublicProfile = true).enqueue(object : Retrofit1Callback<Summary>() {
            override fun success(summary: Summary, response: Response<*>) {
                setSummary(summary, isUpToDate = true)
                onSuccessCallback?.invoke(summary)
                summaryIsLoading = false
            }

            override fun failure(response: Response<*>?, error: Throwable?) {
                // A supplied callback returns Unit, which is non-null, so the logging branch runs
                // only when no callback was given.
                onFailureCallback?.invoke(response, error) ?: error?.also {
                    logger.logException(Log.WARN, TAG, it)
                }
                summaryIsLoading = false
            }
        })
    }

    /**
     * Unlike the callback form, it does not check summaryIsLoading. It sets the flag so that
     * callback reloads skip meanwhile, and it returns null when not authorised or when the API
     * yields nothing.
     */
    override suspend fun reloadSummary(): Summary? {
        if (!authChecker()) {
            return null
        }
        summaryIsLoading = true
        // The flag is cleared even if the request throws, so later reloads still run.
        return try {
            wrapper.myFenreVelApi.retrieveProfileSuspending(returnMemberPublicProfile = true)?.also { summary ->
                setSummary(summary, isUpToDate = true)
            }
        } finally {
            summaryIsLoading = false
        }
    }

    override fun updateBalance(balance: Double) {
        this.summary?.let {
            // Copying makes a distinct object, so setSummary sees a change and notifies observers.
            // The one-argument form neither persists nor timestamps it.
            val updatedSummary = Summary(it)
            updatedSummary.balance = balance
            setSummary(updatedSummary)
        }
    }

    companion object {
        private const val TAG = "SessionManager"
        private const val PARCEL_KEY_SUMMARY = "summary"
    }

}
