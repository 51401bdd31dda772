/*
 * Exposes AccountModule's provideSellingOptionInitialState method as a Factory of
 * SellingOptionsState, delegating through a static helper that rejects a null result.
 */
package nz.co.fenrevel.feature.account.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsState;

@Instrumented
public final class AccountModule_ProvideSellingOptionInitialStateFactory implements Factory<SellingOptionsState> {
  private final AccountModule module;

  private AccountModule_ProvideSellingOptionInitialStateFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public SellingOptionsState get() {
    // The module is asked again on each call, so repeated requests may yield distinct state
    // objects unless the module returns a shared one.
    return provideSellingOptionInitialState(module);
  }

  public static AccountModule_ProvideSellingOptionInitialStateFactory create(AccountModule module) {
    return new AccountModule_ProvideSellingOptionInitialStateFactory(module);
  }

  public static SellingOptionsState provideSellingOptionInitialState(AccountModule instance) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideSellingOptionInitialState());
  }
}
