package nz.co.fenrevel.fenrevel.feature.beta

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.subconfig.AlphaTestingSubConfig
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.network.Environment
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

/**
 * Decides whether the debug drawer and the alpha sign-up prompt are shown, and whether the user is staff.
 */
class BetaRepository(
    private val sessionManager: SessionManager,
    private val appPreferences: AppPreferences,
    private val environmentPreferences: EnvironmentPreferences,
    private val appConfig: RemoteConfig,
    private val wrapper: FenreVelWrapper,
    private val versionName: String
) {
    private val testingConfig =
        appConfig.getSubConfig(AlphaTestingSubConfig::class)

    /**
     * This is resolved once per instance: the class is present on the classpath only when an
     * instrumentation runner is loaded.
     */
    private val isRunningUiTest: Boolean by lazy {
        try {
            Class.forName("androidx.test.runner.AndroidJUnitRunner")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    private var isStaff = false
    private var wasLoggedInAsFenreVelEmployee = false
    private var isDebuggable: Boolean = false

    /**
     * The drawer should be shown if:
     * * isDebuggable is set to true or we are on a non-production environment
     * * and we are not running a UI test
     *
     * or otherwise if the debug drawer has been enabled AND the user has logged in as an employee.
     *
     * @return true if the debug menu should be shown, false otherwise
     */
    suspend fun showDebug(): Boolean {
        // Once true, this stays true for the life of the instance, even if a later check fails or
        // the user logs out.
        wasLoggedInAsFenreVelEmployee = wasLoggedInAsFenreVelEmployee || isFenreVelEmployee()
        // A UI test run hides the drawer for debuggable and non-production builds. The employee
        // path in the return can still show it.
        val inDebug = (isDebuggable || isInTestEnvironment()) && !isRunningUiTest
        // In debug the stored drawer flag is not read, because inDebug alone decides the result.
        val betaEnabled = if (inDebug) true else appPreferences.getIsDebugDrawerEnabled()
        return inDebug || (wasLoggedInAsFenreVelEmployee && betaEnabled)
    }

    private fun isInTestEnvironment() = environmentPreferences.selectedEnvironment != Environment.PROD

    /**
     * @return true if a beta has been installed before or the version name contains an alpha qualifier,
     * false otherwise
     */
    fun isInAlpha(): Boolean {
        if (appPreferences.hasBetaBeenInstalled) {
            return true
        }
        // A match is persisted, so later calls return true without checking versionName again.
        val result = ALPHA_QUALIFIERS.any { versionName.contains(it) }
        if (result) {
            appPreferences.hasBetaBeenInstalled = true
        }
        return result
    }

    fun isInternalSignUpEnabled() = testingConfig?.isInternalAlphaSignupEnabled
        ?: false

    /**
     * Check to see if an internal user should be prompted to sign up for the alpha app.
     */
    val shouldPromptInternalUsersToSignUp: Boolean
        get() = isInternalSignUpEnabled() && !isInAlpha() && !getSignUpPromptLimitReached()

    /**
     * Gets the staff status of the current user.
     *
     * @return true if the user is staff and the session is initialised, false otherwise
     */
    fun isStaff(): Boolean {
        return isStaff && sessionManager.isSessionInitialised()
    }

    /**
     * Checks without any API call whether the user is staff:
     * * if the current member's email is on a staff domain
     * * otherwise the stored eligibility status, if it was checked within the last 7 days
     *
     * The result is stored in [isStaff].
     */
    private suspend fun isFenreVelEmployee(): Boolean {
        // This also refreshes the isStaff field that isStaff() reads. The domain check wins, and
        // the stored status is used only if it is under seven days old.
        isStaff = userLoggedInWithFenreVelEmail
            || (
            appPreferences
                .betaStaffEligibilityCheckData()
                ?.takeIf { it.lastCheckedIsStaffTimestamp.getWithinTheLast7days() }
                ?.lastCheckedIsStaffStatus
                ?: false)

        // This still returns false while the session is not initialised, even when the email or
        // stored status matched.
        return isStaff()
    }

    private val userLoggedInWithFenreVelEmail: Boolean
        get() = listOf("@company.example", "@company-group.example")
            .any { sessionManager.getMember()?.email?.endsWith(it) == true }

    /**
     * Uses the stored eligibility data if it is recent enough, otherwise asks the API for a staff
     * discount and stores the result.
     */
    @Throws(Exception::class)
    suspend fun checkStaffEligibilityWithPotentialAPICall(
        getData: suspend () -> StaffEligibilityCheckData? = { appPreferences.betaStaffEligibilityCheckData() },
        setData: suspend (StaffEligibilityCheckData) -> Unit = { appPreferences.setBetaStaffEligibilityCheckData(it) }
    ): Boolean = coroutineScope {
        // A known employee skips both the stored data and the API, and nothing is written back.
        if (wasLoggedInAsFenreVelEmployee || userLoggedInWithFenreVelEmail) {
            return@coroutineScope true
        }
        val data = getData()
        when {
            data != null && data.lastCheckedIsStaffTimestamp.getWithinTheLast7days() -> data.lastCheckedIsStaffStatus
            // Without an initialised session no API call is made, and nothing is stored.
            !sessionManager.isSessionInitialised() -> false
            else -> hasFenreVelStaffDiscount().also {
                setData(
                    StaffEligibilityCheckData(
                        System.currentTimeMillis(),
                        it
                    )
                )
            }
        }
    }

    private suspend fun hasFenreVelStaffDiscount(): Boolean = coroutineScope {
        wrapper
            .myFenreVelApi
            .retrieveFeeDiscountsSuspend()
            .any { it.message.contains("Trade Me staff", true) }
    }

    private fun getSignUpPromptLimitReached(): Boolean {
        val signUpPromptData = appPreferences.betaSignUpPromptData
        // A window whose first view was more than 24 hours ago counts as not reached.
        // logSignUpPromptView then starts a new window with a count of 1.
        return signUpPromptData?.takeUnless { it.firstViewedMs.getWasMoreThan24HoursAgo() }
            ?.let {
                testingConfig?.signUpViewLimitPerDay
                    ?.toInt()
                    ?.let { limit ->
                        it.viewCount >= limit
                    }
            } ?: false
    }

    fun logSignUpPromptView() {
        val signUpPromptData = appPreferences.betaSignUpPromptData

        if (signUpPromptData == null ||
            signUpPromptData.firstViewedMs.getWasMoreThan24HoursAgo()
        ) {
            appPreferences.betaSignUpPromptData =
                SignUpPromptData(
                    Calendar.getInstance().timeInMillis,
                    1
                )
        } else {
            appPreferences.betaSignUpPromptData =
                signUpPromptData.copy(viewCount = signUpPromptData.viewCount + 1)
        }
    }

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms. The L keeps the product in Long arithmetic.
     */
    private fun Long.getWasMoreThan24HoursAgo() =
        Calendar.getInstance().timeInMillis - this > 24 * 60 * 60 * 1000L

    /**
     * Rejects negative timestamps, so a stored value of -1 is never treated as recent. Seven days
     * is 604,800,000 ms; a check made exactly that long ago counts as stale.
     */
    private fun Long.getWithinTheLast7days(): Boolean {
        return this >= 0 && System.currentTimeMillis() - this <
            TimeUnit.DAYS.toMillis(7)
    }

    suspend fun enableDebugDrawer() {
        appPreferences.setIsDebugDrawerEnabled(true)
    }
}

/**
 * Version qualifiers listed here mark a build as alpha rather than beta, so adding one changes
 * which builds count as alpha.
 */
internal val ALPHA_QUALIFIERS = arrayOf("NIGHTLY", "RC")
