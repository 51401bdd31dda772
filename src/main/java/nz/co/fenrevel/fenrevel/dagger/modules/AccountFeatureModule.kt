/*
 * Supplies the account feature's bindings: its listener, config, navigator, leak listener, profile
 * photo picker contract and fingerprint pieces. Fingerprint preferences wrap the app preferences
 * and feed both the fingerprint helper and the account listener. The listener factory shares one
 * logging listener between its two arguments. No method carries a scope annotation, so each
 * injection gets a freshly built object.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.content.Context
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.about.api.AboutNavigator
import nz.co.fenrevel.feature.account.FenreVelAccountNavigator
import nz.co.fenrevel.feature.account.api.AccountConfig
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.api.AccountNavigator
import nz.co.fenrevel.feature.account.api.FingerprintPreferences
import nz.co.fenrevel.feature.account.fingerprint.FingerPrintFactory
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.session.api.SessionHandle
import nz.co.fenrevel.session.api.SessionLogoutHandler
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.account.FenreVelAccountConfig
import nz.co.fenrevel.fenrevel.feature.account.FenreVelAccountLeakListener
import nz.co.fenrevel.fenrevel.feature.account.FenreVelAccountListener
import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.LoggingFingerprintListener
import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.TrackingFingerprintListener
import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.FenrevelFingerprintPreferences
import nz.co.fenrevel.fenrevel.util.HelpUtil
import nz.co.fenrevel.fenrevel.util.PhotoSelectionActivityResultContracts
import nz.co.fenrevel.webview.api.TMWebView

@Module
class AccountFeatureModule {

    /**
     * The order of arguments to FenreVelAccountListener differs from this parameter list:
     * fingerprintPreferences comes after sessionLogoutHandler and webView before
     * memberProfileNavigation. Keep that order if either signature changes, since same-typed swaps
     * would compile.
     */
    @Provides
    fun provideFenreVelAccountListener(
        analytics: Analytics,
        helpUtil: HelpUtil,
        config: RemoteConfig,
        fingerprintHelper: FingerprintHelper?,
        fingerprintPreferences: FingerprintPreferences,
        sessionHandle: SessionHandle,
        sessionLogoutHandler: SessionLogoutHandler,
        aboutNavigator: AboutNavigator,
        loginNavigator: LoginNavigator,
        memberProfileNavigation: MemberProfileNavigation,
        webView: TMWebView,
        sessionManager: SessionManager,
        forgotPasswordNavigator: ForgotPasswordNavigator
    ): AccountListener {
        // Every injected value is forwarded unchanged; this module adds no logic of its own before
        // construction.
        return FenreVelAccountListener(
            analytics,
            helpUtil,
            config,
            fingerprintHelper,
            sessionHandle,
            sessionLogoutHandler,
            fingerprintPreferences,
            aboutNavigator,
            loginNavigator,
            webView,
            memberProfileNavigation,
            sessionManager,
            forgotPasswordNavigator
        )
    }

    /**
     * Wraps the leak detection service in the account-specific listener interface.
     */
    @Provides
    fun provideFenreVelAccountLeakListener(leaks: Leaks): AccountLeakListener {
        return FenreVelAccountLeakListener(leaks)
    }

    /**
     * Binding the full generic type ActivityResultContract<String, Uri?> means that only injection
     * sites asking for exactly that type receive the profile photo contract.
     */
    @Provides
    fun provideProfilePickerContract(context: Context): ActivityResultContract<String, Uri?> =
        PhotoSelectionActivityResultContracts.ProfilePhotoSingleSelectionActivityResultContract(context)

    /**
     * Account config draws on both remote config and the session manager.
     */
    @Provides
    fun provideFenreVelAccountConfig(
        config: RemoteConfig,
        sessionManager: SessionManager
    ): AccountConfig = FenreVelAccountConfig(config, sessionManager)

    /**
     * Has no inputs, so a new navigator is built for each request.
     */
    @Provides
    fun provideAccountNavigator(): AccountNavigator = FenreVelAccountNavigator()

    /**
     * Adapts the app-wide AppPreferences to the fingerprint-specific interface that the next
     * provider and the account listener depend on.
     */
    @Provides
    fun provideFingerprintPreferences(appPreferences: AppPreferences): FingerprintPreferences =
        FenrevelFingerprintPreferences(appPreferences)

    /**
     * The parameter named appPreferences is the FingerprintPreferences bound above, not the
     * AppPreferences type.
     */
    @Provides
    fun provideFingerprintHelper(
        appPreferences: FingerprintPreferences,
        appContext: Context
    ): FingerprintHelper = FingerprintHelper(appPreferences, appContext)

    @Provides
    fun provideFingerprintListenerFactory(logger: Logger, analytics: Analytics): FingerPrintFactory {
        // One logging listener is created and used twice: passed on its own, and wrapped by the
        // tracking listener, which also gets analytics.
        val loggingListener = LoggingFingerprintListener(logger)
        return FingerPrintFactory(
            loggingListener,
            TrackingFingerprintListener(loggingListener, analytics)
        )
    }
}
