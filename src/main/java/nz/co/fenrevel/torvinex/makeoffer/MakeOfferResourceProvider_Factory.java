/*
 * Builds MakeOfferResourceProvider objects for dependency injection from a Context provider.
 * create stores the provider. Each get call asks that provider for a Context and passes it to
 * newInstance, which constructs the object.
 */
package nz.co.fenrevel.torvinex.makeoffer;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class MakeOfferResourceProvider_Factory implements Factory<MakeOfferResourceProvider> {
  private final Provider<Context> contextProvider;

  private MakeOfferResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MakeOfferResourceProvider get() {
    // Returns a new instance on every call, with no caching here.
    return newInstance(contextProvider.get());
  }

  public static MakeOfferResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new MakeOfferResourceProvider_Factory(contextProvider);
  }

  public static MakeOfferResourceProvider newInstance(Context context) {
    return new MakeOfferResourceProvider(context);
  }
}
