/*
 * Provides DefaultBidMapper objects for Dagger, each built around the SessionManager that its held
 * provider returns when get() is called.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class DefaultBidMapper_Factory implements Factory<DefaultBidMapper> {
  private final Provider<SessionManager> sessionManagerProvider;

  private DefaultBidMapper_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DefaultBidMapper get() {
    // The session manager is fetched on each call, so a mapper built later receives whatever
    // instance the provider gives at that moment, and each call returns a new mapper.
    return newInstance(sessionManagerProvider.get());
  }

  public static DefaultBidMapper_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new DefaultBidMapper_Factory(sessionManagerProvider);
  }

  public static DefaultBidMapper newInstance(SessionManager sessionManager) {
    return new DefaultBidMapper(sessionManager);
  }
}
