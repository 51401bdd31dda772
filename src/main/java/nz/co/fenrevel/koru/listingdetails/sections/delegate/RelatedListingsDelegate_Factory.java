/*
 * Builds RelatedListingsDelegate instances from a related listings repository, a
 * DefaultRelatedListingsMapper and a navigation event store, each drawn from a provider. create
 * stores the providers, and each get() resolves them and passes them through newInstance to the
 * delegate constructor. No coroutine dispatcher is supplied to this delegate.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.repository.RelatedListingsRepository;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.DefaultRelatedListingsMapper;

@Instrumented
public final class RelatedListingsDelegate_Factory implements Factory<RelatedListingsDelegate> {
  private final Provider<RelatedListingsRepository> repositoryProvider;

  private final Provider<DefaultRelatedListingsMapper> mapperProvider;

  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  /**
   * The constructor is private, so the factory is reached only through create. The repository
   * comes first, matching the delegate constructor, where most other factories here lead with the
   * event store.
   */
  private RelatedListingsDelegate_Factory(Provider<RelatedListingsRepository> repositoryProvider,
      Provider<DefaultRelatedListingsMapper> mapperProvider,
      Provider<NavigationEventStore> navigationEventStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.navigationEventStoreProvider = navigationEventStoreProvider;
  }

  @Override
  public RelatedListingsDelegate get() {
    // All three providers are asked for values on each call, in repository, mapper, store order,
    // and a new delegate is returned every time.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), navigationEventStoreProvider.get());
  }

  public static RelatedListingsDelegate_Factory create(
      Provider<RelatedListingsRepository> repositoryProvider,
      Provider<DefaultRelatedListingsMapper> mapperProvider,
      Provider<NavigationEventStore> navigationEventStoreProvider) {
    return new RelatedListingsDelegate_Factory(repositoryProvider, mapperProvider, navigationEventStoreProvider);
  }

  /**
   * Builds a delegate directly from resolved values, bypassing the providers.
   */
  public static RelatedListingsDelegate newInstance(RelatedListingsRepository repository,
      DefaultRelatedListingsMapper mapper, NavigationEventStore navigationEventStore) {
    return new RelatedListingsDelegate(repository, mapper, navigationEventStore);
  }
}
