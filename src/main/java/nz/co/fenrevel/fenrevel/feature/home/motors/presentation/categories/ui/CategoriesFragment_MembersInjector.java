/*
 * Fills five fields of a CategoriesFragment: the view-model factory, remote config, web view,
 * category manager and session manager. Each has its own static method that writes straight into
 * the fragment's field, with no check, so a null argument leaves that field null. The fields are
 * assigned directly, so they must be visible to this package, and the methods have to run before
 * the fragment reads them.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesViewModel;
import nz.co.fenrevel.webview.api.TMWebView;

public final class CategoriesFragment_MembersInjector {
    public static void injectViewModelFactory(CategoriesFragment instance, ViewModelFactory<CategoriesViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectConfig(CategoriesFragment instance, RemoteConfig config) {
        instance.config = config;
    }

    public static void injectWebView(CategoriesFragment instance, TMWebView webView) {
        instance.webView = webView;
    }

    public static void injectCategoryManager(CategoriesFragment instance, CategoryManager categoryManager) {
        instance.categoryManager = categoryManager;
    }

    public static void injectSessionManager(CategoriesFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
