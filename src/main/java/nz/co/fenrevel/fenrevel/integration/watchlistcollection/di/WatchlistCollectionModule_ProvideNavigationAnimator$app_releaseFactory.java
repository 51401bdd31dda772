/*
 * Supplies NavigationAnimationProvider from the module's no-argument
 * provideNavigationAnimator$app_release, with the module as the factory's only state. get calls
 * the static helper, which checks that the result is not null.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.watchlist.navigation.NavigationAnimationProvider;

@Instrumented
public final class WatchlistCollectionModule_ProvideNavigationAnimator$app_releaseFactory implements Factory<NavigationAnimationProvider> {
  private final WatchlistCollectionModule module;

  private WatchlistCollectionModule_ProvideNavigationAnimator$app_releaseFactory(
      WatchlistCollectionModule module) {
    this.module = module;
  }

  @Override
  public NavigationAnimationProvider get() {
    // No dependency is resolved, so calling get never touches the rest of the graph; each call
    // asks the module again for a provider.
    return provideNavigationAnimator$app_release(module);
  }

  public static WatchlistCollectionModule_ProvideNavigationAnimator$app_releaseFactory create(
      WatchlistCollectionModule module) {
    return new WatchlistCollectionModule_ProvideNavigationAnimator$app_releaseFactory(module);
  }

  public static NavigationAnimationProvider provideNavigationAnimator$app_release(
      WatchlistCollectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationAnimator$app_release());
  }
}
