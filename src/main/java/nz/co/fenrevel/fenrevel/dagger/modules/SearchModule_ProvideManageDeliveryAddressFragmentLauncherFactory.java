/*
 * Supplies a ManageDeliveryAddressFragmentLauncher by calling
 * SearchModule.INSTANCE.provideManageDeliveryAddressFragmentLauncher, which takes no dependencies,
 * so the factory holds no state.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.navigation.ManageDeliveryAddressFragmentLauncher;
@Instrumented
public final class SearchModule_ProvideManageDeliveryAddressFragmentLauncherFactory
    implements Factory<ManageDeliveryAddressFragmentLauncher> {
  public SearchModule_ProvideManageDeliveryAddressFragmentLauncherFactory() {
  }

  @Override
  public ManageDeliveryAddressFragmentLauncher get() {
    return provideManageDeliveryAddressFragmentLauncher();
  }

  public static SearchModule_ProvideManageDeliveryAddressFragmentLauncherFactory create() {
    // Allocates a new factory per call, unlike the holder-based no-argument factories here; since
    // there are no fields, each copy behaves identically.
    return new SearchModule_ProvideManageDeliveryAddressFragmentLauncherFactory();
  }

  /**
   * Proxies {@link SearchModule#provideManageDeliveryAddressFragmentLauncher()}.
   */
  public static ManageDeliveryAddressFragmentLauncher
      provideManageDeliveryAddressFragmentLauncher() {
    // A null launcher from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideManageDeliveryAddressFragmentLauncher());
  }
}
