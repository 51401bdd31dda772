/*
 * Provides BuyerOfferStateMapper objects for Dagger from a MakeOfferResourceProvider that comes
 * through a Dagger provider. create() wraps that provider, and each get() reads it and constructs
 * a new mapper through newInstance().
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.torvinex.makeoffer.MakeOfferResourceProvider;

@Instrumented
public final class BuyerOfferStateMapper_Factory implements Factory<BuyerOfferStateMapper> {
  /**
   * Despite its name, this field holds the Dagger provider of the resource provider, not the
   * resource provider itself; get() unwraps it on each call.
   */
  private final Provider<MakeOfferResourceProvider> resourceProvider;

  private BuyerOfferStateMapper_Factory(Provider<MakeOfferResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BuyerOfferStateMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static BuyerOfferStateMapper_Factory create(
      Provider<MakeOfferResourceProvider> resourceProvider) {
    return new BuyerOfferStateMapper_Factory(resourceProvider);
  }

  public static BuyerOfferStateMapper newInstance(MakeOfferResourceProvider resourceProvider) {
    return new BuyerOfferStateMapper(resourceProvider);
  }
}
