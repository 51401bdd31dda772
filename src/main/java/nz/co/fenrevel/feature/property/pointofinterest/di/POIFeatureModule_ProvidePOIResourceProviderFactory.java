/*
 * Adapts POIFeatureModule.providePOIResourceProvider to Dagger's Factory. create() wraps a Context
 * provider. get() reads a Context from it and hands it to the static provide method, which calls
 * the module and rejects a null result. Unlike the stateless factories beside it, each create()
 * builds a new instance.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider;

/**
 * Builds the POI resource provider from the context the graph binds, fetched on each get().
 */
@Instrumented
public final class POIFeatureModule_ProvidePOIResourceProviderFactory implements Factory<POIResourceProvider> {
  private final Provider<Context> contextProvider;

  private POIFeatureModule_ProvidePOIResourceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public POIResourceProvider get() {
    // The Context is fetched on every call, and the module wraps it in a new
    // TravelTimeResourceProvider each time.
    return providePOIResourceProvider(contextProvider.get());
  }

  public static POIFeatureModule_ProvidePOIResourceProviderFactory create(
      Provider<Context> contextProvider) {
    return new POIFeatureModule_ProvidePOIResourceProviderFactory(contextProvider);
  }

  public static POIResourceProvider providePOIResourceProvider(Context context) {
    // Usable without a factory when a Context is already in hand.
    return Preconditions.checkNotNullFromProvides(POIFeatureModule.INSTANCE.providePOIResourceProvider(context));
  }
}
