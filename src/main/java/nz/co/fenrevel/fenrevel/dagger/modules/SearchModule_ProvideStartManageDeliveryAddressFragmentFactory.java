/*
 * Dagger factory with no dependencies that supplies a ManageDeliveryAddressFragmentLauncher from
 * the SearchModule singleton. get() and the static method take the same path, and a null from the
 * module raises an exception.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.navigation.ManageDeliveryAddressFragmentLauncher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvideStartManageDeliveryAddressFragmentFactory implements Factory<ManageDeliveryAddressFragmentLauncher> {
  @Override
  public ManageDeliveryAddressFragmentLauncher get() {
    return provideStartManageDeliveryAddressFragment();
  }

  public static ManageDeliveryAddressFragmentLauncher provideStartManageDeliveryAddressFragment(
      ) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideStartManageDeliveryAddressFragment());
  }
}
