/*
 * Builds a NextRoleTitlesDataSource by taking a FenreVelWrapper from the provider and passing it
 * to the constructor. Each get() yields a new instance because the constructor runs on every call.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.datasource;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class NextRoleTitlesDataSource_Factory implements Factory<NextRoleTitlesDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private NextRoleTitlesDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public NextRoleTitlesDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  /**
   * This is the only entry point, since the constructor is private. Resolving the wrapper is put
   * off until get().
   */
  public static NextRoleTitlesDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new NextRoleTitlesDataSource_Factory(wrapperProvider);
  }

  public static NextRoleTitlesDataSource newInstance(FenreVelWrapper wrapper) {
    return new NextRoleTitlesDataSource(wrapper);
  }
}
