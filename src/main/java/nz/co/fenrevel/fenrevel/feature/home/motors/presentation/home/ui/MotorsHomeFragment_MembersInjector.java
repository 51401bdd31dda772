/*
 * Writes ten dependencies into a MotorsHomeFragment, one static method per field: the
 * HomeViewModel factory, sell-item navigation, remote config, watchlist handler, analytics, search
 * info, login navigator, web view, category manager and session manager. Each method only assigns
 * the passed value to its field, with no checks, so a null argument leaves that field null. The
 * methods do not depend on one another and can run in any order, but each field stays unset until
 * its method has been called.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.HomeViewModel;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistHandler;
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.webview.api.TMWebView;

public final class MotorsHomeFragment_MembersInjector {
    /**
     * The factory is typed to HomeViewModel, so a factory for a different view model type will not
     * compile here.
     */
    public static void injectViewModelFactory(MotorsHomeFragment instance, ViewModelFactory<HomeViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSellItemNavigationManager(MotorsHomeFragment instance, SellItemNavigationManager sellItemNavigationManager) {
        instance.sellItemNavigationManager = sellItemNavigationManager;
    }

    /**
     * On this fragment the field is called appConfig, though it takes the same RemoteConfig type
     * that CategoriesFragment receives as config.
     */
    public static void injectAppConfig(MotorsHomeFragment instance, RemoteConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectWatchlistHandler(MotorsHomeFragment instance, WatchlistHandler watchlistHandler) {
        instance.watchlistHandler = watchlistHandler;
    }

    public static void injectAnalytics(MotorsHomeFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectSearchInfoManager(MotorsHomeFragment instance, SearchInfoManager searchInfoManager) {
        instance.searchInfoManager = searchInfoManager;
    }

    public static void injectLoginNavigator(MotorsHomeFragment instance, LoginNavigator loginNavigator) {
        instance.loginNavigator = loginNavigator;
    }

    public static void injectWebView(MotorsHomeFragment instance, TMWebView webView) {
        instance.webView = webView;
    }

    public static void injectCategoryManager(MotorsHomeFragment instance, CategoryManager categoryManager) {
        instance.categoryManager = categoryManager;
    }

    public static void injectSessionManager(MotorsHomeFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
