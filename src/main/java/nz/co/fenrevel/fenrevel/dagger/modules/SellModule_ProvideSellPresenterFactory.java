/*
 * Dagger factory for SellPresenter, which SellModule builds from seven inputs, among them the
 * wrapper, the preferences, the category manager, the remote config, a timer and a context. No
 * module instance is held, because SellModule is an object reached through INSTANCE. Each get()
 * resolves every provider from left to right and calls the static provideSellPresenter, which
 * forwards to the module and turns a null result into NullPointerException.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.presenter.sell2.SellPresenter;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.manager.Timer;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for SellPresenter. Each get() builds a new presenter from the current values of
 * its seven providers, passed in the module method's order.
 */
public final class SellModule_ProvideSellPresenterFactory implements Factory<SellPresenter> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<ListingTemplateManager> listingTemplateManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  /**
   * Holds the RemoteConfig binding under the name appConfig and passes it where the module takes
   * that type.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<Timer> timerProvider;

  /**
   * The Context binding, passed last to the module.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Only stores the providers; create() is the public way to build the factory.
   */
  private SellModule_ProvideSellPresenterFactory(Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CategoryManager> categoryManagerProvider, Provider<RemoteConfig> appConfigProvider,
      Provider<Timer> timerProvider, Provider<Context> appContextProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.listingTemplateManagerProvider = listingTemplateManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.timerProvider = timerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SellPresenter get() {
    // Every parameter type differs, so the compiler rejects any order that does not match the
    // module method. The providers are queried in the order written, the wrapper first and the
    // context last.
    return provideSellPresenter(fenreVelWrapperProvider.get(), listingTemplateManagerProvider.get(), appPreferencesProvider.get(), categoryManagerProvider.get(), appConfigProvider.get(), timerProvider.get(), appContextProvider.get());
  }

  /**
   * Static entry point that builds the factory; it does no work beyond calling the constructor.
   */
  public static SellModule_ProvideSellPresenterFactory create(
      Provider<FenreVelWrapper> fenreVelWrapperProvider,
      Provider<ListingTemplateManager> listingTemplateManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CategoryManager> categoryManagerProvider, Provider<RemoteConfig> appConfigProvider,
      Provider<Timer> timerProvider, Provider<Context> appContextProvider) {
    return new SellModule_ProvideSellPresenterFactory(fenreVelWrapperProvider, listingTemplateManagerProvider, appPreferencesProvider, categoryManagerProvider, appConfigProvider, timerProvider, appContextProvider);
  }

  public static SellPresenter provideSellPresenter(FenreVelWrapper fenreVelWrapper,
      ListingTemplateManager listingTemplateManager, AppPreferences appPreferences,
      CategoryManager categoryManager, RemoteConfig appConfig, Timer timer, Context appContext) {
    // A null presenter throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(SellModule.INSTANCE.provideSellPresenter(fenreVelWrapper, listingTemplateManager, appPreferences, categoryManager, appConfig, timer, appContext));
  }
}
