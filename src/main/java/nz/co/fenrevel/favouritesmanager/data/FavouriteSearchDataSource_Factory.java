/*
 * Lets Dagger create FavouriteSearchDataSource instances: create stores the wrapper provider, get
 * reads it on every call, and newInstance runs the constructor, so no data source is kept here.
 */
package nz.co.fenrevel.favouritesmanager.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Builds FavouriteSearchDataSource around a FenreVelWrapper fetched per call.
 */
@Instrumented
public final class FavouriteSearchDataSource_Factory implements Factory<FavouriteSearchDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private FavouriteSearchDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public FavouriteSearchDataSource get() {
    // Calling get twice yields two data sources; whether they share one wrapper depends on what
    // the provider returns.
    return newInstance(wrapperProvider.get());
  }

  public static FavouriteSearchDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new FavouriteSearchDataSource_Factory(wrapperProvider);
  }

  public static FavouriteSearchDataSource newInstance(FenreVelWrapper wrapper) {
    return new FavouriteSearchDataSource(wrapper);
  }
}
