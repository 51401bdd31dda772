/*
 * Assigns dependencies directly to the fields of an existing RelatedSection, one static method per
 * field, so those fields must be reachable from this package. Nothing here checks for null or
 * enforces an order; each method just overwrites its field.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.torvinex.related.LegacyRelatedListingsDataSource;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.listing.RelatedListingsCache;

@Instrumented
public final class RelatedSection_MembersInjector {

    public static void injectDataSource(RelatedSection instance, LegacyRelatedListingsDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectSessionManager(RelatedSection instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectAnalytics(RelatedSection instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * Stored as a dagger Lazy, so the RemoteConfig is only obtained when the section calls get()
     * on it.
     */
    public static void injectAppConfig(RelatedSection instance, Lazy<RemoteConfig> appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectRelatedListingsCache(
            RelatedSection instance, RelatedListingsCache relatedListingsCache) {
        instance.relatedListingsCache = relatedListingsCache;
    }

    public static void injectLogger(RelatedSection instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectLoginNavigator(RelatedSection instance, LoginNavigator loginNavigator) {
        instance.loginNavigator = loginNavigator;
    }

    public static void injectBottomNavigation(
            RelatedSection instance, StandardSearchContainerNavigation bottomNavigation) {
        instance.bottomNavigation = bottomNavigation;
    }
}
