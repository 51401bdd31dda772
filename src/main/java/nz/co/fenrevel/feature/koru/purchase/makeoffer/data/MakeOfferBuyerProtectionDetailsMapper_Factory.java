/*
 * Builds MakeOfferBuyerProtectionDetailsMapper objects for Dagger. Each get() goes through
 * newInstance(), so every call produces a new mapper, while create() always hands out the one
 * factory stored in InstanceHolder.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MakeOfferBuyerProtectionDetailsMapper_Factory implements Factory<MakeOfferBuyerProtectionDetailsMapper> {
  @Override
  public MakeOfferBuyerProtectionDetailsMapper get() {
    return newInstance();
  }

  public static MakeOfferBuyerProtectionDetailsMapper_Factory create() {
    // InstanceHolder is initialised on first use, so the factory is created once.
    return InstanceHolder.INSTANCE;
  }

  public static MakeOfferBuyerProtectionDetailsMapper newInstance() {
    return new MakeOfferBuyerProtectionDetailsMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final MakeOfferBuyerProtectionDetailsMapper_Factory INSTANCE = new MakeOfferBuyerProtectionDetailsMapper_Factory();
  }
}
