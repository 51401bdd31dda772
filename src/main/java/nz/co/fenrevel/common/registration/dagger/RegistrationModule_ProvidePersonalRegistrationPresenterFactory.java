/*
 * Supplies PersonalRegistrationPresenter to Dagger by calling
 * RegistrationModule.providePersonalRegistrationPresenter with five dependencies: the wrapper, an
 * API error handler, an observable cache, a progress callback and a recaptcha handler. create()
 * captures one provider per dependency in a new factory. Each get() resolves all five and passes
 * them through the static provide method, which forwards to the module and then rejects a null
 * result. Unlike the email, location, name and username presenter factories, it takes no EventBus.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter;
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationModule_ProvidePersonalRegistrationPresenterFactory implements Factory<PersonalRegistrationPresenter> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<ApiErrorHandler> errorHandlerProvider;

  private final Provider<ObservableCache> observableCacheProvider;

  private final Provider<ProgressCallback> progressCallbackProvider;

  private final Provider<RecaptchaHandler> recaptchaHandlerProvider;

  // Private, so instances are made only through create(); the provider fields are final and set
  // once here.
  private RegistrationModule_ProvidePersonalRegistrationPresenterFactory(
      Provider<FenreVelWrapper> wrapperProvider, Provider<ApiErrorHandler> errorHandlerProvider,
      Provider<ObservableCache> observableCacheProvider,
      Provider<ProgressCallback> progressCallbackProvider,
      Provider<RecaptchaHandler> recaptchaHandlerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.observableCacheProvider = observableCacheProvider;
    this.progressCallbackProvider = progressCallbackProvider;
    this.recaptchaHandlerProvider = recaptchaHandlerProvider;
  }

  @Override
  public PersonalRegistrationPresenter get() {
    // Providers are queried left to right, wrapper first and recaptcha handler last. If one
    // throws, the later ones are not called and no presenter is built.
    return providePersonalRegistrationPresenter(wrapperProvider.get(), errorHandlerProvider.get(), observableCacheProvider.get(), progressCallbackProvider.get(), recaptchaHandlerProvider.get());
  }

  public static RegistrationModule_ProvidePersonalRegistrationPresenterFactory create(
      Provider<FenreVelWrapper> wrapperProvider, Provider<ApiErrorHandler> errorHandlerProvider,
      Provider<ObservableCache> observableCacheProvider,
      Provider<ProgressCallback> progressCallbackProvider,
      Provider<RecaptchaHandler> recaptchaHandlerProvider) {
    return new RegistrationModule_ProvidePersonalRegistrationPresenterFactory(wrapperProvider, errorHandlerProvider, observableCacheProvider, progressCallbackProvider, recaptchaHandlerProvider);
  }

  public static PersonalRegistrationPresenter providePersonalRegistrationPresenter(
      FenreVelWrapper wrapper, ApiErrorHandler errorHandler, ObservableCache observableCache,
      ProgressCallback progressCallback, RecaptchaHandler recaptchaHandler) {
    // The static method accepts resolved values, so code that already holds all five dependencies
    // can build the presenter without providers. A null from the module ends in a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RegistrationModule.providePersonalRegistrationPresenter(wrapper, errorHandler, observableCache, progressCallback, recaptchaHandler));
  }
}
