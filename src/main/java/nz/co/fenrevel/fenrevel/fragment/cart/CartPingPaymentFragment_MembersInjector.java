/*
 * Fills a CartPingPaymentFragment's fields with its dependencies, one static setter per field,
 * each a plain assignment with no checks, so the calls can come in any order. The fields must be
 * non-private and in this package for these assignments to compile.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.webview.api.TMWebView;

import org.jetbrains.annotations.Nullable;

@Instrumented
public final class CartPingPaymentFragment_MembersInjector {
    /**
     * The factory's type parameter ties it to CartPingPaymentViewModel.
     */
    public static void injectViewModelFactory(CartPingPaymentFragment instance,
            ViewModelFactory<CartPingPaymentViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectErrorManager(CartPingPaymentFragment instance,
            WrapperErrorManager errorManager) {
        instance.errorManager = errorManager;
    }

    public static void injectFingerprintHelper(CartPingPaymentFragment instance,
            @Nullable FingerprintHelper fingerprintHelper) {
        instance.fingerprintHelper = fingerprintHelper;
    }

    public static void injectAppPreferences(CartPingPaymentFragment instance,
            AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectFingerprintPreferences(CartPingPaymentFragment instance,
            FingerprintPreferences fingerprintPreferences) {
        instance.fingerprintPreferences = fingerprintPreferences;
    }

    /**
     * The RemoteConfig argument goes into the field named config.
     */
    public static void injectConfig(CartPingPaymentFragment instance, RemoteConfig config) {
        instance.config = config;
    }

    public static void injectAnalytics(CartPingPaymentFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectWebView(CartPingPaymentFragment instance, TMWebView webView) {
        instance.webView = webView;
    }
}
