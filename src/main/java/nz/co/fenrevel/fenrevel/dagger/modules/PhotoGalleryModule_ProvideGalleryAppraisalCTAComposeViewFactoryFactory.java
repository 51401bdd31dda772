/*
 * Produces a ComposeViewFactory for ComposableViewData by gathering five dependencies from
 * providers and passing them to the shared module object. The dependencies are remote config,
 * analytics, web view, session manager and login navigator. Only providers are stored, so nothing
 * is resolved until get() runs, and every get() resolves all five again and calls the module
 * again. The static create method builds the factory from providers, while the static provide
 * method takes values that are already resolved.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData;
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposeViewFactory;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class PhotoGalleryModule_ProvideGalleryAppraisalCTAComposeViewFactoryFactory implements Factory<ComposeViewFactory<ComposableViewData>> {
    /**
     * Providers are held instead of values so each dependency is resolved only when get() is
     * called, not when the factory is built.
     */
    private final Provider<RemoteConfig> remoteConfigProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<TMWebView> webViewProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<LoginNavigator> loginNavigatorProvider;

    private PhotoGalleryModule_ProvideGalleryAppraisalCTAComposeViewFactoryFactory(Provider<RemoteConfig> remoteConfigProvider, Provider<Analytics> analyticsProvider, Provider<TMWebView> webViewProvider, Provider<SessionManager> sessionManagerProvider, Provider<LoginNavigator> loginNavigatorProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.analyticsProvider = analyticsProvider;
        this.webViewProvider = webViewProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.loginNavigatorProvider = loginNavigatorProvider;
    }

    @Override
    public ComposeViewFactory<ComposableViewData> get() {
        // Java evaluates arguments left to right, so the providers are queried in the order remote
        // config, analytics, web view, session manager, login navigator. If one of them throws,
        // the later ones are never asked.
        return provideGalleryAppraisalCTAComposeViewFactory(remoteConfigProvider.get(), analyticsProvider.get(), webViewProvider.get(), sessionManagerProvider.get(), loginNavigatorProvider.get());
    }

    /**
     * Takes the providers in the same order as the constructor and get() use them.
     */
    public static PhotoGalleryModule_ProvideGalleryAppraisalCTAComposeViewFactoryFactory create(Provider<RemoteConfig> remoteConfigProvider, Provider<Analytics> analyticsProvider, Provider<TMWebView> webViewProvider, Provider<SessionManager> sessionManagerProvider, Provider<LoginNavigator> loginNavigatorProvider) {
        return new PhotoGalleryModule_ProvideGalleryAppraisalCTAComposeViewFactoryFactory(remoteConfigProvider, analyticsProvider, webViewProvider, sessionManagerProvider, loginNavigatorProvider);
    }

    /**
     * Wraps the module call in a null check, so a null result throws here instead of reaching the
     * caller.
     */
    public static ComposeViewFactory<ComposableViewData> provideGalleryAppraisalCTAComposeViewFactory(RemoteConfig remoteConfig, Analytics analytics, TMWebView webView, SessionManager sessionManager, LoginNavigator loginNavigator) {
        return Preconditions.checkNotNullFromProvides(PhotoGalleryModule.INSTANCE.provideGalleryAppraisalCTAComposeViewFactory(remoteConfig, analytics, webView, sessionManager, loginNavigator));
    }
}
