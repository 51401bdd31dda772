/*
 * Fills the overview's LiveData from the session. init passes the session summary to setSummary,
 * or logs out when there is none. setSummary posts every field with postValue, so it can run off
 * the main thread. logout sets values directly, so it belongs on the main thread. logout sets
 * isLoggingOut, the listener's callback clears it, and init does nothing in between. When the
 * config enables it, the seasonal avatar replaces the default avatar with a drawable for the
 * current month.
 */
package nz.co.fenrevel.feature.account.account

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Calendar

import nz.co.fenrevel.common.mvp.util.ResourceResolver
import nz.co.fenrevel.common.util.DateFormatter
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountConfig
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Summary

/**
 * The account overview: the member's photo, nickname, feedback and balances from the session's
 * summary, and the logout through the app's [AccountListener].
 */
class AccountViewModel(
    private val sessionManager: SessionManager,
    private val config: AccountConfig,
    private val accountListener: AccountListener
) : ViewModel() {
    val profilePhotoUrl = MutableLiveData<String?>()
    val nickname = MutableLiveData<String?>()
    val feedback = MutableLiveData<String?>()
    val creditBalance = MutableLiveData<Double?>()
    val pingBalance = MutableLiveData<Double?>()
    /**
     * This is read directly rather than observed. Each time setSummary runs, it comes from the
     * session manager, not from the summary.
     */
    var member: Member? = null
        private set
    val hasChoice = MutableLiveData<Boolean>()
    val choiceLine1 = MutableLiveData<String?>()
    val choiceLine2 = MutableLiveData<String?>()
    val isLoggingOut = MutableLiveData(false)
    val onLogoutSuccess = MutableLiveData<Event<Unit>?>()

    fun init(resourceResolver: ResourceResolver) {
        if (isLoggingOut.value == true) return

        val summary = sessionManager.summary
        if (summary != null) {
            setSummary(summary, resourceResolver)
        } else {
            // With no summary, init goes straight to logout, which also sets isLoggingOut, so
            // repeated init calls stop at the first check.
            logout()
        }
    }

    fun setSummary(summary: Summary, resourceResolver: ResourceResolver) {
        // The photo comes from the member profile, not the summary, and null is posted when there
        // is no profile.
        profilePhotoUrl.postValue(sessionManager.memberProfile?.photo)
        nickname.postValue(summary.nickname)
        feedback.postValue(getFeedbackPercentage(summary, resourceResolver))
        creditBalance.postValue(summary.balance)
        pingBalance.postValue(summary.pingSummary?.availableBalance)
        member = sessionManager.member
        // Only a subscription with status 1 shows its end date; anything else posts false.
        summary.loyaltySubscriptionDetails
            ?.subscription
            ?.takeIf { it.status == 1 }
            ?.also {
                hasChoice.postValue(true)
                choiceLine1.postValue(resourceResolver.getString(R.string.account_choice_ends))
                choiceLine2.postValue(DateFormatter.format(it.expiresAt, "d MMMM, yyyy"))
            }
            ?: hasChoice.postValue(false)
    }

    private fun getFeedbackPercentage(summary: Summary, resourceResolver: ResourceResolver): String {
        // For example, 45 positive and 5 negative give 45 / 50 = 0.9, shown as 90.0 with one
        // decimal. A total of zero takes the no-feedback string instead of dividing by zero.
        val totalFeedback = summary.positiveFeedback + summary.negativeFeedback
        return if (totalFeedback == 0) {
            resourceResolver.getString(R.string.member_profile_no_feedback)
        } else {
            val percentage: Double = summary.positiveFeedback.toDouble() / totalFeedback
            resourceResolver.getString(R.string.percent_positive_feedback, String.format("%.1f", percentage * 100))
        }
    }

    /**
     * This is true only when seasonal avatars are enabled and the given URL equals the configured
     * default avatar, so any other photo is never replaced.
     */
    fun shouldDisplaySeasonalAvatar(avatarUrl: String): Boolean =
        config.isSeasonalAvatarEnabled && avatarUrl == config.defaultAvatarUrl

    /**
     * The flag is set before the session ends and cleared in the callback, so init ignores calls
     * made meanwhile.
     */
    fun logout() {
        isLoggingOut.value = true
        accountListener.logout {
            isLoggingOut.value = false
            onLogoutSuccess.value = Event(Unit)
        }
    }

    @get:DrawableRes
    val seasonalAvatarRes: Int
        get() = when (Calendar.getInstance()[Calendar.MONTH]) {
            Calendar.JANUARY -> R.drawable.kev_january
            Calendar.FEBRUARY -> R.drawable.kev_february
            Calendar.MARCH -> R.drawable.kev_march
            Calendar.APRIL -> R.drawable.kev_april
            Calendar.MAY -> R.drawable.kev_may
            Calendar.JUNE -> R.drawable.kev_june
            Calendar.JULY -> R.drawable.kev_july
            Calendar.AUGUST -> R.drawable.kev_august
            Calendar.SEPTEMBER -> R.drawable.kev_september
            Calendar.OCTOBER -> R.drawable.kev_october
            Calendar.NOVEMBER -> R.drawable.kev_november
            Calendar.DECEMBER -> R.drawable.kev_december
            else -> R.drawable.avatar
        }
}
