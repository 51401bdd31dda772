/*
 * Supplies a SummarySectionPresenter to Dagger by gathering seven dependencies, including an
 * Android Context, and passing them to SummaryModule.provideSummarySectionPresenter. create()
 * captures one provider for each dependency. Each get() resolves all of them in the order the
 * constructor lists them and forwards them to the static provide method, which fails fast on a
 * null result. Nothing is cached, so each get() yields whatever the module returns for that call.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.store.data.repository.FavouriteRepository;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.summary.SummarySectionPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SummaryModule_ProvideSummarySectionPresenterFactory implements Factory<SummarySectionPresenter> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<MemberProfileAnalytics> memberProfileAnalyticsProvider;

  /**
   * Named for the application context, but the factory itself does not check what kind of Context
   * the provider returns.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * Private, so instances come only from create(), which passes the seven providers straight
   * through.
   */
  private SummaryModule_ProvideSummarySectionPresenterFactory(Provider<FenreVelWrapper> wrapperProvider, Provider<CategoryManager> categoryManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<RemoteConfig> appConfigProvider, Provider<MemberProfileAnalytics> memberProfileAnalyticsProvider, Provider<Context> applicationContextProvider) {
    this.wrapperProvider = wrapperProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.memberProfileAnalyticsProvider = memberProfileAnalyticsProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SummarySectionPresenter get() {
    // Every provider's get() runs before the module method, so a failure in any dependency
    // surfaces here before a presenter is built.
    return provideSummarySectionPresenter(wrapperProvider.get(), categoryManagerProvider.get(), sessionManagerProvider.get(), favouriteRepositoryProvider.get(), appConfigProvider.get(), memberProfileAnalyticsProvider.get(), applicationContextProvider.get());
  }

  public static SummaryModule_ProvideSummarySectionPresenterFactory create(Provider<FenreVelWrapper> wrapperProvider, Provider<CategoryManager> categoryManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<FavouriteRepository> favouriteRepositoryProvider, Provider<RemoteConfig> appConfigProvider, Provider<MemberProfileAnalytics> memberProfileAnalyticsProvider, Provider<Context> applicationContextProvider) {
    return new SummaryModule_ProvideSummarySectionPresenterFactory(wrapperProvider, categoryManagerProvider, sessionManagerProvider, favouriteRepositoryProvider, appConfigProvider, memberProfileAnalyticsProvider, applicationContextProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold the seven
   * values.
   */
  public static SummarySectionPresenter provideSummarySectionPresenter(
      FenreVelWrapper wrapper, CategoryManager categoryManager, SessionManager sessionManager,
      FavouriteRepository favouriteRepository, RemoteConfig appConfig,
      MemberProfileAnalytics memberProfileAnalytics, Context applicationContext) {
    // Throws a NullPointerException if SummaryModule returns null instead of a presenter.
    return Preconditions.checkNotNullFromProvides(SummaryModule.provideSummarySectionPresenter(wrapper, categoryManager, sessionManager, favouriteRepository, appConfig, memberProfileAnalytics, applicationContext));
  }
}
