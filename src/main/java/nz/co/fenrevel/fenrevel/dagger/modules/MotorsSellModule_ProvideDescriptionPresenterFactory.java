/*
 * Supplies DescriptionPresenter to Dagger. get takes a ListingTemplateManager from the stored
 * provider on every call and passes it to MotorsSellModule.provideDescriptionPresenter, so each
 * call yields a new presenter. The static method wraps the module call in a non-null check.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.presenter.sell2.DescriptionPresenter;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;

public final class MotorsSellModule_ProvideDescriptionPresenterFactory implements Factory<DescriptionPresenter> {
  private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

  public MotorsSellModule_ProvideDescriptionPresenterFactory(
      Provider<ListingTemplateManager> listingTemplateManagerProvider) {
    this.listingTemplateManagerProvider = listingTemplateManagerProvider;
  }

  @Override
  public DescriptionPresenter get() {
    return provideDescriptionPresenter(listingTemplateManagerProvider.get());
  }

  public static MotorsSellModule_ProvideDescriptionPresenterFactory create(
      Provider<ListingTemplateManager> listingTemplateManagerProvider) {
    return new MotorsSellModule_ProvideDescriptionPresenterFactory(listingTemplateManagerProvider);
  }

  public static DescriptionPresenter provideDescriptionPresenter(
      ListingTemplateManager listingTemplateManager) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MotorsSellModule.provideDescriptionPresenter(listingTemplateManager));
  }
}
