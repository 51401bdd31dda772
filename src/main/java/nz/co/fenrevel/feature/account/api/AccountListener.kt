/*
 * Implemented outside the feature and called by the account screens with their current activity or
 * fragment. logout reports back through its callback, and showAuthenticationDialog answers through
 * an activity result.
 */
package nz.co.fenrevel.feature.account.api

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Summary

/**
 * What the account screens ask of the app: navigation out of the feature, session actions and
 * analytics.
 */
@Instrumented
interface AccountListener {

    fun onProfileClick(activity: Activity)

    fun onPingAccountClick(activity: Activity)

    fun onBookACourierClick(activity: Activity)

    fun onMyHomesClick(activity: Activity)

    fun onJobsProfileClick(activity: Activity)

    fun onContactUsClick(activity: Activity)

    /**
     * AccountViewModel sets LiveData values with setValue inside this callback, so the callback
     * must run on the main thread.
     */
    fun logout(callback: () -> Unit)

    fun onLogoutSuccess(activity: Activity)

    fun onCloseAccountClick(activity: Activity)

    /**
     * AccountFragment passes true for showTitle, with the courier title.
     */
    fun launchWebFlowDependsOnUserLogin(activity: Activity, url: String, showTitle: Boolean, title: String)

    fun launchCustomTab(activity: Activity, url: String, showTitle: Boolean, toolbarColour: Int)

    fun onAboutAppClick(activity: Activity)

    fun onAddressClick(activity: Activity)

    fun trackAccountStatement()

    fun onCreditMyAccountClick(activity: Activity?)

    fun trackMyDetailsScreen()

    fun onSettingsClick(activity: Activity)

    fun trackEditProfile(summary: Summary)

    fun onHelpInfoBoxClick(activity: Activity)

    fun trackChangeNameScreen()

    fun startLoginActivity(activity: Activity)

    fun startForgotPasswordActivity(activity: Activity, email: String?, isLoggedIn: Boolean)

    fun trackChangePassword()

    fun updateFingerPrint(newPassword: String)

    /**
     * Being a suspend function, it can only be called from a coroutine.
     */
    suspend fun endSession()

    fun trackChangePhone()

    fun onBlackListClick(activity: Activity)

    fun trackSellingOptions()

    fun trackInTradeStatus()

    fun trackPaymentTemplate()

    fun onTransactionClick(activity: Activity, listingId: String, purchaseId: String)

    fun onTransactionClick(activity: Activity, listingId: String)

    /**
     * ChangeEmailFragment passes itself and its request code, then reads the password from the
     * result's password extra.
     */
    fun showAuthenticationDialog(fragment: Fragment, requestCode: Int)

    fun onUpgradeProfile(fragment: Fragment, activityResultLauncher: ActivityResultLauncher<Intent>, key: String, action: Int)

    fun requireLogin(activity: Activity)
}
