package nz.co.fenrevel.forgotpassword.api

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens the forgot password flow.
 */
@Instrumented
interface ForgotPasswordNavigator {

    /**
     * Starts the flow for a result under [requestCode]; [email] prefills the address, and
     * [isLoggedIn] tells the flow whether a member is signed in.
     */
    fun navigate(activity: Activity, requestCode: Int, email: String?, isLoggedIn: Boolean)
}
