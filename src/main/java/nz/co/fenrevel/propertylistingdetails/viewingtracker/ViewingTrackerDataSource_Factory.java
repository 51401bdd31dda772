/*
 * Dagger factory that builds a ViewingTrackerDataSource from a FenreVelWrapper provider. The
 * wrapper is fetched from the provider on each get call rather than when the factory is built, and
 * each get returns a new data source.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class ViewingTrackerDataSource_Factory implements Factory<ViewingTrackerDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public ViewingTrackerDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ViewingTrackerDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static ViewingTrackerDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new ViewingTrackerDataSource_Factory(wrapperProvider);
  }

  /**
   * Lets callers build the data source directly from a wrapper, without a provider.
   */
  public static ViewingTrackerDataSource newInstance(FenreVelWrapper wrapper) {
    return new ViewingTrackerDataSource(wrapper);
  }
}
