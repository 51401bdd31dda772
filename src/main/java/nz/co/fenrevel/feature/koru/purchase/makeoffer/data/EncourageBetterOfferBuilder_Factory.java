/*
 * Supplies EncourageBetterOfferBuilder objects. The factory keeps a MakeOfferResourceProvider
 * provider, and each get() takes a resource provider from it and hands it to newInstance(), which
 * always builds a new builder.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class EncourageBetterOfferBuilder_Factory implements Factory<EncourageBetterOfferBuilder> {
  private final Provider<MakeOfferResourceProvider> resourceProvider;

  private EncourageBetterOfferBuilder_Factory(Provider<MakeOfferResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EncourageBetterOfferBuilder get() {
    return newInstance(resourceProvider.get());
  }

  public static EncourageBetterOfferBuilder_Factory create(
      Provider<MakeOfferResourceProvider> resourceProvider) {
    return new EncourageBetterOfferBuilder_Factory(resourceProvider);
  }

  /**
   * Being static, this lets a caller that already holds a resource provider build a builder
   * without creating a factory.
   */
  public static EncourageBetterOfferBuilder newInstance(MakeOfferResourceProvider resourceProvider) {
    return new EncourageBetterOfferBuilder(resourceProvider);
  }
}
