/*
 * Each get() call resolves the stored FenreVelWrapper provider and builds a new
 * NextRoleTitlesDataSource around it through newInstance. No instance is kept between calls.
 */
package nz.co.fenrevel.jobs.profile.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for NextRoleTitlesDataSource. It is built by constructor injection from
 * FenreVelWrapper.
 */
public final class NextRoleTitlesDataSource_Factory implements Factory<NextRoleTitlesDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public NextRoleTitlesDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public NextRoleTitlesDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  /**
   * Wrapping the provider here delays resolving the wrapper until the first get() call.
   */
  public static NextRoleTitlesDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new NextRoleTitlesDataSource_Factory(wrapperProvider);
  }

  public static NextRoleTitlesDataSource newInstance(FenreVelWrapper wrapper) {
    // This can be called directly with a wrapper already in hand, skipping the provider. No null
    // check is needed, because a constructor cannot return null.
    return new NextRoleTitlesDataSource(wrapper);
  }
}
