/*
 * Sets a lazily provided android injector on a SellProcessDialogActivity. The injector is created
 * only when it is first requested.
 */
package nz.co.fenrevel.fenrevel.activity.sell2;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

public final class SellProcessDialogActivity_MembersInjector {
  public static void injectLazyAndroidInjector(
      SellProcessDialogActivity instance, Lazy<DispatchingAndroidInjector<Object>> lazyAndroidInjector) {
    instance.lazyAndroidInjector = lazyAndroidInjector;
  }
}
