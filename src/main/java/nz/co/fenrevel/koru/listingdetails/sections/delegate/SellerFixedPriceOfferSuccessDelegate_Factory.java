/*
 * Supplies SellerFixedPriceOfferSuccessDelegate instances, which take no dependencies, through one
 * shared factory object.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class SellerFixedPriceOfferSuccessDelegate_Factory implements Factory<SellerFixedPriceOfferSuccessDelegate> {
  @Override
  public SellerFixedPriceOfferSuccessDelegate get() {
    return newInstance();
  }

  public static SellerFixedPriceOfferSuccessDelegate_Factory create() {
    // The holder class is initialised on first access, so the single factory is built lazily and
    // only once, even when several threads reach it first; each get() still builds a new delegate.
    return InstanceHolder.INSTANCE;
  }

  public static SellerFixedPriceOfferSuccessDelegate newInstance() {
    return new SellerFixedPriceOfferSuccessDelegate();
  }

  @Instrumented
  private static final class InstanceHolder {
    static final SellerFixedPriceOfferSuccessDelegate_Factory INSTANCE = new SellerFixedPriceOfferSuccessDelegate_Factory();
  }
}
