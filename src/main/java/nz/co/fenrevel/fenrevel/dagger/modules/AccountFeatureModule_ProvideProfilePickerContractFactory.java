/*
 * Produces an ActivityResultContract whose input is a String and whose result is a Uri, built by
 * AccountFeatureModule.provideProfilePickerContract from a Context. get() resolves the Context on
 * each call and passes it with the module to the static helper, which rejects a null contract.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class AccountFeatureModule_ProvideProfilePickerContractFactory implements Factory<ActivityResultContract<String, Uri>> {
  private final AccountFeatureModule module;

  private final Provider<Context> contextProvider;

  private AccountFeatureModule_ProvideProfilePickerContractFactory(AccountFeatureModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityResultContract<String, Uri> get() {
    return provideProfilePickerContract(module, contextProvider.get());
  }

  public static AccountFeatureModule_ProvideProfilePickerContractFactory create(
      AccountFeatureModule module, Provider<Context> contextProvider) {
    return new AccountFeatureModule_ProvideProfilePickerContractFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null. No contract
   * is cached, so each call asks the module again.
   */
  public static ActivityResultContract<String, Uri> provideProfilePickerContract(
      AccountFeatureModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePickerContract(context));
  }
}
