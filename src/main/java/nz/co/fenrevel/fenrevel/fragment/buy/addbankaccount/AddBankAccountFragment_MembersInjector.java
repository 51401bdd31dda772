/*
 * Assigns AddBankAccountFragment's wrapper and observableCache fields directly, one static method
 * per dependency. The fields are reached without accessors, which works because the fields are
 * package-visible.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class AddBankAccountFragment_MembersInjector {
  public static void injectWrapper(AddBankAccountFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectObservableCache(AddBankAccountFragment instance,
      ObservableCache observableCache) {
    instance.observableCache = observableCache;
  }
}
