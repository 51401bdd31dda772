/*
 * Creates a TopSortService from a TopSortApiEnvironment taken from the stored provider. get()
 * constructs a fresh service on each call. create() is the only way to build the factory, and
 * newInstance() accepts an environment directly.
 */
package nz.co.fenrevel.topsort.analytics.network.service;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.topsort.analytics.api.model.TopSortApiEnvironment;

public final class TopSortService_Factory implements Factory<TopSortService> {
  private final Provider<TopSortApiEnvironment> apiEnvironmentProvider;

  private TopSortService_Factory(Provider<TopSortApiEnvironment> apiEnvironmentProvider) {
    this.apiEnvironmentProvider = apiEnvironmentProvider;
  }

  @Override
  public TopSortService get() {
    return newInstance(apiEnvironmentProvider.get());
  }

  public static TopSortService_Factory create(
      Provider<TopSortApiEnvironment> apiEnvironmentProvider) {
    return new TopSortService_Factory(apiEnvironmentProvider);
  }

  public static TopSortService newInstance(TopSortApiEnvironment apiEnvironment) {
    // The given environment goes straight to the constructor with no null check in this class.
    return new TopSortService(apiEnvironment);
  }
}
