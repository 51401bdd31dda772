/*
 * Supplies MotorsSellPresenter to Dagger from two providers. Each get pulls a
 * ListingTemplateManager and a CategoryManager, in that order, and passes both to
 * MotorsSellModule.provideMotorsListingMainPresenter. A new presenter comes back on every call,
 * and the static method rejects a null result. create and the constructor only store the two
 * providers.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.presenter.sell2.MotorsSellPresenter;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

public final class MotorsSellModule_ProvideMotorsListingMainPresenterFactory implements Factory<MotorsSellPresenter> {
  private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  public MotorsSellModule_ProvideMotorsListingMainPresenterFactory(
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    this.listingTemplateManagerProvider = listingTemplateManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public MotorsSellPresenter get() {
    // Both providers are queried on every call, so their own scoping decides whether the presenter
    // gets shared instances.
    return provideMotorsListingMainPresenter(listingTemplateManagerProvider.get(), categoryManagerProvider.get());
  }

  public static MotorsSellModule_ProvideMotorsListingMainPresenterFactory create(
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    return new MotorsSellModule_ProvideMotorsListingMainPresenterFactory(listingTemplateManagerProvider, categoryManagerProvider);
  }

  public static MotorsSellPresenter provideMotorsListingMainPresenter(
      ListingTemplateManager listingTemplateManager, CategoryManager categoryManager) {
    return Preconditions.checkNotNullFromProvides(MotorsSellModule.provideMotorsListingMainPresenter(listingTemplateManager, categoryManager));
  }
}
