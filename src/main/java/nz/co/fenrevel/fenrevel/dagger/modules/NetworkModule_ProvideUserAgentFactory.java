/*
 * Dagger factory for the user-agent String, which the network module makes without inputs. get()
 * forwards the module to the static provideUserAgent.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class NetworkModule_ProvideUserAgentFactory implements Factory<String> {
  private final NetworkModule module;

  private NetworkModule_ProvideUserAgentFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUserAgent(module);
  }

  public static NetworkModule_ProvideUserAgentFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUserAgentFactory(module);
  }

  /**
   * Asks the module on every call; a null result throws NullPointerException.
   */
  public static String provideUserAgent(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent());
  }
}
