/*
 * Builds the motors summary Sell2SummaryPresenter through MotorsSellModule's static method. The
 * factory only stores seven providers, and nothing is resolved until get(). create() and the
 * public constructor take the providers in the same order as the module method, since every value
 * is passed by position.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.presenter.sell2.Sell2SummaryPresenter;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for Sell2SummaryPresenter. Each get() builds a new presenter from the current
 * values of its seven providers, passed in the module method's order.
 */
public final class MotorsSellModule_ProvideMotorsSummaryPresenterFactory implements Factory<Sell2SummaryPresenter> {
  private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<PhotoHelper> photoHelperProvider;

  private final Provider<Context> appContextProvider;

  public MotorsSellModule_ProvideMotorsSummaryPresenterFactory(
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<PhotoHelper> photoHelperProvider,
      Provider<Context> appContextProvider) {
    // Only stores the providers; none is called here, so a provider that fails does so at get(),
    // not at construction.
    this.listingTemplateManagerProvider = listingTemplateManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.photoHelperProvider = photoHelperProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Sell2SummaryPresenter get() {
    // Java evaluates these arguments left to right, each time, so every new presenter receives
    // whatever each provider returns at that moment. All seven types differ, so a swapped pair
    // would not compile.
    return provideMotorsSummaryPresenter(listingTemplateManagerProvider.get(), appPreferencesProvider.get(), categoryManagerProvider.get(), sessionManagerProvider.get(), fenreVelWrapperProvider.get(), photoHelperProvider.get(), appContextProvider.get());
  }

  public static MotorsSellModule_ProvideMotorsSummaryPresenterFactory create(
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<PhotoHelper> photoHelperProvider,
      Provider<Context> appContextProvider) {
    // Same seven providers, in the same order as the constructor.
    return new MotorsSellModule_ProvideMotorsSummaryPresenterFactory(listingTemplateManagerProvider, appPreferencesProvider, categoryManagerProvider, sessionManagerProvider, fenreVelWrapperProvider, photoHelperProvider, appContextProvider);
  }

  public static Sell2SummaryPresenter provideMotorsSummaryPresenter(
      ListingTemplateManager listingTemplateManager, AppPreferences appPreferences,
      CategoryManager categoryManager, SessionManager sessionManager,
      FenreVelWrapper fenreVelWrapper, PhotoHelper photoHelper, Context appContext) {
    // Entry point for callers that already hold the seven values; a null from the module throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(MotorsSellModule.provideMotorsSummaryPresenter(listingTemplateManager, appPreferences, categoryManager, sessionManager, fenreVelWrapper, photoHelper, appContext));
  }
}
