/*
 * Supplies a CourierCostResourceProvider by handing an Android Context to CourierCostModule's
 * provideCourierCostResourceProvider method. get() resolves the Context on each call and routes
 * through the static method, so tests or other code holding a module and a Context can call it
 * directly.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.dagger;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.CourierCostResourceProvider;

@Instrumented
public final class CourierCostModule_ProvideCourierCostResourceProviderFactory implements Factory<CourierCostResourceProvider> {
  private final CourierCostModule module;

  private final Provider<Context> contextProvider;

  private CourierCostModule_ProvideCourierCostResourceProviderFactory(CourierCostModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourierCostResourceProvider get() {
    return provideCourierCostResourceProvider(module, contextProvider.get());
  }

  public static CourierCostModule_ProvideCourierCostResourceProviderFactory create(
      CourierCostModule module, Provider<Context> contextProvider) {
    return new CourierCostModule_ProvideCourierCostResourceProviderFactory(module, contextProvider);
  }

  public static CourierCostResourceProvider provideCourierCostResourceProvider(
      CourierCostModule instance, Context context) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException,
    // so a null provider cannot reach the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideCourierCostResourceProvider(context));
  }
}
