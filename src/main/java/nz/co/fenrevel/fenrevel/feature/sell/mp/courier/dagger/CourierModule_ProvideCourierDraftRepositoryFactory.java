/*
 * Supplies a CourierDraftRepository by passing an Android Context to CourierModule's
 * provideCourierDraftRepository method. The Context is fetched from its provider only when get()
 * runs. Whether repeated calls share one repository depends on the module method.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.dagger;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDraftRepository;

@Instrumented
public final class CourierModule_ProvideCourierDraftRepositoryFactory implements Factory<CourierDraftRepository> {
  private final CourierModule module;

  private final Provider<Context> contextProvider;

  private CourierModule_ProvideCourierDraftRepositoryFactory(CourierModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourierDraftRepository get() {
    return provideCourierDraftRepository(module, contextProvider.get());
  }

  public static CourierModule_ProvideCourierDraftRepositoryFactory create(CourierModule module,
      Provider<Context> contextProvider) {
    return new CourierModule_ProvideCourierDraftRepositoryFactory(module, contextProvider);
  }

  public static CourierDraftRepository provideCourierDraftRepository(CourierModule instance,
      Context context) {
    // A null result from the module method is turned into an immediate NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCourierDraftRepository(context));
  }
}
