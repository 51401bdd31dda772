/*
 * Produces a RegistrationErrorHandler by passing a WrapperErrorManager from its provider to the
 * static AppModule.provideRegistrationErrorHandler. get() and the public static proxy share one
 * path, so code holding a WrapperErrorManager can call the proxy directly and get the same null
 * check without the provider.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.registration.RegistrationErrorHandler;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

@Instrumented
public final class AppModule_ProvideRegistrationErrorHandlerFactory implements Factory<RegistrationErrorHandler> {
  /**
   * Only dependency. It is queried once per get() call and never cached.
   */
  private final Provider<WrapperErrorManager> errorManagerProvider;

  private AppModule_ProvideRegistrationErrorHandlerFactory(
      Provider<WrapperErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static AppModule_ProvideRegistrationErrorHandlerFactory create(
      Provider<WrapperErrorManager> errorManagerProvider) {
    return new AppModule_ProvideRegistrationErrorHandlerFactory(errorManagerProvider);
  }

  @Override
  public RegistrationErrorHandler get() {
    // The error manager is fetched before AppModule is called, so a failure while obtaining it
    // leaves AppModule uncalled.
    return provideRegistrationErrorHandler(errorManagerProvider.get());
  }

  /**
   * Proxies {@link AppModule#provideRegistrationErrorHandler(WrapperErrorManager)}.
   */
  public static RegistrationErrorHandler provideRegistrationErrorHandler(
      WrapperErrorManager errorManager) {
    // Rejects a null return with NullPointerException, so every RegistrationErrorHandler handed
    // out is non-null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideRegistrationErrorHandler(errorManager));
  }
}
