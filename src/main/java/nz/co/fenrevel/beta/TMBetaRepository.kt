/*
 * Decides whether the alpha state, the debug drawer, staff status and internal sign-up prompts
 * apply to the current user, drawing on remote config, stored preferences, the session member and
 * the selected environment. Staff status comes from the member's email suffix, from a stored
 * eligibility check that lasts seven days for the same config category, or from a fee-discount
 * lookup through the wrapper API whose result is then stored. A positive staff result seen by
 * showDebug is kept in memory for the life of the instance and is also read by
 * checkStaffEligibilityWithPotentialAPICall. Sign-up prompts are limited by a daily view count
 * that logSignUpPromptView writes and signUpPromptLimitReached reads.
 */
package nz.co.fenrevel.beta

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.beta.data.SignUpPromptData
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.preferences.api.StaffEligibilityCheckData
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Discount
import nz.co.fenrevel.wrapper.network.Environment
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

@Instrumented
class TMBetaRepository(
    private val appConfig: RemoteConfig,
    private val appPreferences: AppPreferences,
    private val sessionManager: SessionManager,
    private val environmentPreferences: EnvironmentPreferences,
    private val isDebuggable: Boolean,
    private val wrapper: FenreVelWrapper,
    private val versionName: String
) : BetaRepository {

    /**
     * Written by isFenreVelEmployee; the public isStaff() only reports it once the session is
     * initialised.
     */
    private var isStaff: Boolean = false
    /**
     * Once set to true it stays true for this instance, so later showDebug calls skip the staff
     * lookup.
     */
    private var wasLoggedInAsFenreVelEmployee = false

    // True when the instrumentation test runner is on the classpath
    private val uiTestRunning: Boolean by lazy {
        try {
            // The check is computed once by lazy; a missing class throws ClassNotFoundException,
            // which maps to false.
            Class.forName("androidx.test.runner.AndroidJUnitRunner")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * The stored flag is read first, and the version check runs only when the flag is not set. For
     * example, a version name of "5.2.0-RC1" contains "RC", so the call returns true and persists
     * the flag, and later calls return true from storage alone.
     */
    override suspend fun isInAlpha() =
        appPreferences.getValueFlow(PreferencesKeys.KEY_BETA_INSTALLED, false).firstOrNull() == true ||
            ALPHA_QUALIFIERS.any { versionName.contains(it) }.also {
                if (it) appPreferences.setValue(PreferencesKeys.KEY_BETA_INSTALLED, true)
            }

    override suspend fun showDebug(): Boolean {
        // Because of short-circuiting, isFenreVelEmployee runs only until it first returns true.
        wasLoggedInAsFenreVelEmployee = wasLoggedInAsFenreVelEmployee || isFenreVelEmployee()
        // Debuggable builds and non-PROD environments always show the drawer, except when the
        // instrumentation runner is present.
        val alwaysShow = (isDebuggable || isInTestEnvironment()) && !isRunningUiTest()
        val enabled = alwaysShow || appPreferences.getValueFlow(PreferencesKeys.KEY_DEBUG_DRAWER_ENABLED, false).firstOrNull() ?: false
        // && binds before ||, so outside alwaysShow the user must be staff and must have the
        // drawer flag set by enableDebugDrawer.
        return alwaysShow || wasLoggedInAsFenreVelEmployee && enabled
    }

    private fun getCategoryForStaffAccountCheck(): String? = appConfig.getSubConfig(AlphaTestingSubConfig::class)?.categoryForStaffAccountCheck

    private suspend fun signUpPromptLimitReached(): Boolean {
        val promptData = appPreferences.getObject(PreferencesKeys.KEY_BETA_SIGN_UP_PROMPT_DATA, SignUpPromptData::class.java)
        // Missing data or a window older than 24 hours means no limit applies. Otherwise the view
        // count is compared with signUpViewLimitPerDay: with a limit of 3 and a viewCount of 3 the
        // limit is reached. A missing config value also means no limit.
        return when {
            promptData == null -> false
            promptData.firstViewedMs.getWasMoreThan24HoursAgo() -> false
            else -> appConfig.getSubConfig(AlphaTestingSubConfig::class)?.signUpViewLimitPerDay?.toInt()?.let { promptData.viewCount >= it } ?: false
        }
    }

    override fun isInternalSignUpEnabled(): Boolean =
        appConfig.getSubConfig(AlphaTestingSubConfig::class)?.isInternalAlphaSignupEnabled ?: false

    private fun isInTestEnvironment(): Boolean =
        environmentPreferences.selectedEnvironment != Environment.PROD

    /**
     * The && chain stops early, so isInAlpha, which may persist the alpha flag, runs only when
     * internal sign-up is enabled.
     */
    override suspend fun shouldPromptInternalUsersToSignUp() =
        isInternalSignUpEnabled() &&
            !isInAlpha() &&
            !signUpPromptLimitReached()

    override fun isStaff(): Boolean = isStaff && sessionManager.isSessionInitialised

    private suspend fun isFenreVelEmployee(): Boolean {
        // A stored check counts only when it is under seven days old and made for the current
        // category; otherwise the email suffix decides.
        isStaff = getUserLoggedInWithFenreVelEmail() ||
            getStaffEligibilityCheckData()?.let {
                it.lastCheckedIsStaffTimestamp.getWithinTheLast7days() && it.lastCheckedIsStaffStatus
            } ?: false
        return isStaff()
    }

    private fun getUserLoggedInWithFenreVelEmail() = listOf("@company.example", "@affiliate.example").any { staffEmail ->
        sessionManager.member?.email?.endsWith(staffEmail) == true
    }

    /**
     * Runs on the IO dispatcher: the stored result is written there, not on the main thread that
     * the login listener starts this from, which a blocking preference write may be holding.
     */
    @Throws(Exception::class)
    override suspend fun checkStaffEligibilityWithPotentialAPICall(): Boolean = withContext(Dispatchers.IO) {
        when {
            // The sources are tried in order: the in-memory flag, the email suffix, a fresh stored
            // check, and finally the API.
            wasLoggedInAsFenreVelEmployee -> true
            getUserLoggedInWithFenreVelEmail() -> true
            else ->
                getStaffEligibilityCheckData()?.takeIf { it.lastCheckedIsStaffTimestamp.getWithinTheLast7days() }?.lastCheckedIsStaffStatus
                    ?: when {
                        // Without a session no API call is made, false is returned and nothing is
                        // stored.
                        !sessionManager.isSessionInitialised -> false
                        else -> {
                            val checkCategory = getCategoryForStaffAccountCheck()
                            // An exception from the API call propagates to the caller and leaves
                            // the stored data unchanged.
                            val isStaff = hasFenreVelStaffDiscount(checkCategory)
                            val data = StaffEligibilityCheckData(System.currentTimeMillis(), isStaff, getCategoryForStaffAccountCheck())
                            // Storing the result lets calls within the next seven days skip the
                            // API.
                            appPreferences.setObject(PreferencesKeys.KEY_BETA_SIGN_UP_STAFF_ELIGIBILITY_DATA, data)
                            isStaff
                        }
                    }
        }
    }

    private suspend fun hasFenreVelStaffDiscount(checkCategory: String?): Boolean = coroutineScope {
        // The discount message is matched ignoring case.
        wrapper.myFenreVelApi
            .retrieveFeeDiscountsSuspend(Discount.Type.SUCCESS_FEE, checkCategory).any { it.message.contains("Trade Me staff", true) }
    }

    // A stored check made for a different category is treated as expired
    private suspend fun getStaffEligibilityCheckData(): StaffEligibilityCheckData? {
        val data = appPreferences.getObject(PreferencesKeys.KEY_BETA_SIGN_UP_STAFF_ELIGIBILITY_DATA, StaffEligibilityCheckData::class.java)
        return if (data?.lastCheckedCategoryForStaffDiscount != getCategoryForStaffAccountCheck()) {
            // A timestamp of -1 fails getWithinTheLast7days, so the stored status is ignored while
            // the object itself is kept.
            data?.copy(lastCheckedIsStaffTimestamp = -1L)
        } else {
            data
        }
    }

    override suspend fun logSignUpPromptView() {
        // A record still inside its 24-hour window gets its count raised, so a count of 2 becomes
        // 3. A missing or expired record restarts at now with a count of 1.
        val promptData = appPreferences.getObject(PreferencesKeys.KEY_BETA_SIGN_UP_PROMPT_DATA, SignUpPromptData::class.java)?.takeIf { !it.firstViewedMs.getWasMoreThan24HoursAgo() }
            ?.let { it.copy(viewCount = it.viewCount + 1) }
            ?: SignUpPromptData(Calendar.getInstance().timeInMillis, 1)
        appPreferences.setObject(PreferencesKeys.KEY_BETA_SIGN_UP_PROMPT_DATA, promptData)
    }

    /**
     * The limit is 86,400,000 ms and the comparison is strict.
     */
    private fun Long.getWasMoreThan24HoursAgo() = (Calendar.getInstance().timeInMillis - this) > 24L * 60L * 60L * 1000L

    private fun Long.getWithinTheLast7days(): Boolean {
        // The -1 set by getStaffEligibilityCheckData lands here and counts as expired.
        if (this < 0) return false
        val now = System.currentTimeMillis()
        return (now - this) < TimeUnit.DAYS.toMillis(7)
    }

    override suspend fun enableDebugDrawer() {
        appPreferences.setValue(PreferencesKeys.KEY_DEBUG_DRAWER_ENABLED, true)
    }

    private fun isRunningUiTest(): Boolean {
        return uiTestRunning
    }

    private companion object {
        // Version names of the nightly and release candidate builds carry these
        val ALPHA_QUALIFIERS = arrayOf("NIGHTLY", "RC")
    }

    object PreferencesKeys {
        /**
         * These strings are the persisted key names, so renaming them loses the values already
         * stored.
         */
        val KEY_DEBUG_DRAWER_ENABLED = booleanPreferencesKey("testing_debug_drawer_enabled")
        val KEY_BETA_INSTALLED = booleanPreferencesKey("beta_installed")
        val KEY_BETA_SIGN_UP_PROMPT_DATA = stringPreferencesKey("beta_sign_up_prompt_data")
        val KEY_BETA_SIGN_UP_STAFF_ELIGIBILITY_DATA = stringPreferencesKey("beta_sign_up_staff_eligibility_data")
    }
}
