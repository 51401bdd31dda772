/*
 * Builds a TravelTimeResourceProvider by calling its constructor directly with a Context taken
 * from the provider, with no module method in between.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TravelTimeResourceProvider_Factory implements Factory<TravelTimeResourceProvider> {
  private final Provider<Context> contextProvider;

  private TravelTimeResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TravelTimeResourceProvider get() {
    return newInstance(contextProvider.get());
  }

  public static TravelTimeResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new TravelTimeResourceProvider_Factory(contextProvider);
  }

  /**
   * No null check is needed, because a constructor call cannot yield null. Each call makes a new
   * instance.
   */
  public static TravelTimeResourceProvider newInstance(Context context) {
    return new TravelTimeResourceProvider(context);
  }
}
