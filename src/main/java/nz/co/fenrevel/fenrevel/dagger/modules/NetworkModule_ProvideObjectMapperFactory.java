/*
 * Dagger factory for the network module's ObjectMapper. It needs no other binding, so get() simply
 * hands the stored module to the static provideObjectMapper.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class NetworkModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final NetworkModule module;

  private NetworkModule_ProvideObjectMapperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module);
  }

  public static NetworkModule_ProvideObjectMapperFactory create(NetworkModule module) {
    return new NetworkModule_ProvideObjectMapperFactory(module);
  }

  /**
   * Asks the module on every call and throws NullPointerException if the module returns null.
   */
  public static ObjectMapper provideObjectMapper(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideObjectMapper());
  }
}
