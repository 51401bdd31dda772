/*
 * Supplies ListingTemplateManager instances by resolving six providers on every get(). These
 * supply the session manager, the template repository, a Jackson ObjectMapper, a logger, Android
 * Resources and a Context, and they are passed in that order to the manager's constructor. Nothing
 * is cached, so each get() returns a new manager; whether the dependencies behind it are shared
 * depends on what each provider returns. create() and the constructor take the same providers, and
 * newInstance() accepts already-resolved objects.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate;

import android.content.Context;
import android.content.res.Resources;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.repository.ListingTemplateRepository;

public final class ListingTemplateManager_Factory implements Factory<ListingTemplateManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ListingTemplateRepository> listingTemplateRepositoryProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Context> contextProvider;

  /**
   * Storing providers defers their use: a dependency that cannot be built yet is only requested
   * when get() runs.
   */
  public ListingTemplateManager_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ListingTemplateRepository> listingTemplateRepositoryProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Logger> loggerProvider,
      Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.listingTemplateRepositoryProvider = listingTemplateRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.loggerProvider = loggerProvider;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ListingTemplateManager get() {
    // Resources and Context come from two separate providers; this factory does not derive one
    // from the other.
    return newInstance(sessionManagerProvider.get(), listingTemplateRepositoryProvider.get(), mapperProvider.get(), loggerProvider.get(), resourcesProvider.get(), contextProvider.get());
  }

  public static ListingTemplateManager_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ListingTemplateRepository> listingTemplateRepositoryProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Logger> loggerProvider,
      Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {
    return new ListingTemplateManager_Factory(sessionManagerProvider, listingTemplateRepositoryProvider, mapperProvider, loggerProvider, resourcesProvider, contextProvider);
  }

  public static ListingTemplateManager newInstance(SessionManager sessionManager,
      ListingTemplateRepository listingTemplateRepository, ObjectMapper mapper, Logger logger,
      Resources resources, Context context) {
    return new ListingTemplateManager(sessionManager, listingTemplateRepository, mapper, logger, resources, context);
  }
}
