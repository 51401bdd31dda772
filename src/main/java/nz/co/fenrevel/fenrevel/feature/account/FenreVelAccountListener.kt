/*
 * Routes user actions from the account screens to the app's navigation, analytics, web-view,
 * session and fingerprint helpers, as the app's implementation of AccountListener. Nearly every
 * method is a one-line hand-off: it starts a screen, records a screen view or event, or forwards
 * to an injected collaborator. The class keeps no state of its own beyond the collaborators passed
 * to its constructor. Logout is split into two calls: logout ends the session and runs the
 * caller's callback, while onLogoutSuccess reloads the activities.
 */
package nz.co.fenrevel.fenrevel.feature.account

import android.app.Activity
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity
import nz.co.fenrevel.common.registration.upgrade.showUpgradeDialog
import nz.co.fenrevel.feature.about.api.AboutNavigator
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.api.FingerprintPreferences
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobsProfileHomeActivity
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.session.api.SessionHandle
import nz.co.fenrevel.session.api.SessionLogoutHandler
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.analytics.action.GenericClickAction
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageAddressesFragment
import nz.co.fenrevel.fenrevel.feature.blacklist.BlacklistFragment
import nz.co.fenrevel.fenrevel.feature.jobs.profile.JobsProfileActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.settings.SettingsFragment
import nz.co.fenrevel.fenrevel.fragment.EnquiryFragment
import nz.co.fenrevel.fenrevel.fragment.buy.PingAccountFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingFragment
import nz.co.fenrevel.fenrevel.util.HelpUtil
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.wrapper.model.Summary

/**
 * All collaborators are injected through the constructor. fingerprintHelper and sessionHandle are
 * nullable, and the methods that use them do nothing when they are null.
 */
@Instrumented
class FenreVelAccountListener(
    private val analytics: Analytics,
    private val helpUtil: HelpUtil,
    private val config: RemoteConfig,
    private val fingerprintHelper: FingerprintHelper?,
    private val sessionHandle: SessionHandle?,
    private val sessionLogoutHandler: SessionLogoutHandler,
    private val fingerprintPreferences: FingerprintPreferences,
    private val aboutNavigator: AboutNavigator,
    private val loginNavigator: LoginNavigator,
    private val webView: TMWebView,
    private val memberProfileNavigation: MemberProfileNavigation,
    private val sessionManager: SessionManager,
    private val forgotPasswordNavigator: ForgotPasswordNavigator,
) : AccountListener {

    override fun onProfileClick(activity: Activity) {
        memberProfileNavigation.startForLoggedInMember(activity)
    }

    override fun onPingAccountClick(activity: Activity) {
        val intent = PingAccountFragment.startingIntent(activity, SimpleFragmentActivity::class.java)
        // The intent is built against SimpleFragmentActivity and then handed to
        // BottomNavigationActivity together with sessionManager, instead of being started
        // directly.
        BottomNavigationActivity.startFragment(activity, intent, sessionManager)
    }

    override fun onBookACourierClick(activity: Activity) {
        PagedShippingFragment.startBookAnything(activity)
    }

    override fun onMyHomesClick(activity: Activity) {
        // Activities that don't implement FragmentNavigationInterface get no fallback, so the
        // click is silently ignored there.
        if (activity is FragmentNavigationInterface) {
            activity.pushFragment(TrackedHomesFragment())
        }
    }

    override fun onJobsProfileClick(activity: Activity) {
        // The event is tracked before the branch, so it is recorded whichever profile screen
        // opens.
        analytics.track(Event.Jobs.ButtonClicked(GenericClickAction, "Account overview", "openJobsProfileButton"))
        // The remote config flag is read on every click. When it is true, JobsProfileHomeActivity
        // starts with false passed as given; otherwise JobsProfileActivity starts.
        if (config.jobsSubConfig().composeJobProfileScreen) {
            JobsProfileHomeActivity.start(activity, false)
        } else {
            JobsProfileActivity.start(activity)
        }
    }

    override fun onContactUsClick(activity: Activity) {
        EnquiryFragment.startFeedback(activity)
    }

    override fun logout(callback: () -> Unit) {
        // The caller's callback runs only when the handler invokes the completion lambda.
        // Activities are not reloaded here; that happens in onLogoutSuccess.
        sessionLogoutHandler.endSession { callback() }
    }

    override fun onLogoutSuccess(activity: Activity) {
        // The activity must be a ComponentActivity, otherwise the cast throws ClassCastException.
        sessionLogoutHandler.reloadActivitiesOnLogout(activity as ComponentActivity)
    }

    override fun onCloseAccountClick(activity: Activity) {
        // The screen view is recorded before the help flow opens. The cast requires a
        // FragmentActivity and throws for any other Activity.
        analytics.track(Screen.ScreenView.CloseAccount)
        helpUtil.openCloseAccount(activity as FragmentActivity)
    }

    /**
     * showTitle is forwarded as given; the call always opens the flow as WebFlow.HELP and
     * anchors it to R.id.toolbar.
     */
    override fun launchWebFlowDependsOnUserLogin(activity: Activity, url: String, showTitle: Boolean, title: String) {
        webView.launchWebFlowDependsOnUserLogin(activity, url, WebFlow.HELP, showTitle, title, R.id.toolbar)
    }

    override fun launchCustomTab(activity: Activity, url: String, showTitle: Boolean, toolbarColour: Int) {
        // The caller's toolbarColour is forwarded. onHelpInfoBoxClick uses the overload without a
        // colour.
        webView.launchCustomTab(activity, url, showTitle, toolbarColour)
    }

    override fun onAboutAppClick(activity: Activity) {
        aboutNavigator.navigate(activity, SimpleToolbarFragmentActivity::class.java)
    }

    override fun onAddressClick(activity: Activity) {
        ManageAddressesFragment.start(activity, sessionManager)
    }

    override fun trackAccountStatement() {
        analytics.track(Screen.ScreenView.AccountStatement)
    }

    /**
     * A nullable activity is forwarded unchanged, so handling null is left to
     * TopUpAccountActivity.startForResult.
     */
    override fun onCreditMyAccountClick(activity: Activity?) {
        TopUpAccountActivity.startForResult(activity)
    }

    override fun trackMyDetailsScreen() {
        analytics.track(Screen.ScreenView.MyDetails)
    }

    override fun onSettingsClick(activity: Activity) {
        SettingsFragment.start(activity, sessionManager)
    }

    override fun trackEditProfile(summary: Summary) {
        analytics.track(Event.EditProfile(summary))
    }

    override fun onHelpInfoBoxClick(activity: Activity) {
        // The URL is read from remote config at click time, so a changed value applies from the
        // next click. The title is always shown.
        webView.launchCustomTab(activity, config.miscSubConfig().changeNameHelpUrl, true)
    }

    override fun trackChangeNameScreen() {
        analytics.track(Screen.ScreenView.ChangeName)
    }

    override fun startLoginActivity(activity: Activity) {
        loginNavigator.start(activity)
    }

    override fun startForgotPasswordActivity(activity: Activity, email: String?, isLoggedIn: Boolean) {
        // The constant 508 is passed as given. email may be null, for example when no address is
        // known yet.
        forgotPasswordNavigator.navigate(activity, 508, email, isLoggedIn)
    }

    override fun trackChangePassword() {
        analytics.track(Screen.ScreenView.ChangePassword)
    }

    override fun updateFingerPrint(newPassword: String) {
        // The safe call makes both a null helper and an unavailable one compare unequal to true,
        // so in either case the password is not stored. Because the property is a private val, it
        // smart-casts to non-null inside the block.
        if (fingerprintHelper?.isAvailable() == true) {
            // store new credentials
            fingerprintHelper.encryptAndStorePassword(newPassword)
        }
    }

    override suspend fun endSession() {
        // With no sessionHandle this returns at once without suspending. Otherwise the session is
        // ended with false passed as given.
        sessionHandle?.endSession(false)
    }

    override fun trackChangePhone() {
        analytics.track(Screen.ScreenView.ChangePhone)
    }

    override fun onBlackListClick(activity: Activity) {
        BlacklistFragment.start(activity, sessionManager)
    }

    override fun trackSellingOptions() {
        analytics.track(Screen.ScreenView.SellingOptions)
    }

    override fun trackInTradeStatus() {
        analytics.track(Screen.ScreenView.InTradeStatus)
    }

    override fun trackPaymentTemplate() {
        analytics.track(Screen.ScreenView.PaymentTemplate)
    }

    override fun onTransactionClick(activity: Activity, listingId: String, purchaseId: String) {
        // This overload adds the purchase id and the constant -105. The two-argument overload
        // below relies on ListingFragment's defaults for both.
        ListingFragment.start(activity, listingId, purchaseId, -105)
    }

    override fun onTransactionClick(activity: Activity, listingId: String) {
        ListingFragment.start(activity, listingId)
    }

    override fun showAuthenticationDialog(fragment: Fragment, requestCode: Int) {
        // A new dialog is built on every call. setTargetFragment with requestCode routes the
        // dialog's result back to the given fragment. requireFragmentManager throws
        // IllegalStateException if the fragment is not attached.
        FingerprintDialogFragment.Builder(fingerprintPreferences)
            .build()
            .apply { setTargetFragment(fragment, requestCode) }
            .show(fragment.requireFragmentManager(), FingerprintDialogFragment.TAG)
    }

    override fun onUpgradeProfile(
        fragment: Fragment,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        key: String,
        action: Int
    ) {
        // The first lambda launches the upgrade screen and the second is empty, so the other
        // choice in the dialog triggers nothing here. requireActivity and requireContext run when
        // the lambda fires, so the fragment must still be attached at that point.
        showUpgradeDialog(
            fragment.requireActivity(),
            analytics,
            {
                // The extra stores action under the caller's key, and the activity opens with a
                // bottom slide animation. The result goes to whatever callback the launcher was
                // registered with.
                activityResultLauncher.launch(
                    Intent(
                        fragment.requireActivity(),
                        UpgradeProfileActivity::class.java
                    )
                        .putExtra(key, action),
                    ActivityOptionsCompat.makeCustomAnimation(
                        fragment.requireContext(),
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_bottom
                    )
                )
            },
            {}
        )
    }

    override fun requireLogin(activity: Activity) {
        // Delegates unchanged to loginNavigator. Unlike startLoginActivity, this goes through
        // requireLogin rather than start.
        loginNavigator.requireLogin(activity)
    }

}
