/*
 * Builds SellingStateMapper from the application Context, the SessionManager and the
 * CategoryManager. create stores a provider for each, get draws all three and passes them to
 * newInstance, and newInstance hands them to the mapper's constructor in that order.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.mapper;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SellingStateMapper_Factory implements Factory<SellingStateMapper> {
  private final Provider<Context> appContextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private SellingStateMapper_Factory(Provider<Context> appContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public SellingStateMapper get() {
    // Arguments are evaluated left to right: the context first, then the session manager, then the
    // category manager. A provider that throws stops the build before the later ones are asked.
    return newInstance(appContextProvider.get(), sessionManagerProvider.get(), categoryManagerProvider.get());
  }

  public static SellingStateMapper_Factory create(Provider<Context> appContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    return new SellingStateMapper_Factory(appContextProvider, sessionManagerProvider, categoryManagerProvider);
  }

  /**
   * The argument order is context, session, category; UnSoldStateMapper_Factory takes the last two
   * in the opposite order.
   */
  public static SellingStateMapper newInstance(Context appContext, SessionManager sessionManager,
      CategoryManager categoryManager) {
    return new SellingStateMapper(appContext, sessionManager, categoryManager);
  }
}
