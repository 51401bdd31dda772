/*
 * Declares, without implementing, checks and actions for alpha and staff status, internal sign-up
 * prompting and debug access, mostly as suspend functions.
 */
package nz.co.fenrevel.beta.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BetaRepository {

    suspend fun isInAlpha(): Boolean

    fun isInternalSignUpEnabled(): Boolean

    suspend fun shouldPromptInternalUsersToSignUp(): Boolean

    suspend fun logSignUpPromptView()

    fun isStaff(): Boolean

    suspend fun checkStaffEligibilityWithPotentialAPICall(): Boolean

    suspend fun showDebug(): Boolean

    suspend fun enableDebugDrawer()

}
