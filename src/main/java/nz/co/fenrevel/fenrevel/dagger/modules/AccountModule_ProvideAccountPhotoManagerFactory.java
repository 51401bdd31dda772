/*
 * Supplies an AccountPhotoManager for dependency injection by passing a Context from its Provider
 * to the AccountModule instance held by the factory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.account.mydetails.util.AccountPhotoManager;

public final class AccountModule_ProvideAccountPhotoManagerFactory implements Factory<AccountPhotoManager> {
  private final AccountModule module;

  private final Provider<Context> contextProvider;

  public AccountModule_ProvideAccountPhotoManagerFactory(AccountModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountPhotoManager get() {
    // The Context is fetched on each get call and no result is kept, so every call runs the module
    // method again unless scoping is applied outside this class.
    return provideAccountPhotoManager(module, contextProvider.get());
  }

  public static AccountModule_ProvideAccountPhotoManagerFactory create(AccountModule module,
      Provider<Context> contextProvider) {
    return new AccountModule_ProvideAccountPhotoManagerFactory(module, contextProvider);
  }

  public static AccountPhotoManager provideAccountPhotoManager(AccountModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountPhotoManager(context));
  }
}
