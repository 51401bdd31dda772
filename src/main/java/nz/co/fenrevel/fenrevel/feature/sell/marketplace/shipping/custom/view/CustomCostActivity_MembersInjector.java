/*
 * Sets the lazy Android injector on a CustomCostActivity. The Lazy wrapper is stored as given,
 * without resolving it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

public final class CustomCostActivity_MembersInjector {
  public static void injectLazyAndroidInjector(CustomCostActivity instance,
      Lazy<DispatchingAndroidInjector<Object>> lazyAndroidInjector) {
    instance.lazyAndroidInjector = lazyAndroidInjector;
  }
}
