/*
 * Assembles UpgradeProfileViewModel for Dagger from seven providers: two repositories, the session
 * manager, a token invalidator, analytics, instrumentation and an IO coroutine dispatcher. create
 * is the only way to get a factory, since the constructor is private. get then resolves all seven
 * providers in one pass and forwards the values to newInstance, which calls the view model's
 * constructor. No state is held besides the provider references, so one factory can serve any
 * number of get calls.
 */
package nz.co.fenrevel.common.registration.upgrade.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.registration.data.ProfileRepository;
import nz.co.fenrevel.common.registration.data.RegistrationRepository;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.auth.token.TokenInvalidator;

@Instrumented
public final class UpgradeProfileViewModel_Factory implements Factory<UpgradeProfileViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TokenInvalidator> tokenInvalidatorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This field is a Provider of InstrumentationProvider, so its get yields the
   * InstrumentationProvider that is passed to the view model, like the other fields.
   */
  private final Provider<InstrumentationProvider> instrumentationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private UpgradeProfileViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenInvalidator> tokenInvalidatorProvider, Provider<Analytics> analyticsProvider,
      Provider<InstrumentationProvider> instrumentationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenInvalidatorProvider = tokenInvalidatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.instrumentationProvider = instrumentationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every call creates a fresh view model and calls get on all seven providers in constructor
   * order; if any provider throws, the exception propagates and no view model is built.
   */
  @Override
  public UpgradeProfileViewModel get() {
    return newInstance(profileRepositoryProvider.get(), registrationRepositoryProvider.get(), sessionManagerProvider.get(), tokenInvalidatorProvider.get(), analyticsProvider.get(), instrumentationProvider.get(), ioDispatcherProvider.get());
  }

  public static UpgradeProfileViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenInvalidator> tokenInvalidatorProvider, Provider<Analytics> analyticsProvider,
      Provider<InstrumentationProvider> instrumentationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UpgradeProfileViewModel_Factory(profileRepositoryProvider, registrationRepositoryProvider, sessionManagerProvider, tokenInvalidatorProvider, analyticsProvider, instrumentationProvider, ioDispatcherProvider);
  }

  /**
   * Takes already resolved values, so tests or hand-written code can build the view model without
   * providers; arguments must stay in the same order as the constructor's.
   */
  public static UpgradeProfileViewModel newInstance(ProfileRepository profileRepository,
      RegistrationRepository registrationRepository, SessionManager sessionManager,
      TokenInvalidator tokenInvalidator, Analytics analytics,
      InstrumentationProvider instrumentationProvider, CoroutineDispatcher ioDispatcher) {
    return new UpgradeProfileViewModel(profileRepository, registrationRepository, sessionManager, tokenInvalidator, analytics, instrumentationProvider, ioDispatcher);
  }
}
