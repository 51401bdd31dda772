/*
 * Produces a TokenInvalidator for Dagger by calling provideTokenInvalidator on a stored
 * SignUpModule instance with a wrapper, a logger and a coroutine dispatcher. create() fixes the
 * module and the three providers in a new factory. get() resolves the providers on each call and
 * routes everything through the static provide method, which invokes the module and rejects a null
 * result.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.token.TokenInvalidator;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignUpModule_ProvideTokenInvalidatorFactory implements Factory<TokenInvalidator> {
  // Held as a plain object, not a Provider, so the same module instance serves every get().
  private final SignUpModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SignUpModule_ProvideTokenInvalidatorFactory(SignUpModule module,
      Provider<FenreVelWrapper> wrapperProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TokenInvalidator get() {
    // Arguments resolve left to right: wrapper, then logger, then dispatcher.
    return provideTokenInvalidator(module, wrapperProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  public static SignUpModule_ProvideTokenInvalidatorFactory create(SignUpModule module,
      Provider<FenreVelWrapper> wrapperProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SignUpModule_ProvideTokenInvalidatorFactory(module, wrapperProvider, loggerProvider, dispatcherProvider);
  }

  public static TokenInvalidator provideTokenInvalidator(SignUpModule instance,
      FenreVelWrapper wrapper, Logger logger, CoroutineDispatcher dispatcher) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenInvalidator(wrapper, logger, dispatcher));
  }
}
