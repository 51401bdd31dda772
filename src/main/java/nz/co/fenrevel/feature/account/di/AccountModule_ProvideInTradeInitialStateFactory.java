/*
 * Exposes AccountModule's provideInTradeInitialState method as a Factory of InTradeState, with
 * get() delegating to a static helper that null-checks the module's result.
 */
package nz.co.fenrevel.feature.account.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeState;

@Instrumented
public final class AccountModule_ProvideInTradeInitialStateFactory implements Factory<InTradeState> {
  private final AccountModule module;

  private AccountModule_ProvideInTradeInitialStateFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public InTradeState get() {
    // Asks the module again on every call; this factory keeps no state besides the module.
    return provideInTradeInitialState(module);
  }

  public static AccountModule_ProvideInTradeInitialStateFactory create(AccountModule module) {
    return new AccountModule_ProvideInTradeInitialStateFactory(module);
  }

  public static InTradeState provideInTradeInitialState(AccountModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInTradeInitialState());
  }
}
