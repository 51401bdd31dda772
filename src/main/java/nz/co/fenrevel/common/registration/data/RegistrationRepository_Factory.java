/*
 * Supplies RegistrationRepository objects to Dagger: create stores a provider for the wrapper and
 * one for the coroutine dispatcher, and each get reads both and hands them to newInstance, which
 * calls the constructor directly.
 */
package nz.co.fenrevel.common.registration.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RegistrationRepository_Factory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.wrapperProvider = wrapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Providers are read in the constructor's parameter order, wrapper first, so a new constructor
   * parameter needs a field, a create argument and a change here.
   */
  @Override
  public RegistrationRepository get() {
    return newInstance(wrapperProvider.get(), dispatcherProvider.get());
  }

  public static RegistrationRepository_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RegistrationRepository_Factory(wrapperProvider, dispatcherProvider);
  }

  public static RegistrationRepository newInstance(FenreVelWrapper wrapper,
      CoroutineDispatcher dispatcher) {
    return new RegistrationRepository(wrapper, dispatcher);
  }
}
