/*
 * Supplies the point-of-interest resource provider by passing an Android Context from its provider
 * to the module's providePOIResourceProvider method. The context is looked up on every get call
 * rather than kept in a field.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider;

public final class InternalPOIModule_ProvidePOIResourceProviderFactory implements Factory<POIResourceProvider> {
  private final InternalPOIModule module;

  private final Provider<Context> contextProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private InternalPOIModule_ProvidePOIResourceProviderFactory(InternalPOIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public POIResourceProvider get() {
    return providePOIResourceProvider(module, contextProvider.get());
  }

  public static InternalPOIModule_ProvidePOIResourceProviderFactory create(InternalPOIModule module,
      Provider<Context> contextProvider) {
    return new InternalPOIModule_ProvidePOIResourceProviderFactory(module, contextProvider);
  }

  public static POIResourceProvider providePOIResourceProvider(InternalPOIModule instance,
      Context context) {
    // Only the module's result is null-checked: a null return raises a NullPointerException
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePOIResourceProvider(context));
  }
}
