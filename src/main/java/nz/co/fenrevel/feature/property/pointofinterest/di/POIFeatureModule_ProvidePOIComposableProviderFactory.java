/*
 * Adapts POIFeatureModule.providePOIComposableProvider to Dagger's Factory interface. get() and
 * the static provide method both end in a call to the module object, and a null result fails the
 * not-null check with an exception.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider;

/**
 * Stateless factory, shared through a lazily created singleton; each get() asks the module for a
 * composable provider.
 */
@Instrumented
public final class POIFeatureModule_ProvidePOIComposableProviderFactory implements Factory<POIComposableProvider> {
  @Override
  public POIComposableProvider get() {
    return providePOIComposableProvider();
  }

  public static POIFeatureModule_ProvidePOIComposableProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static POIComposableProvider providePOIComposableProvider() {
    // INSTANCE is how Java reaches the Kotlin object POIFeatureModule; each call builds a new
    // POIComposableProviderImpl.
    return Preconditions.checkNotNullFromProvides(POIFeatureModule.INSTANCE.providePOIComposableProvider());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final POIFeatureModule_ProvidePOIComposableProviderFactory INSTANCE = new POIFeatureModule_ProvidePOIComposableProviderFactory();
  }
}
