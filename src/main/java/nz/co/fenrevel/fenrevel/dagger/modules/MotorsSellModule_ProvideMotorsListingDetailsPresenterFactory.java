/*
 * Supplies MotorsSellListingDetailsPresenter to Dagger. Each get pulls a ListingTemplateManager
 * from the provider and hands it to MotorsSellModule.provideMotorsListingDetailsPresenter, which
 * constructs a new presenter, so nothing is shared between calls. create is only a wrapper for the
 * constructor.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.presenter.sell2.MotorsSellListingDetailsPresenter;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

public final class MotorsSellModule_ProvideMotorsListingDetailsPresenterFactory implements Factory<MotorsSellListingDetailsPresenter> {
  private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

  public MotorsSellModule_ProvideMotorsListingDetailsPresenterFactory(
      Provider<ListingTemplateManager> listingTemplateManagerProvider) {
    this.listingTemplateManagerProvider = listingTemplateManagerProvider;
  }

  @Override
  public MotorsSellListingDetailsPresenter get() {
    return provideMotorsListingDetailsPresenter(listingTemplateManagerProvider.get());
  }

  public static MotorsSellModule_ProvideMotorsListingDetailsPresenterFactory create(
      Provider<ListingTemplateManager> listingTemplateManagerProvider) {
    return new MotorsSellModule_ProvideMotorsListingDetailsPresenterFactory(listingTemplateManagerProvider);
  }

  public static MotorsSellListingDetailsPresenter provideMotorsListingDetailsPresenter(
      ListingTemplateManager listingTemplateManager) {
    // A null result from the module method throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(MotorsSellModule.provideMotorsListingDetailsPresenter(listingTemplateManager));
  }
}
