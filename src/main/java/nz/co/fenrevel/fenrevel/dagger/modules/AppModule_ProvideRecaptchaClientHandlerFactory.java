/*
 * Supplies RecaptchaClientHandler, a type from the common registration package, through the static
 * AppModule.provideRecaptchaClientHandler. It passes a FenreVelWrapper, an InstrumentationProvider
 * and a CoroutineDispatcher. The parameter order here is wrapper, instrumentation, dispatcher,
 * while AppModule_ProvidePhotoRepositoryFactory puts the dispatcher first. Any edit to the
 * argument list must follow the module method's own order.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.registration.recaptcha.RecaptchaClientHandler;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideRecaptchaClientHandlerFactory implements Factory<RecaptchaClientHandler> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  /**
   * This is the same InstrumentationProvider type that AppModule_ProvideLoggerFactory consumes.
   * This class does not decide whether both receive the same instance.
   */
  private final Provider<InstrumentationProvider> instrumentationProviderProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AppModule_ProvideRecaptchaClientHandlerFactory(Provider<FenreVelWrapper> wrapperProvider, Provider<InstrumentationProvider> instrumentationProviderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.wrapperProvider = wrapperProvider;
    this.instrumentationProviderProvider = instrumentationProviderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RecaptchaClientHandler get() {
    // get() resolves all three providers and calls the module method on every call. If the handler
    // should be cached, that must happen where this factory is held.
    return provideRecaptchaClientHandler(wrapperProvider.get(), instrumentationProviderProvider.get(), ioDispatcherProvider.get());
  }

  public static AppModule_ProvideRecaptchaClientHandlerFactory create(Provider<FenreVelWrapper> wrapperProvider, Provider<InstrumentationProvider> instrumentationProviderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppModule_ProvideRecaptchaClientHandlerFactory(wrapperProvider, instrumentationProviderProvider, ioDispatcherProvider);
  }

  public static RecaptchaClientHandler provideRecaptchaClientHandler(FenreVelWrapper wrapper, InstrumentationProvider instrumentationProvider, CoroutineDispatcher ioDispatcher) {
    // A null handler from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.provideRecaptchaClientHandler(wrapper, instrumentationProvider, ioDispatcher));
  }
}
