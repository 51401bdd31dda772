/*
 * Hands out MakeOfferDeliveryAddressMapper objects, which need no dependencies. create() returns
 * one shared factory, and each get() builds a new mapper.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MakeOfferDeliveryAddressMapper_Factory implements Factory<MakeOfferDeliveryAddressMapper> {
  @Override
  public MakeOfferDeliveryAddressMapper get() {
    return newInstance();
  }

  public static MakeOfferDeliveryAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MakeOfferDeliveryAddressMapper newInstance() {
    return new MakeOfferDeliveryAddressMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final MakeOfferDeliveryAddressMapper_Factory INSTANCE = new MakeOfferDeliveryAddressMapper_Factory();
  }
}
