/*
 * Produces the MotorsHomeApi by delegating to MotorsHomeAppModule.provideMotorsHomeApi with a
 * RetrofitService taken from the stored provider. The module instance is fixed when create() runs,
 * while the RetrofitService is fetched again on every get(). The static provideMotorsHomeApi()
 * lets callers pass both values directly.
 */
package nz.co.fenrevel.motorshome.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.motorshome.network.MotorsHomeApi;
import nz.co.fenrevel.motorshome.network.RetrofitService;

@Instrumented
public final class MotorsHomeAppModule_ProvideMotorsHomeApiFactory implements Factory<MotorsHomeApi> {
  private final MotorsHomeAppModule module;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private MotorsHomeAppModule_ProvideMotorsHomeApiFactory(MotorsHomeAppModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public MotorsHomeApi get() {
    return provideMotorsHomeApi(module, retrofitServiceProvider.get());
  }

  public static MotorsHomeAppModule_ProvideMotorsHomeApiFactory create(MotorsHomeAppModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    return new MotorsHomeAppModule_ProvideMotorsHomeApiFactory(module, retrofitServiceProvider);
  }

  public static MotorsHomeApi provideMotorsHomeApi(MotorsHomeAppModule instance,
      RetrofitService retrofitService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API fails here rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.provideMotorsHomeApi(retrofitService));
  }
}
