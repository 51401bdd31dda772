/*
 * Builds UnSoldStateMapper from the application Context, the CategoryManager and the
 * SessionManager. create stores a provider for each, get draws all three and newInstance passes
 * them to the mapper's constructor.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class UnSoldStateMapper_Factory implements Factory<UnSoldStateMapper> {
  private final Provider<Context> appContextProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private UnSoldStateMapper_Factory(Provider<Context> appContextProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UnSoldStateMapper get() {
    // Evaluated left to right: the context, then the category manager, then the session manager. A
    // new mapper is built on each call.
    return newInstance(appContextProvider.get(), categoryManagerProvider.get(), sessionManagerProvider.get());
  }

  public static UnSoldStateMapper_Factory create(Provider<Context> appContextProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UnSoldStateMapper_Factory(appContextProvider, categoryManagerProvider, sessionManagerProvider);
  }

  /**
   * The order is context, category, session; SellingStateMapper_Factory takes the category and
   * session managers the other way round, so the two can't be swapped blindly when copying wiring.
   */
  public static UnSoldStateMapper newInstance(Context appContext,
      CategoryManager categoryManager,
      SessionManager sessionManager) {
    return new UnSoldStateMapper(appContext, categoryManager, sessionManager);
  }
}
