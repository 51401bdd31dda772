/*
 * Builds SoldStateMapper from the application Context and the CategoryManager. create stores both
 * providers, get draws one value from each and newInstance passes them, context first, to the
 * mapper's constructor.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;

@Instrumented
public final class SoldStateMapper_Factory implements Factory<SoldStateMapper> {
  private final Provider<Context> appContextProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private SoldStateMapper_Factory(Provider<Context> appContextProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public SoldStateMapper get() {
    // Both providers are asked again on every call, so each get builds a new mapper, and the two
    // values it holds come from that call.
    return newInstance(appContextProvider.get(), categoryManagerProvider.get());
  }

  public static SoldStateMapper_Factory create(Provider<Context> appContextProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    return new SoldStateMapper_Factory(appContextProvider, categoryManagerProvider);
  }

  public static SoldStateMapper newInstance(Context appContext,
      CategoryManager categoryManager) {
    return new SoldStateMapper(appContext, categoryManager);
  }
}
