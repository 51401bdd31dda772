/*
 * Gives the login feature its Dagger bindings as singleton objects: navigators for the login,
 * forgot-password and personal registration screens, a fixed session authority string and a login
 * listener. Every LoginNavigator entry point ends in the five-argument start, which calls
 * LoginActivity.start.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.ComponentActivity

import dagger.Module
import dagger.Provides

import java.io.Serializable

import javax.inject.Singleton

import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.login.api.LoginConfig
import nz.co.fenrevel.login.api.LoginListener
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.registration.api.RegistrationNavigator

/**
 * Binds the login feature into the app: how its screens are opened, the session provider it signs
 * in through, and what happens once a member has signed in (push notifications register).
 */
@Module
class LoginFeatureModule {

    @Provides
    @Singleton
    fun provideLoginNavigator(): LoginNavigator = object : LoginNavigator {
        // Traced: start(activity) becomes start(activity, 300), then start(activity, 300, true,
        // null, false).
        override fun start(activity: Activity) = start(activity, REQUEST_CODE_LOGIN)

        // Fills the defaults: startForResult true, no extra Intent and basic profile off.
        override fun start(activity: Activity, requestCode: Int) = start(activity, requestCode, true, null, false)

        // The activity is cast to ComponentActivity, so passing any other Activity throws
        // ClassCastException; every overload here reaches this one.
        override fun start(
            activity: Activity,
            requestCode: Int,
            startForResult: Boolean,
            extraData: Intent?,
            isBasicProfileEnabled: Boolean,
        ) = LoginActivity.start(activity as ComponentActivity, requestCode, startForResult, extraData, isBasicProfileEnabled)

        // Same as start(activity), so it uses request code 300.
        override fun requireLogin(activity: Activity) = start(activity)

        /**
         * [extraData] comes back to the caller under "result_data"; it must be Parcelable,
         * Serializable or a Bundle.
         */
        override fun startForResult(activity: Activity, requestCode: Int, extraData: Any?) {
            val intent = Intent()
            // Branch order matters. A Bundle is also Parcelable, so it is matched first and stored
            // with the Bundle overload of putExtra. A value that is both Serializable and
            // Parcelable is stored as Serializable. A null leaves the Intent without extras, but
            // the Intent is still passed on.
            when (extraData) {
                null -> Unit
                is Bundle -> intent.putExtra(EXTRA_RESULT_DATA, extraData)
                is Serializable -> intent.putExtra(EXTRA_RESULT_DATA, extraData)
                is Parcelable -> intent.putExtra(EXTRA_RESULT_DATA, extraData)
                else -> throw IllegalArgumentException("extraData must be either Parcelable, Serializable, or a Bundle")
            }
            // The caller's request code is kept and startForResult is true whatever the caller
            // wants, so this Intent always travels as extraData.
            start(activity, requestCode, true, intent, false)
        }

        /** The member has to sign in again, as [email]; a stored token is not used. */
        override fun startForceLogin(activity: Activity, email: String?) {
            // Both extras go on a fresh Intent; a null email is still put under "email_address".
            val intent = Intent()
                .putExtra(EXTRA_EMAIL_ADDRESS, email)
                .putExtra(EXTRA_REQUIRE_RELOGIN, true)
            // Always uses request code 300 and asks for a result, whatever the caller needs.
            start(activity, REQUEST_CODE_LOGIN, true, intent, false)
        }

        // Also casts to ComponentActivity, so it has the same precondition as start.
        override fun getLoginIntent(activity: Activity, email: String?): Intent =
            LoginActivity.getIntent(activity as ComponentActivity, email)
    }

    @Provides
    @Singleton
    fun provideForgotPasswordNavigation(): ForgotPasswordNavigator = object : ForgotPasswordNavigator {
        // A null email becomes "" through orEmpty, so the forgot-password flow always gets a
        // non-null string.
        override fun navigate(activity: Activity, requestCode: Int, email: String?, isLoggedIn: Boolean) =
            ForgotPasswordActivity.startForgotPasswordFlow(activity, requestCode, email.orEmpty(), isLoggedIn)
    }

    @Provides
    @Singleton
    fun provideRegistrationNavigation(): RegistrationNavigator = object : RegistrationNavigator {
        override fun navigateToPersonalRegistration(activity: Activity) = PersonalRegistrationActivity.start(activity)
    }

    @Provides
    @Singleton
    fun provideLoginConfig(): LoginConfig = object : LoginConfig {
        override val sessionAuthority = "nz.co.fenrevel.fenrevel.provider"
    }

    @Provides
    @Singleton
    fun provideLoginListener(notificationHandler: NotificationHandling): LoginListener = object : LoginListener {
        // Each successful login triggers a new register(null) call on the injected
        // NotificationHandling.
        override fun onLoginSuccess() = notificationHandler.register(null)
    }

    /**
     * These keys are private, so any code reading "result_data", "email_address" or
     * "require_relogin" has to use the same literal strings.
     */
    private companion object {
        const val REQUEST_CODE_LOGIN = 300
        const val EXTRA_RESULT_DATA = "result_data"
        const val EXTRA_EMAIL_ADDRESS = "email_address"
        const val EXTRA_REQUIRE_RELOGIN = "require_relogin"
    }
}
