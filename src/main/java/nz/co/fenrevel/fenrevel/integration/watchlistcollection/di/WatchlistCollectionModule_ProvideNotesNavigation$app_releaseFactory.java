/*
 * Supplies Dagger with the PropertyNotesNavigator that a WatchlistCollectionModule builds. The
 * module is fixed when create runs. Every get forwards to the static
 * provideNotesNavigation$app_release, which calls the module method each time, so this class
 * caches nothing and any sharing of one navigator is up to the module.
 */
package nz.co.fenrevel.fenrevel.integration.watchlistcollection.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.notes.api.navigation.PropertyNotesNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class WatchlistCollectionModule_ProvideNotesNavigation$app_releaseFactory implements Factory<PropertyNotesNavigator> {
  private final WatchlistCollectionModule module;

  private WatchlistCollectionModule_ProvideNotesNavigation$app_releaseFactory(
      WatchlistCollectionModule module) {
    this.module = module;
  }

  @Override
  public PropertyNotesNavigator get() {
    return provideNotesNavigation$app_release(module);
  }

  public static WatchlistCollectionModule_ProvideNotesNavigation$app_releaseFactory create(
      WatchlistCollectionModule module) {
    return new WatchlistCollectionModule_ProvideNotesNavigation$app_releaseFactory(module);
  }

  public static PropertyNotesNavigator provideNotesNavigation$app_release(
      WatchlistCollectionModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null navigator fails here rather than at its point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideNotesNavigation$app_release());
  }
}
