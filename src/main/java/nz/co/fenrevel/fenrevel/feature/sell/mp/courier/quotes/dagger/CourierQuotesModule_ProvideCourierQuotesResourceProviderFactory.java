/*
 * Supplies a CourierQuotesResourceProvider by taking a Context from its Provider and handing it to
 * the module's provider method. Instances come only from create(). get() forwards to the static
 * provideCourierQuotesResourceProvider, which callers holding a ready Context can also use
 * directly.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.dagger;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.CourierQuotesResourceProvider;

@Instrumented
public final class CourierQuotesModule_ProvideCourierQuotesResourceProviderFactory implements Factory<CourierQuotesResourceProvider> {
  private final CourierQuotesModule module;

  private final Provider<Context> contextProvider;

  private CourierQuotesModule_ProvideCourierQuotesResourceProviderFactory(
      CourierQuotesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourierQuotesResourceProvider get() {
    // The Context is fetched on every call and nothing is kept, so each get() asks the module
    // again.
    return provideCourierQuotesResourceProvider(module, contextProvider.get());
  }

  public static CourierQuotesModule_ProvideCourierQuotesResourceProviderFactory create(
      CourierQuotesModule module, Provider<Context> contextProvider) {
    return new CourierQuotesModule_ProvideCourierQuotesResourceProviderFactory(module, contextProvider);
  }

  public static CourierQuotesResourceProvider provideCourierQuotesResourceProvider(
      CourierQuotesModule instance, Context context) {
    // A null from the module fails here with a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCourierQuotesResourceProvider(context));
  }
}
