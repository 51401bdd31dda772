/*
 * Builds DefaultSellerHubNavigationHandler instances for the dependency graph from five providers.
 * create stores the providers, and get asks each one for a value and hands all five to
 * newInstance, which calls the handler's constructor. Because get asks the providers again on
 * every call, it returns a new handler each time, and whether that handler's dependencies are
 * shared or fresh is decided by the providers passed to create.
 */
package nz.co.fenrevel.fenrevel.feature.sellerhub;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

@Instrumented
public final class DefaultSellerHubNavigationHandler_Factory implements Factory<DefaultSellerHubNavigationHandler> {
  /**
   * All five provider fields are set once in the constructor and read only in get.
   */
  private final Provider<SellItemNavigationManager> sellItemNavigationManagerProvider;

  private final Provider<ListingRepositoryApi> listingRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiEnvironment> environmentProvider;

  private final Provider<QuestionAndAnswerListFragmentStart> questionAndAnswerListFragmentStartProvider;

  private DefaultSellerHubNavigationHandler_Factory(
      Provider<SellItemNavigationManager> sellItemNavigationManagerProvider,
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiEnvironment> environmentProvider,
      Provider<QuestionAndAnswerListFragmentStart> questionAndAnswerListFragmentStartProvider) {
    this.sellItemNavigationManagerProvider = sellItemNavigationManagerProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.environmentProvider = environmentProvider;
    this.questionAndAnswerListFragmentStartProvider = questionAndAnswerListFragmentStartProvider;
  }

  @Override
  public DefaultSellerHubNavigationHandler get() {
    // Providers are asked in constructor parameter order, left to right; if one throws, no handler
    // is built and later providers are not asked.
    return newInstance(sellItemNavigationManagerProvider.get(), listingRepositoryProvider.get(), sessionManagerProvider.get(), environmentProvider.get(), questionAndAnswerListFragmentStartProvider.get());
  }

  public static DefaultSellerHubNavigationHandler_Factory create(
      Provider<SellItemNavigationManager> sellItemNavigationManagerProvider,
      Provider<ListingRepositoryApi> listingRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiEnvironment> environmentProvider,
      Provider<QuestionAndAnswerListFragmentStart> questionAndAnswerListFragmentStartProvider) {
    // Returns a new factory on each call; nothing is cached here.
    return new DefaultSellerHubNavigationHandler_Factory(sellItemNavigationManagerProvider, listingRepositoryProvider, sessionManagerProvider, environmentProvider, questionAndAnswerListFragmentStartProvider);
  }

  /**
   * Builds a handler from values already in hand, with no providers; arguments are passed by
   * position, so their order must match the handler's constructor.
   */
  public static DefaultSellerHubNavigationHandler newInstance(
      SellItemNavigationManager sellItemNavigationManager, ListingRepositoryApi listingRepository,
      SessionManager sessionManager, ApiEnvironment environment,
      QuestionAndAnswerListFragmentStart questionAndAnswerListFragmentStart) {
    return new DefaultSellerHubNavigationHandler(sellItemNavigationManager, listingRepository, sessionManager, environment, questionAndAnswerListFragmentStart);
  }
}
