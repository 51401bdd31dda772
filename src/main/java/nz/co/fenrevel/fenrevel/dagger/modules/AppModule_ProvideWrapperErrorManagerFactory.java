/*
 * Hands an ObjectMapper to the static AppModule.provideWrapperErrorManager to obtain a
 * WrapperErrorManager, resolving the mapper from its provider each time get() runs.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

@Instrumented
public final class AppModule_ProvideWrapperErrorManagerFactory implements Factory<WrapperErrorManager> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private AppModule_ProvideWrapperErrorManagerFactory(
      Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public WrapperErrorManager get() {
    // Every call builds through AppModule again; this class keeps no previous result.
    return provideWrapperErrorManager(objectMapperProvider.get());
  }

  public static AppModule_ProvideWrapperErrorManagerFactory create(
      Provider<ObjectMapper> objectMapperProvider) {
    return new AppModule_ProvideWrapperErrorManagerFactory(objectMapperProvider);
  }

  public static WrapperErrorManager provideWrapperErrorManager(ObjectMapper objectMapper) {
    // checkNotNullFromProvides turns a null from AppModule into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.provideWrapperErrorManager(objectMapper));
  }
}
