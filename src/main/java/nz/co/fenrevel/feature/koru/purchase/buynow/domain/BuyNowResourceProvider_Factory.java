/*
 * Produces BuyNowResourceProvider instances, each wrapping the android Context returned by the
 * given provider. create() stores that provider in a new factory; get() resolves a Context and
 * passes it to newInstance().
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class BuyNowResourceProvider_Factory implements Factory<BuyNowResourceProvider> {
  private final Provider<Context> contextProvider;

  private BuyNowResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuyNowResourceProvider get() {
    // A new BuyNowResourceProvider is built on every call, and the Context is fetched at this
    // moment rather than when the factory was created.
    return newInstance(contextProvider.get());
  }

  public static BuyNowResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new BuyNowResourceProvider_Factory(contextProvider);
  }

  public static BuyNowResourceProvider newInstance(Context context) {
    return new BuyNowResourceProvider(context);
  }
}
