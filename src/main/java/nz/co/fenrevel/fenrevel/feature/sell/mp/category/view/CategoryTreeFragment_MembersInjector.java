/*
 * Static helpers that each assign one dependency to a field of a CategoryTreeFragment: the
 * view-model factory, remote config, session manager and web view. Each writes the given value
 * straight into the field with no check, so a null argument leaves that field null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.view;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation.CategoryTreeViewModel;
import nz.co.fenrevel.webview.api.TMWebView;

public final class CategoryTreeFragment_MembersInjector {
  public static void injectViewModelFactory(CategoryTreeFragment instance,
      ViewModelFactory<CategoryTreeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfig(CategoryTreeFragment instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectSessionManager(CategoryTreeFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectWebView(CategoryTreeFragment instance, TMWebView webView) {
    instance.webView = webView;
  }
}
