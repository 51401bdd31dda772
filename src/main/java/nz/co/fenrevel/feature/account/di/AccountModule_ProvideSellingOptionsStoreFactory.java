/*
 * Builds the SellingOptionsState/SellingOptionsEvent Store: get() resolves an initial
 * SellingOptionsState from the provider given to create(), then passes it with the stored module
 * to provideSellingOptionsStore, whose result is null-checked. The module is fixed for the
 * factory's lifetime, while the initial state is fetched anew on every request.
 */
package nz.co.fenrevel.feature.account.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsEvent;
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsState;
import nz.co.fenrevel.scaffold.Store;

@Instrumented
public final class AccountModule_ProvideSellingOptionsStoreFactory implements Factory<Store<SellingOptionsState, SellingOptionsEvent>> {
  private final AccountModule module;

  /**
   * Supplies the state each new store starts from; it is not read until get().
   */
  private final Provider<SellingOptionsState> initialStateProvider;

  private AccountModule_ProvideSellingOptionsStoreFactory(AccountModule module,
      Provider<SellingOptionsState> initialStateProvider) {
    this.module = module;
    this.initialStateProvider = initialStateProvider;
  }

  @Override
  public Store<SellingOptionsState, SellingOptionsEvent> get() {
    // The initial state is resolved first because the module method needs it as input.
    return provideSellingOptionsStore(module, initialStateProvider.get());
  }

  public static AccountModule_ProvideSellingOptionsStoreFactory create(AccountModule module,
      Provider<SellingOptionsState> initialStateProvider) {
    return new AccountModule_ProvideSellingOptionsStoreFactory(module, initialStateProvider);
  }

  /**
   * Static form for callers that already hold a module and initial state; throws
   * NullPointerException if the module returns null.
   */
  public static Store<SellingOptionsState, SellingOptionsEvent> provideSellingOptionsStore(
      AccountModule instance, SellingOptionsState initialState) {
    return Preconditions.checkNotNullFromProvides(instance.provideSellingOptionsStore(initialState));
  }
}
