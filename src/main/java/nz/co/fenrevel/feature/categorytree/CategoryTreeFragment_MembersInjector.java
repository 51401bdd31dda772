/*
 * Fills the five injected fields of a CategoryTreeFragment: its view model factory, remote config,
 * session manager, web view and external navigation provider. Each static method writes one value
 * straight into the matching field with no checks, so a null argument leaves that field null, and
 * the methods can run in any order because none of them reads another field.
 */
package nz.co.fenrevel.feature.categorytree;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewModel;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class CategoryTreeFragment_MembersInjector {
  public static void injectViewModelFactory(
      CategoryTreeFragment instance, CategoryTreeViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfig(CategoryTreeFragment instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectSessionManager(
      CategoryTreeFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectWebView(CategoryTreeFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  public static void injectExternalNavigationProvider(
      CategoryTreeFragment instance,
      CategoryTreeInterface externalNavigationProvider) {
    instance.externalNavigationProvider = externalNavigationProvider;
  }
}
