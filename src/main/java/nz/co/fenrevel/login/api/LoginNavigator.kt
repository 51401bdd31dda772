package nz.co.fenrevel.login.api

import android.app.Activity
import android.content.Intent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface LoginNavigator {

    /**
     * Starts the login flow with no request code; the result, if any, is not routed back to a
     * request code chosen by the caller.
     */
    fun start(activity: Activity)

    /**
     * Starts the login flow so its result returns to the caller under the given request code.
     */
    fun start(activity: Activity, requestCode: Int)

    /**
     * Starts the login flow.
     *
     * @param activity context with which Intent needs to be executed
     * @param requestCode request code used for start intent
     * @param startForResult whether the login flow is started for a result.
     * @param extraData optional intent with extra data passed to the login flow.
     * @param isBasicProfileEnabled whether the basic profile is enabled.
     */

    fun start(
        activity: Activity,
        requestCode: Int = 300,
        startForResult: Boolean = true,
        extraData: Intent? = null,
        isBasicProfileEnabled: Boolean = false
    )

    /**
     * Method to require the user to log in or sign up.
     * @param activity context with which Intent needs to be started for result
     */
    fun requireLogin(activity: Activity)

    /**
     * Starts the login flow for a result.
     *
     * @param activity: context with which Intent needs to be executed
     * @param requestCode: request code used for start intent
     * @param extraData: optional extra data passed to the login flow.
     */
    fun startForResult(
        activity: Activity,
        requestCode: Int,
        extraData: Any?,
    )

    /**
     * Starts a login that is forced regardless of current state; email may be null, in which case
     * no address is supplied to the flow.
     */
    fun startForceLogin(activity: Activity, email: String?)

    /**
     * Returns an intent which will start the login flow.
     *
     * @param activity Activity from which the intent will be derived.
     * @param email optional e-mail address for the login.
     * @return [Intent] which will launch the login flow.
     */
    fun getLoginIntent(activity: Activity, email: String? = null): Intent

    /**
     * Empty companion object so extension members can be declared on the interface type itself.
     */
    companion object
}
