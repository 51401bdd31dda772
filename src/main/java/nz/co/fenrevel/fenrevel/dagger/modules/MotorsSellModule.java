/*
 * Builds the presenters of the motors sell flow through static methods, each creating a new
 * presenter from the collaborators passed in. Nothing is stored, so every call returns a fresh
 * instance. Every method takes the ListingTemplateManager, so presenters built with one manager
 * instance work on the same listing template.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import androidx.annotation.NonNull;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.presenter.sell2.AttributesPresenter;
import nz.co.fenrevel.presenter.sell2.DescriptionPresenter;
import nz.co.fenrevel.presenter.sell2.MotorsSellListingDetailsPresenter;
import nz.co.fenrevel.presenter.sell2.MotorsSellPresenter;
import nz.co.fenrevel.presenter.sell2.MotorsSellPromotionsPresenter;
import nz.co.fenrevel.presenter.sell2.Sell2SummaryPresenter;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Provides the presenters used by the motors sell flow.
 */
public class MotorsSellModule {

  /**
   * Despite its name, this returns an AttributesPresenter. The wrapper, template manager,
   * preferences and category manager go to the constructor in that order.
   */
  @NonNull
  static AttributesPresenter provideVehicleDetailsPresenter(@NonNull FenreVelWrapper fenreVelWrapper,
                                                            @NonNull ListingTemplateManager listingTemplateManager,
                                                            @NonNull AppPreferences appPreferences,
                                                            @NonNull CategoryManager categoryManager) {
    return new AttributesPresenter(fenreVelWrapper, listingTemplateManager, appPreferences, categoryManager);
  }

  /**
   * Needs only the template manager.
   */
  @NonNull
  static DescriptionPresenter provideDescriptionPresenter(@NonNull ListingTemplateManager listingTemplateManager) {
    return new DescriptionPresenter(listingTemplateManager);
  }

  /**
   * Builds the MotorsSellPresenter from the template manager and the category manager.
   */
  @NonNull
  static MotorsSellPresenter provideMotorsListingMainPresenter(@NonNull ListingTemplateManager listingTemplateManager,
                                                               @NonNull CategoryManager categoryManager) {

    return new MotorsSellPresenter(listingTemplateManager, categoryManager);
  }

  @NonNull
  static MotorsSellListingDetailsPresenter provideMotorsListingDetailsPresenter(@NonNull ListingTemplateManager listingTemplateManager) {
    return new MotorsSellListingDetailsPresenter(listingTemplateManager);
  }

  /**
   * Has the most collaborators; the application context is passed last, as the constructor
   * expects.
   */
  @NonNull
  static Sell2SummaryPresenter provideMotorsSummaryPresenter(@NonNull ListingTemplateManager listingTemplateManager,
                                                             @NonNull AppPreferences appPreferences,
                                                             @NonNull CategoryManager categoryManager,
                                                             @NonNull SessionManager sessionManager,
                                                             @NonNull FenreVelWrapper fenreVelWrapper,
                                                             @NonNull PhotoHelper photoHelper,
                                                             @NonNull Context appContext) {
    return new Sell2SummaryPresenter(listingTemplateManager,
      appPreferences,
      categoryManager,
      sessionManager,
      fenreVelWrapper,
      photoHelper,
      appContext);
  }

  /**
   * The RemoteConfig parameter is named appConfig and goes straight to the promotions presenter.
   */
  @NonNull
  static MotorsSellPromotionsPresenter provideMotorsPromotionsPresenter(@NonNull ListingTemplateManager listingTemplateManager,
                                                                         @NonNull RemoteConfig appConfig) {
    return new MotorsSellPromotionsPresenter(listingTemplateManager, appConfig);
  }
}
