/*
 * Supplies a RecaptchaHandler to Dagger by passing a FenreVelWrapper and an
 * InstrumentationProvider to the static AppModule.provideRecaptchaHandler. Each get() call pulls a
 * fresh value from both stored providers and sends them through the static proxy, which rejects a
 * null result.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class AppModule_ProvideRecaptchaHandlerFactory implements Factory<RecaptchaHandler> {
  /**
   * Queried again on every get() call and never cached here, so this factory adds no scoping of
   * its own.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<InstrumentationProvider> instrumentationProvider;

  private AppModule_ProvideRecaptchaHandlerFactory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<InstrumentationProvider> instrumentationProvider) {
    this.wrapperProvider = wrapperProvider;
    this.instrumentationProvider = instrumentationProvider;
  }

  @Override
  public RecaptchaHandler get() {
    // Java evaluates arguments left to right, so the wrapper is fetched before the instrumentation
    // provider. If either fetch throws, AppModule is never reached.
    return provideRecaptchaHandler(wrapperProvider.get(), instrumentationProvider.get());
  }

  public static AppModule_ProvideRecaptchaHandlerFactory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<InstrumentationProvider> instrumentationProvider) {
    return new AppModule_ProvideRecaptchaHandlerFactory(wrapperProvider, instrumentationProvider);
  }

  /** Proxies {@link AppModule#provideRecaptchaHandler(FenreVelWrapper, InstrumentationProvider)}. */
  public static RecaptchaHandler provideRecaptchaHandler(FenreVelWrapper wrapper,
      InstrumentationProvider instrumentationProvider) {
    // checkNotNullFromProvides throws a NullPointerException when AppModule returns null, so get()
    // never hands null to its callers.
    return Preconditions.checkNotNullFromProvides(AppModule.provideRecaptchaHandler(wrapper,
        instrumentationProvider));
  }
}
