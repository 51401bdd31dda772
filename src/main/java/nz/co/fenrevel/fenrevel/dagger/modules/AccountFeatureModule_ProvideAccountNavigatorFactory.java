/*
 * Produces AccountNavigator directly from AccountFeatureModule.provideAccountNavigator, which
 * takes no arguments, so this factory needs no providers and holds only the module.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.account.api.AccountNavigator;

@Instrumented
public final class AccountFeatureModule_ProvideAccountNavigatorFactory implements Factory<AccountNavigator> {
  private final AccountFeatureModule module;

  private AccountFeatureModule_ProvideAccountNavigatorFactory(AccountFeatureModule module) {
    this.module = module;
  }

  @Override
  public AccountNavigator get() {
    return provideAccountNavigator(module);
  }

  public static AccountFeatureModule_ProvideAccountNavigatorFactory create(
      AccountFeatureModule module) {
    return new AccountFeatureModule_ProvideAccountNavigatorFactory(module);
  }

  /**
   * Calls the module on every use with no caching here; checkNotNullFromProvides turns a null
   * return into a NullPointerException.
   */
  public static AccountNavigator provideAccountNavigator(AccountFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountNavigator());
  }
}
