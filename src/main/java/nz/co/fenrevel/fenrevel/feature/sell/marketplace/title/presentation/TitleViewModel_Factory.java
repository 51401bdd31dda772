/*
 * Builds a TitleViewModel for Dagger from two providers, one for AppConfig and one for
 * ListingTemplateManager, passed in through create or the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

public final class TitleViewModel_Factory implements Factory<TitleViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

  public TitleViewModel_Factory(Provider<AppConfig> appConfigProvider,
      Provider<ListingTemplateManager> listingTemplateManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.listingTemplateManagerProvider = listingTemplateManagerProvider;
  }

  @Override
  public TitleViewModel get() {
    // Both providers are queried on every call and a new TitleViewModel is built each time, so
    // whether the dependencies are shared depends on how those providers are scoped.
    return new TitleViewModel(appConfigProvider.get(), listingTemplateManagerProvider.get());
  }

  public static TitleViewModel_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<ListingTemplateManager> listingTemplateManagerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new TitleViewModel_Factory(appConfigProvider, listingTemplateManagerProvider);
  }
}
