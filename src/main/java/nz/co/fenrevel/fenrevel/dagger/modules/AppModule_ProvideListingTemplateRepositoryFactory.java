/*
 * Supplies a ListingTemplateRepository to Dagger. Each get pulls an AppPreferences from its
 * provider and passes it to AppModule.provideListingTemplateRepository through the static method,
 * so nothing is cached here and every call builds through the module again. create and the
 * constructor only store the provider.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.repository.ListingTemplateRepository;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

public final class AppModule_ProvideListingTemplateRepositoryFactory implements Factory<ListingTemplateRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public AppModule_ProvideListingTemplateRepositoryFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ListingTemplateRepository get() {
    return provideListingTemplateRepository(appPreferencesProvider.get());
  }

  public static AppModule_ProvideListingTemplateRepositoryFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new AppModule_ProvideListingTemplateRepositoryFactory(appPreferencesProvider);
  }

  public static ListingTemplateRepository provideListingTemplateRepository(
      AppPreferences appPreferences) {
    // checkNotNullFromProvides throws if the module method returns null instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(AppModule.provideListingTemplateRepository(appPreferences));
  }
}
