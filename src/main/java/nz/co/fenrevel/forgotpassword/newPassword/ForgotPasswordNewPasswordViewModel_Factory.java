/*
 * Builds ForgotPasswordNewPasswordViewModel from a ForgotPasswordRepository and an Alertables.
 * create stores the two providers, and each get() takes one value from each, repository first and
 * then Alertables, and passes both to newInstance, which calls the constructor directly.
 * newInstance can also be called with ready-made values and skip the providers.
 */
package nz.co.fenrevel.forgotpassword.newPassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.forgotpassword.ForgotPasswordRepository;

@Instrumented
public final class ForgotPasswordNewPasswordViewModel_Factory
    implements Factory<ForgotPasswordNewPasswordViewModel> {
  private final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  private final Provider<Alertables> alertablesProvider;

  private ForgotPasswordNewPasswordViewModel_Factory(
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<Alertables> alertablesProvider) {
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.alertablesProvider = alertablesProvider;
  }

  @Override
  public ForgotPasswordNewPasswordViewModel get() {
    // Both providers are read on every call, so each view model receives whatever instances their
    // bindings supply at that moment, and their scopes decide any sharing.
    return newInstance(forgotPasswordRepositoryProvider.get(), alertablesProvider.get());
  }

  public static ForgotPasswordNewPasswordViewModel_Factory create(
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<Alertables> alertablesProvider) {
    return new ForgotPasswordNewPasswordViewModel_Factory(
        forgotPasswordRepositoryProvider, alertablesProvider);
  }

  public static ForgotPasswordNewPasswordViewModel newInstance(
      ForgotPasswordRepository forgotPasswordRepository, Alertables alertables) {
    return new ForgotPasswordNewPasswordViewModel(forgotPasswordRepository, alertables);
  }
}
