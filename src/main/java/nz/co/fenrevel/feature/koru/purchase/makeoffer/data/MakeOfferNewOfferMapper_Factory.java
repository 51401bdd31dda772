/*
 * Hands out MakeOfferNewOfferMapper objects, which need no dependencies. create() returns one
 * shared factory, and each get() builds a new mapper.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MakeOfferNewOfferMapper_Factory implements Factory<MakeOfferNewOfferMapper> {
  @Override
  public MakeOfferNewOfferMapper get() {
    return newInstance();
  }

  public static MakeOfferNewOfferMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MakeOfferNewOfferMapper newInstance() {
    return new MakeOfferNewOfferMapper();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final MakeOfferNewOfferMapper_Factory INSTANCE = new MakeOfferNewOfferMapper_Factory();
  }
}
