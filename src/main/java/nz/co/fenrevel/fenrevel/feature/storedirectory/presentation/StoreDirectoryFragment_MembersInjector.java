/*
 * Static methods that assign dependencies to the fields of a StoreDirectoryFragment instance. Each
 * method writes exactly one field, and they do not depend on one another, so they can run in any
 * order. All of them must run before the fragment reads those fields. Because another class
 * assigns the fields directly, the fields cannot be private.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.presentation;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class StoreDirectoryFragment_MembersInjector {
    public static void injectViewModelFactory(StoreDirectoryFragment instance,
            ViewModelFactory<StoreDirectoryViewModel> viewModelFactory) {
        // The factory is typed to StoreDirectoryViewModel, so the fragment can only obtain that
        // view model from it.
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * No null check is made, so a null argument is stored as it is.
     */
    public static void injectAlertables(StoreDirectoryFragment instance, Alertables alertables) {
        instance.alertables = alertables;
    }

    public static void injectAnalytics(StoreDirectoryFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectConfig(StoreDirectoryFragment instance, RemoteConfig config) {
        instance.config = config;
    }

    public static void injectCategoryManager(StoreDirectoryFragment instance,
            CategoryManager categoryManager) {
        instance.categoryManager = categoryManager;
    }

    public static void injectWrapper(StoreDirectoryFragment instance, FenreVelWrapper wrapper) {
        instance.wrapper = wrapper;
    }

    public static void injectSessionManager(StoreDirectoryFragment instance,
            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectBottomNavigation(StoreDirectoryFragment instance,
            StandardSearchContainerNavigation bottomNavigation) {
        // The bottomNavigation field receives a StandardSearchContainerNavigation instance.
        instance.bottomNavigation = bottomNavigation;
    }
}
