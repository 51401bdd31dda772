/*
 * Supplies a CourierDataRepository by handing a FenreVelWrapper to CourierModule's
 * provideCourierDataRepository method. get() takes the wrapper from its provider on each call and
 * goes through the static method, which also serves callers that already hold both objects.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDataRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class CourierModule_ProvideCourierDataRepositoryFactory implements Factory<CourierDataRepository> {
  private final CourierModule module;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private CourierModule_ProvideCourierDataRepositoryFactory(CourierModule module,
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public CourierDataRepository get() {
    // The wrapper is resolved here, at each request, and not when the factory is created.
    return provideCourierDataRepository(module, fenreVelWrapperProvider.get());
  }

  public static CourierModule_ProvideCourierDataRepositoryFactory create(CourierModule module,
      Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    return new CourierModule_ProvideCourierDataRepositoryFactory(module, fenreVelWrapperProvider);
  }

  public static CourierDataRepository provideCourierDataRepository(CourierModule instance,
      FenreVelWrapper fenreVelWrapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing repository fails here and not at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCourierDataRepository(fenreVelWrapper));
  }
}
