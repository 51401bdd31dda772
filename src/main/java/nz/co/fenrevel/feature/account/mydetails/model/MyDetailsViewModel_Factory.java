/*
 * Builds MyDetailsViewModel instances for Dagger from five dependency providers. create stores the
 * providers without resolving any of them. Each later get() asks every provider for a value and
 * passes the results to newInstance, which calls the view model constructor. Beyond the five final
 * provider references nothing is kept, so one factory can serve any number of get() calls.
 */
package nz.co.fenrevel.feature.account.mydetails.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.fenrevel.feature.account.mydetails.util.AccountPhotoManager;
import nz.co.fenrevel.fenrevel.manager.TGSnackBarManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class MyDetailsViewModel_Factory implements Factory<MyDetailsViewModel> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountPhotoManager> accountPhotoManagerProvider;

  private final Provider<TGSnackBarManager> snackBarManagerProvider;

  private final Provider<AccountListener> accountListenerProvider;

  /**
   * Private, so instances come only from create. No argument is null-checked here, so a null
   * provider surfaces as a NullPointerException at the first get(), not at creation.
   */
  private MyDetailsViewModel_Factory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountPhotoManager> accountPhotoManagerProvider,
      Provider<TGSnackBarManager> snackBarManagerProvider,
      Provider<AccountListener> accountListenerProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountPhotoManagerProvider = accountPhotoManagerProvider;
    this.snackBarManagerProvider = snackBarManagerProvider;
    this.accountListenerProvider = accountListenerProvider;
  }

  /**
   * Each call builds a fresh view model. Java evaluates arguments left to right, so the providers
   * are queried in the order wrapper, session, photo manager, snackbar, listener. Whether view
   * models share these dependencies depends on how each provider is scoped.
   */
  @Override
  public MyDetailsViewModel get() {
    return newInstance(fenreVelWrapperProvider.get(), sessionManagerProvider.get(), accountPhotoManagerProvider.get(), snackBarManagerProvider.get(), accountListenerProvider.get());
  }

  public static MyDetailsViewModel_Factory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountPhotoManager> accountPhotoManagerProvider,
      Provider<TGSnackBarManager> snackBarManagerProvider,
      Provider<AccountListener> accountListenerProvider) {
    return new MyDetailsViewModel_Factory(fenreVelWrapperProvider, sessionManagerProvider, accountPhotoManagerProvider, snackBarManagerProvider, accountListenerProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all five dependencies.
   */
  public static MyDetailsViewModel newInstance(FenreVelWrapper fenreVelWrapper,
      SessionManager sessionManager, AccountPhotoManager accountPhotoManager,
      TGSnackBarManager snackBarManager, AccountListener accountListener) {
    return new MyDetailsViewModel(fenreVelWrapper, sessionManager, accountPhotoManager, snackBarManager, accountListener);
  }
}
