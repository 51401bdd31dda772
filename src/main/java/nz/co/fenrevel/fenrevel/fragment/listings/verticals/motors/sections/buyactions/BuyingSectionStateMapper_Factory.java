/*
 * Builds BuyingSectionStateMapper from three providers: the application Context, the
 * SessionManager and the MakeOfferConfigHelper. create stores the providers, get draws one value
 * from each and hands them to newInstance, and newInstance calls the mapper's constructor with its
 * arguments in that same order.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class BuyingSectionStateMapper_Factory implements Factory<BuyingSectionStateMapper> {
  private final Provider<Context> appContextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<MakeOfferConfigHelper> makeOfferConfigHelperProvider;

  private BuyingSectionStateMapper_Factory(Provider<Context> appContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MakeOfferConfigHelper> makeOfferConfigHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.makeOfferConfigHelperProvider = makeOfferConfigHelperProvider;
  }

  @Override
  public BuyingSectionStateMapper get() {
    // Java evaluates the arguments left to right, so the context provider is asked first and the
    // offer helper last; if a provider throws, the later ones are never asked and no mapper is
    // built.
    return newInstance(appContextProvider.get(), sessionManagerProvider.get(), makeOfferConfigHelperProvider.get());
  }

  public static BuyingSectionStateMapper_Factory create(Provider<Context> appContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MakeOfferConfigHelper> makeOfferConfigHelperProvider) {
    return new BuyingSectionStateMapper_Factory(appContextProvider, sessionManagerProvider, makeOfferConfigHelperProvider);
  }

  /**
   * Needs no providers, so a caller that already holds all three dependencies can build the mapper
   * directly.
   */
  public static BuyingSectionStateMapper newInstance(Context appContext,
      SessionManager sessionManager,
      MakeOfferConfigHelper makeOfferConfigHelper) {
    return new BuyingSectionStateMapper(appContext, sessionManager, makeOfferConfigHelper);
  }
}
