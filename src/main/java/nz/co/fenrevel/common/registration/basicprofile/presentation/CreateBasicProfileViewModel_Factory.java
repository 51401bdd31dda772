/*
 * Supplies CreateBasicProfileViewModel objects to Dagger. The injector obtains a factory through
 * create(), giving it one Provider per constructor dependency. Each get() resolves all five
 * providers and passes their values to newInstance, which calls the view model constructor. The
 * providers sit in final fields set once, so one factory can serve repeated requests. newInstance
 * is static, so code that already holds the dependencies can build a view model without providers.
 */
package nz.co.fenrevel.common.registration.basicprofile.presentation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.registration.data.RegistrationRepository;
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaClientHandler;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateBasicProfileViewModel_Factory implements Factory<CreateBasicProfileViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<RecaptchaClientHandler> recaptchaHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<InstrumentationProvider> instrumentationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private CreateBasicProfileViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<RecaptchaClientHandler> recaptchaHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<InstrumentationProvider> instrumentationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.recaptchaHandlerProvider = recaptchaHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.instrumentationProvider = instrumentationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateBasicProfileViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // repository first and dispatcher last. If one provider throws, the later providers are never
    // touched and no view model is built.
    return newInstance(registrationRepositoryProvider.get(), recaptchaHandlerProvider.get(), analyticsProvider.get(), instrumentationProvider.get(), ioDispatcherProvider.get());
  }

  public static CreateBasicProfileViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<RecaptchaClientHandler> recaptchaHandlerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<InstrumentationProvider> instrumentationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateBasicProfileViewModel_Factory(registrationRepositoryProvider, recaptchaHandlerProvider, analyticsProvider, instrumentationProvider, ioDispatcherProvider);
  }

  public static CreateBasicProfileViewModel newInstance(
      RegistrationRepository registrationRepository, RecaptchaClientHandler recaptchaHandler,
      Analytics analytics, InstrumentationProvider instrumentationProvider,
      CoroutineDispatcher ioDispatcher) {
    // Uses new, so every call yields a distinct view model even when the same dependency objects
    // are passed in.
    return new CreateBasicProfileViewModel(registrationRepository, recaptchaHandler, analytics, instrumentationProvider, ioDispatcher);
  }
}
