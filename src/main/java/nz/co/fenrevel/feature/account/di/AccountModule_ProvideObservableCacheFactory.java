/*
 * Turns AccountModule's provideObservableCache method into a Factory of AccountObservableCache;
 * get() forwards the stored module to a static helper that calls it and null-checks the result.
 */
package nz.co.fenrevel.feature.account.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.account.internalutils.AccountObservableCache;

@Instrumented
public final class AccountModule_ProvideObservableCacheFactory implements Factory<AccountObservableCache> {
  private final AccountModule module;

  private AccountModule_ProvideObservableCacheFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountObservableCache get() {
    // No caching here: every call reaches the module, so any single shared cache has to come from
    // the module or an enclosing scope.
    return provideObservableCache(module);
  }

  public static AccountModule_ProvideObservableCacheFactory create(AccountModule module) {
    return new AccountModule_ProvideObservableCacheFactory(module);
  }

  public static AccountObservableCache provideObservableCache(AccountModule instance) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideObservableCache());
  }
}
