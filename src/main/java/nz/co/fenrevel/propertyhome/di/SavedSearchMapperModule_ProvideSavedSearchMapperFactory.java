/*
 * Supplies a Mapper from a List of SavedSearchItem to a List of SavedSearchUIData by passing an
 * AppFavouritesConfig and a PropertySearchConfig to the SavedSearchMapperModule instance given to
 * create. It follows the recent-search factory: the module is held directly, and the two configs
 * stay behind providers until get runs. The static method refuses a null mapper.
 */
package nz.co.fenrevel.propertyhome.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem;
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.wrapper.util.Mapper;

@Instrumented
public final class SavedSearchMapperModule_ProvideSavedSearchMapperFactory implements Factory<Mapper<List<SavedSearchItem>, List<SavedSearchUIData>>> {
  /**
   * Must be non-null by the time get runs, because the static method calls
   * provideSavedSearchMapper on it. A null module would fail there with a NullPointerException.
   */
  private final SavedSearchMapperModule module;

  private final Provider<AppFavouritesConfig> appFavouritesConfigProvider;

  private final Provider<PropertySearchConfig> propertySearchConfigProvider;

  private SavedSearchMapperModule_ProvideSavedSearchMapperFactory(SavedSearchMapperModule module,
      Provider<AppFavouritesConfig> appFavouritesConfigProvider,
      Provider<PropertySearchConfig> propertySearchConfigProvider) {
    this.module = module;
    this.appFavouritesConfigProvider = appFavouritesConfigProvider;
    this.propertySearchConfigProvider = propertySearchConfigProvider;
  }

  @Override
  public Mapper<List<SavedSearchItem>, List<SavedSearchUIData>> get() {
    // The configs are resolved each time a mapper is requested, the favourites config first and
    // then the search config.
    return provideSavedSearchMapper(module, appFavouritesConfigProvider.get(), propertySearchConfigProvider.get());
  }

  public static SavedSearchMapperModule_ProvideSavedSearchMapperFactory create(
      SavedSearchMapperModule module, Provider<AppFavouritesConfig> appFavouritesConfigProvider,
      Provider<PropertySearchConfig> propertySearchConfigProvider) {
    return new SavedSearchMapperModule_ProvideSavedSearchMapperFactory(module, appFavouritesConfigProvider, propertySearchConfigProvider);
  }

  public static Mapper<List<SavedSearchItem>, List<SavedSearchUIData>> provideSavedSearchMapper(
      SavedSearchMapperModule instance, AppFavouritesConfig appFavouritesConfig,
      PropertySearchConfig propertySearchConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedSearchMapper(appFavouritesConfig, propertySearchConfig));
  }
}
