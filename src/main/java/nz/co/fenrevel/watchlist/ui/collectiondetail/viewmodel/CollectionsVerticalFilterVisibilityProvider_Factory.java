/*
 * Supplies CollectionsVerticalFilterVisibilityProvider instances. The static create stores a
 * provider of CollectionsVerticalConfiguration, each get resolves it and passes the result to
 * newInstance, and newInstance calls the constructor. This class needs no runtime argument, so
 * unlike the detail view model factory it implements dagger.internal.Factory directly.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration;

@Instrumented
public final class CollectionsVerticalFilterVisibilityProvider_Factory implements dagger.internal.Factory<CollectionsVerticalFilterVisibilityProvider> {
  private final Provider<CollectionsVerticalConfiguration> configProvider;

  private CollectionsVerticalFilterVisibilityProvider_Factory(
      Provider<CollectionsVerticalConfiguration> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CollectionsVerticalFilterVisibilityProvider get() {
    // Builds a new instance on every call and resolves the configuration again each time.
    return newInstance(configProvider.get());
  }

  public static CollectionsVerticalFilterVisibilityProvider_Factory create(
      Provider<CollectionsVerticalConfiguration> configProvider) {
    return new CollectionsVerticalFilterVisibilityProvider_Factory(configProvider);
  }

  public static CollectionsVerticalFilterVisibilityProvider newInstance(
      CollectionsVerticalConfiguration config) {
    return new CollectionsVerticalFilterVisibilityProvider(config);
  }
}
