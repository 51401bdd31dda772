/*
 * Sets each of DeliverySelectFragment's injected dependencies by assigning its package-visible
 * field directly, with one static method per @Inject field, for the Dagger component to call when
 * the fragment's inject() runs.
 */
package nz.co.fenrevel.fenrevel.fragment.address;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class DeliverySelectFragment_MembersInjector {
  /**
   * Only assigns the field; nothing is checked, so a null argument leaves that field null.
   */
  public static void injectWrapper(DeliverySelectFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectObservableCache(DeliverySelectFragment instance,
      ObservableCache observableCache) {
    instance.observableCache = observableCache;
  }

  public static void injectDefaultDeliveryAddressManager(DeliverySelectFragment instance,
      DefaultDeliveryAddressManagerApi defaultDeliveryAddressManager) {
    instance.defaultDeliveryAddressManager = defaultDeliveryAddressManager;
  }

  public static void injectLogger(DeliverySelectFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
