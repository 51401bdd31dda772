/*
 * Adapts AccountModule's photo-manager method to a Factory: get() resolves a Context and passes
 * it, with the stored module, to the static helper, which calls the module method and rejects a
 * null result. The module is fixed at create(), while the Context is fetched fresh on each get().
 */
package nz.co.fenrevel.feature.account.di;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.account.mydetails.util.AccountPhotoManager;

@Instrumented
public final class AccountModule_ProvideAccountPhotoManager$account_releaseFactory implements Factory<AccountPhotoManager> {
  /**
   * Module whose provideAccountPhotoManager$account_release method does the actual construction.
   */
  private final AccountModule module;

  private final Provider<Context> contextProvider;

  private AccountModule_ProvideAccountPhotoManager$account_releaseFactory(AccountModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountPhotoManager get() {
    // The Context is resolved per call, so each request uses whatever context the provider returns
    // then.
    return provideAccountPhotoManager$account_release(module, contextProvider.get());
  }

  public static AccountModule_ProvideAccountPhotoManager$account_releaseFactory create(
      AccountModule module, Provider<Context> contextProvider) {
    return new AccountModule_ProvideAccountPhotoManager$account_releaseFactory(module, contextProvider);
  }

  public static AccountPhotoManager provideAccountPhotoManager$account_release(AccountModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountPhotoManager$account_release(context));
  }
}
