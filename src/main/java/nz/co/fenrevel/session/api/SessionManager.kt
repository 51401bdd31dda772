package nz.co.fenrevel.session.api

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.session.api.model.LatLng
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.response.MemberResponse

import retrofit2.Response

@Suppress("TooManyFunctions")
@Instrumented
interface SessionManager {

    fun init(listener: SessionInitialisationListener)

    fun initialise(savedInstanceState: Bundle?)

    fun serializeSession(outState: Bundle?)

    val isSessionInitialised: Boolean

    /**
     * Whether the member agreed, this session, to advertise to recommended buyers (ADSP), and
     * whether the ADSP dialog is no longer to be shown.
     */
    var userAuthorisedToUseADSP: Boolean
    var suppressADSPDialog: Boolean

    /**
     * Gets the user's summary data
     * Will update the latest (cached) summary and then return it.
     */
    suspend fun reloadSummary(): Summary?

    /**
     * Callback variant of reloadSummary; either callback may be null, and the failure callback may
     * get a null response, a null throwable, or both.
     */
    fun reloadSummary(
        delayBeforeReloadMillis: Long,
        onSuccessCallback: ((Summary) -> Unit)?,
        onFailureCallback: ((Response<*>?, Throwable?) -> Unit)?
    )

    val summary: Summary?

    val memberId: String?

    /**
     * Gets this users full name from summary if it exists
     */
    val fullName: String?

    /**
     * Returns true if the user is an international user (outside of NZ)
     */
    val isInternational: Boolean

    /**
     * Returns geolocation of the users device from member profile
     */
    val userLocation: LatLng?

    /**
     * Returns member profile if it exists
     */
    val memberProfile: MemberResponse?

    fun setSummary(summary: Summary, isUpToDate: Boolean)

    /**
     * Updates the balance held in the summary.
     */
    fun updateBalance(balance: Double)

    /**
     * Marks the current summary as out of date.
     */
    fun invalidateSummary()

    /**
     * Unlike summary, this throws IllegalStateException when no summary is held.
     */
    @Throws(IllegalStateException::class)
    fun requireSummary(): Summary

    /**
     * Try and restore the session from Android's persisted state.
     */
    fun restoreSummary(): Boolean

    fun addObserver(observer: SessionSummaryObserver)

    fun removeObserver(observer: SessionSummaryObserver)

    val member: Member?

    fun loginStateObservable(): Observable<Boolean>

    fun logout()

    /**
     * Delta may be negative to lower the count.
     */
    fun incrementWatchlistCount(delta: Int)

    /**
     * Delta may be negative to lower the count.
     */
    fun incrementSellingCount(delta: Int)
}
