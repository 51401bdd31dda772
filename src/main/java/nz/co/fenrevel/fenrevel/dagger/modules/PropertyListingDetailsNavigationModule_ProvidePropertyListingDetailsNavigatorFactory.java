/*
 * Builds a PropertyListingDetailsNavigator by calling a method on a module instance supplied at
 * creation, together with five dependencies drawn from providers. Other factories call a shared
 * module object, but this one keeps the instance it was given, so every get() call uses any state
 * in that instance. Each get() resolves the member feedback navigator, web view, analytics,
 * session manager and search container navigation, in that order, and passes them along. A null
 * result raises an exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class PropertyListingDetailsNavigationModule_ProvidePropertyListingDetailsNavigatorFactory implements Factory<PropertyListingDetailsNavigator> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<MemberFeedbackNavigator> memberFeedbackNavigatorProvider;
    /**
     * The module whose method builds the navigator. It is held for the factory's whole life and
     * passed to the static provide method on every get().
     */
    private final PropertyListingDetailsNavigationModule module;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider;
    private final Provider<TMWebView> webViewProvider;

    /**
     * The fields are declared in a different order from these parameters. Only the parameter order
     * matters to callers of create.
     */
    private PropertyListingDetailsNavigationModule_ProvidePropertyListingDetailsNavigatorFactory(PropertyListingDetailsNavigationModule module, Provider<MemberFeedbackNavigator> memberFeedbackNavigatorProvider, Provider<TMWebView> webViewProvider, Provider<Analytics> analyticsProvider, Provider<SessionManager> sessionManagerProvider, Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider) {
        this.module = module;
        this.memberFeedbackNavigatorProvider = memberFeedbackNavigatorProvider;
        this.webViewProvider = webViewProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.standardSearchContainerNavigationProvider = standardSearchContainerNavigationProvider;
    }

    @Override
    public PropertyListingDetailsNavigator get() {
        // The providers are queried left to right, so if an earlier provider fails, the later ones
        // are never asked.
        return providePropertyListingDetailsNavigator(this.module, this.memberFeedbackNavigatorProvider.get(), this.webViewProvider.get(), this.analyticsProvider.get(), this.sessionManagerProvider.get(), this.standardSearchContainerNavigationProvider.get());
    }

    /**
     * Expects the module first, then the providers in the order the navigator method takes its
     * values.
     */
    public static PropertyListingDetailsNavigationModule_ProvidePropertyListingDetailsNavigatorFactory create(PropertyListingDetailsNavigationModule module, Provider<MemberFeedbackNavigator> memberFeedbackNavigatorProvider, Provider<TMWebView> webViewProvider, Provider<Analytics> analyticsProvider, Provider<SessionManager> sessionManagerProvider, Provider<StandardSearchContainerNavigation> standardSearchContainerNavigationProvider) {
        return new PropertyListingDetailsNavigationModule_ProvidePropertyListingDetailsNavigatorFactory(module, memberFeedbackNavigatorProvider, webViewProvider, analyticsProvider, sessionManagerProvider, standardSearchContainerNavigationProvider);
    }

    /**
     * Takes the module as an explicit argument so a navigator can be built from any instance
     * without a factory. It throws if that instance returns null.
     */
    public static PropertyListingDetailsNavigator providePropertyListingDetailsNavigator(PropertyListingDetailsNavigationModule instance, MemberFeedbackNavigator memberFeedbackNavigator, TMWebView webView, Analytics analytics, SessionManager sessionManager, StandardSearchContainerNavigation standardSearchContainerNavigation) {
        return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsNavigator(memberFeedbackNavigator, webView, analytics, sessionManager, standardSearchContainerNavigation));
    }
}
