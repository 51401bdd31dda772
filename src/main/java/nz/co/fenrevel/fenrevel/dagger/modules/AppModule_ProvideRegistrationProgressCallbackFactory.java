/*
 * Combines Analytics and a RegistrationCallback into a RegistrationProgressCallback through the
 * static AppModule.provideRegistrationProgressCallback. The callback dependency has the same type
 * that AppModule_ProvideRegistrationCompletionHandlerFactory produces. Each get() pulls both
 * inputs, Analytics first, then calls the null-checking static proxy.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.registration.RegistrationProgressCallback;
import nz.co.fenrevel.fenrevel.feature.registration.callbacks.RegistrationCallback;

@Instrumented
public final class AppModule_ProvideRegistrationProgressCallbackFactory implements Factory<RegistrationProgressCallback> {
  /**
   * Fetched first on each get() call because it is the leftmost argument there.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Fetched second on each get() call. If Analytics throws, this provider is never asked.
   */
  private final Provider<RegistrationCallback> registrationCallbackProvider;

  private AppModule_ProvideRegistrationProgressCallbackFactory(Provider<Analytics> analyticsProvider,
      Provider<RegistrationCallback> registrationCallbackProvider) {
    this.analyticsProvider = analyticsProvider;
    this.registrationCallbackProvider = registrationCallbackProvider;
  }

  public static AppModule_ProvideRegistrationProgressCallbackFactory create(
      Provider<Analytics> analyticsProvider,
      Provider<RegistrationCallback> registrationCallbackProvider) {
    // Keeps the two providers in the same order the constructor and get() expect. Swapping them is
    // impossible because their generic types differ.
    return new AppModule_ProvideRegistrationProgressCallbackFactory(analyticsProvider, registrationCallbackProvider);
  }

  @Override
  public RegistrationProgressCallback get() {
    // No caching: every call asks both providers again and builds a new result through AppModule.
    return provideRegistrationProgressCallback(analyticsProvider.get(), registrationCallbackProvider.get());
  }

  /**
   * Proxies {@link AppModule#provideRegistrationProgressCallback(Analytics,
   * RegistrationCallback)}.
   */
  public static RegistrationProgressCallback provideRegistrationProgressCallback(
      Analytics analytics, RegistrationCallback registrationCallback) {
    // Turns a null from AppModule into a NullPointerException, so consumers can rely on a non-null
    // callback.
    return Preconditions.checkNotNullFromProvides(AppModule.provideRegistrationProgressCallback(analytics,
        registrationCallback));
  }
}
