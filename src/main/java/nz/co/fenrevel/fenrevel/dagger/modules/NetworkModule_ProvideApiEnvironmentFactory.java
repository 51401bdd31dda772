/*
 * Supplies ApiEnvironment by taking a FenreVelWrapper from its provider and asking the
 * NetworkModule instance for that wrapper's environment. A null result throws
 * NullPointerException. get() reads the wrapper each time, so the environment returned is the one
 * the wrapper holds at that call.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

@Instrumented
public final class NetworkModule_ProvideApiEnvironmentFactory implements Factory<ApiEnvironment> {
  private final NetworkModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private NetworkModule_ProvideApiEnvironmentFactory(NetworkModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ApiEnvironment get() {
    // No caching: each get() repeats the wrapper lookup and the environment read.
    return provideApiEnvironment(module, wrapperProvider.get());
  }

  public static NetworkModule_ProvideApiEnvironmentFactory create(NetworkModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new NetworkModule_ProvideApiEnvironmentFactory(module, wrapperProvider);
  }

  public static ApiEnvironment provideApiEnvironment(NetworkModule instance, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiEnvironment(wrapper));
  }
}
