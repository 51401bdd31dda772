/*
 * Supplies CollectionsVerticalConfiguration from the module's
 * provideCollectionsVerticalConfiguration$app_release, which takes no arguments. The factory
 * stores only the module, and get calls the static helper of the same name.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration;

@Instrumented
public final class WatchlistCollectionModule_ProvideCollectionsVerticalConfiguration$app_releaseFactory implements Factory<CollectionsVerticalConfiguration> {
  /**
   * This is the module instance whose method does the work; the factory adds no state beyond it.
   */
  private final WatchlistCollectionModule module;

  private WatchlistCollectionModule_ProvideCollectionsVerticalConfiguration$app_releaseFactory(
      WatchlistCollectionModule module) {
    this.module = module;
  }

  @Override
  public CollectionsVerticalConfiguration get() {
    return provideCollectionsVerticalConfiguration$app_release(module);
  }

  public static WatchlistCollectionModule_ProvideCollectionsVerticalConfiguration$app_releaseFactory create(
      WatchlistCollectionModule module) {
    return new WatchlistCollectionModule_ProvideCollectionsVerticalConfiguration$app_releaseFactory(module);
  }

  public static CollectionsVerticalConfiguration provideCollectionsVerticalConfiguration$app_release(
      WatchlistCollectionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // path never hands null to consumers of the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionsVerticalConfiguration$app_release());
  }
}
