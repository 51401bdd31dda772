/*
 * Builds the InTradeState/InTradeEvent Store by chaining two inputs: get() first resolves an
 * initial state from the provider given to create(), then passes it with the module to
 * provideInTradeStore, whose result is null-checked. The module is fixed for the factory's
 * lifetime, while the initial state is fetched on every request.
 */
package nz.co.fenrevel.feature.account.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeEvent;
import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeState;
import nz.co.fenrevel.scaffold.Store;

@Instrumented
public final class AccountModule_ProvideInTradeStoreFactory implements Factory<Store<InTradeState, InTradeEvent>> {
  private final AccountModule module;

  /**
   * Resolved on each get(), so each store is seeded with the state the provider returns at that
   * moment.
   */
  private final Provider<InTradeState> initialStateProvider;

  private AccountModule_ProvideInTradeStoreFactory(AccountModule module,
      Provider<InTradeState> initialStateProvider) {
    this.module = module;
    this.initialStateProvider = initialStateProvider;
  }

  @Override
  public Store<InTradeState, InTradeEvent> get() {
    // The state must be resolved before the module call because it is the store's input.
    return provideInTradeStore(module, initialStateProvider.get());
  }

  public static AccountModule_ProvideInTradeStoreFactory create(AccountModule module,
      Provider<InTradeState> initialStateProvider) {
    return new AccountModule_ProvideInTradeStoreFactory(module, initialStateProvider);
  }

  public static Store<InTradeState, InTradeEvent> provideInTradeStore(AccountModule instance,
      InTradeState initialState) {
    // A null store from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInTradeStore(initialState));
  }
}
