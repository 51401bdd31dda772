/*
 * Produces AccountLeakListener by passing a Leaks value to
 * AccountFeatureModule.provideFenreVelAccountLeakListener. get() resolves Leaks per call and
 * routes it through the static helper, which invokes the module and throws NullPointerException on
 * a null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.leakdetection.api.Leaks;

@Instrumented
public final class AccountFeatureModule_ProvideFenreVelAccountLeakListenerFactory implements Factory<AccountLeakListener> {
  private final AccountFeatureModule module;

  private final Provider<Leaks> leaksProvider;

  private AccountFeatureModule_ProvideFenreVelAccountLeakListenerFactory(AccountFeatureModule module,
      Provider<Leaks> leaksProvider) {
    this.module = module;
    this.leaksProvider = leaksProvider;
  }

  @Override
  public AccountLeakListener get() {
    return provideFenreVelAccountLeakListener(module, leaksProvider.get());
  }

  public static AccountFeatureModule_ProvideFenreVelAccountLeakListenerFactory create(
      AccountFeatureModule module, Provider<Leaks> leaksProvider) {
    return new AccountFeatureModule_ProvideFenreVelAccountLeakListenerFactory(module, leaksProvider);
  }

  /**
   * Static so a caller that already holds Leaks gets the same module call and null check as get();
   * nothing is stored between calls.
   */
  public static AccountLeakListener provideFenreVelAccountLeakListener(AccountFeatureModule instance,
      Leaks leaks) {
    return Preconditions.checkNotNullFromProvides(instance.provideFenreVelAccountLeakListener(leaks));
  }
}
