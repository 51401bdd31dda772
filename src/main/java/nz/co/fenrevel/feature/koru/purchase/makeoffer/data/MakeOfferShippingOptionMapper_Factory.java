/*
 * Hands out MakeOfferShippingOptionMapper objects, which need no dependencies. create() returns
 * one shared factory, and each get() builds a new mapper.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MakeOfferShippingOptionMapper_Factory implements Factory<MakeOfferShippingOptionMapper> {
  @Override
  public MakeOfferShippingOptionMapper get() {
    return newInstance();
  }

  public static MakeOfferShippingOptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MakeOfferShippingOptionMapper newInstance() {
    return new MakeOfferShippingOptionMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final MakeOfferShippingOptionMapper_Factory INSTANCE = new MakeOfferShippingOptionMapper_Factory();
  }
}
