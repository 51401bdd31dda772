/*
 * Dagger factory for MakeOfferConfigHelper, obtained only through create because its constructor
 * is private. Each get asks the stored provider for a SessionManager and passes it to newInstance,
 * which builds a new helper on every call.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class MakeOfferConfigHelper_Factory implements Factory<MakeOfferConfigHelper> {
  private final Provider<SessionManager> sessionManagerProvider;

  private MakeOfferConfigHelper_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MakeOfferConfigHelper get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static MakeOfferConfigHelper_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new MakeOfferConfigHelper_Factory(sessionManagerProvider);
  }

  public static MakeOfferConfigHelper newInstance(SessionManager sessionManager) {
    return new MakeOfferConfigHelper(sessionManager);
  }
}
