/*
 * Builds ForgotPasswordRequestEmailViewModel from a ForgotPasswordRepository and an Alertables.
 * The two providers are kept from create, and each get() reads the repository and then Alertables
 * before handing both to newInstance, which calls the constructor with them. Callers holding the
 * values already can use newInstance without providers.
 */
package nz.co.fenrevel.forgotpassword.requestEmail;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.forgotpassword.ForgotPasswordRepository;

@Instrumented
public final class ForgotPasswordRequestEmailViewModel_Factory
    implements Factory<ForgotPasswordRequestEmailViewModel> {
  private final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  private final Provider<Alertables> alertablesProvider;

  private ForgotPasswordRequestEmailViewModel_Factory(
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<Alertables> alertablesProvider) {
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.alertablesProvider = alertablesProvider;
  }

  @Override
  public ForgotPasswordRequestEmailViewModel get() {
    // No instance is cached, so every call yields a new view model, and the repository and
    // Alertables it gets are as shared as their bindings make them.
    return newInstance(forgotPasswordRepositoryProvider.get(), alertablesProvider.get());
  }

  public static ForgotPasswordRequestEmailViewModel_Factory create(
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<Alertables> alertablesProvider) {
    return new ForgotPasswordRequestEmailViewModel_Factory(
        forgotPasswordRepositoryProvider, alertablesProvider);
  }

  public static ForgotPasswordRequestEmailViewModel newInstance(
      ForgotPasswordRepository forgotPasswordRepository, Alertables alertables) {
    return new ForgotPasswordRequestEmailViewModel(forgotPasswordRepository, alertables);
  }
}
