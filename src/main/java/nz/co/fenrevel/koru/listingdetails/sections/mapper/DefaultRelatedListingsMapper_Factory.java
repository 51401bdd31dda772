/*
 * Provides DefaultRelatedListingsMapper objects for Dagger from a RelatedListingsResourceProvider
 * and a SessionManager, both reached through Dagger providers. create() stores the two providers;
 * get() reads each once per call and passes them through newInstance() to the mapper constructor.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.torvinex.related.RelatedListingsResourceProvider;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class DefaultRelatedListingsMapper_Factory implements Factory<DefaultRelatedListingsMapper> {
  /**
   * Holds the Dagger provider for the related-listings resources; its get() is called again on
   * every factory get().
   */
  private final Provider<RelatedListingsResourceProvider> resourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private DefaultRelatedListingsMapper_Factory(
      Provider<RelatedListingsResourceProvider> resourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DefaultRelatedListingsMapper get() {
    return newInstance(resourceProvider.get(), sessionManagerProvider.get());
  }

  public static DefaultRelatedListingsMapper_Factory create(
      Provider<RelatedListingsResourceProvider> resourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DefaultRelatedListingsMapper_Factory(resourceProvider, sessionManagerProvider);
  }

  public static DefaultRelatedListingsMapper newInstance(
      RelatedListingsResourceProvider resourceProvider, SessionManager sessionManager) {
    // Parameter order matches the mapper constructor: resources first, then session, and each call
    // builds a new mapper.
    return new DefaultRelatedListingsMapper(resourceProvider, sessionManager);
  }
}
