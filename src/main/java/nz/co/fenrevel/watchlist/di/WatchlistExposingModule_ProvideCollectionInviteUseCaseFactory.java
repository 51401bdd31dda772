/*
 * Supplies a CollectionInviteUseCase for injection by resolving a CollectionsRepository and
 * passing it to provideCollectionInviteUseCase on the WatchlistExposingModule.INSTANCE object. No
 * module instance is held, because every call goes through that single static instance.
 */
package nz.co.fenrevel.watchlist.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository;
import nz.co.fenrevel.watchlist.domain.CollectionInviteUseCase;

@Instrumented
public final class WatchlistExposingModule_ProvideCollectionInviteUseCaseFactory implements Factory<CollectionInviteUseCase> {
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  private WatchlistExposingModule_ProvideCollectionInviteUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public CollectionInviteUseCase get() {
    // The repository is resolved on each get(), so the use case receives whatever repository the
    // provider currently supplies.
    return provideCollectionInviteUseCase(collectionsRepositoryProvider.get());
  }

  public static WatchlistExposingModule_ProvideCollectionInviteUseCaseFactory create(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    return new WatchlistExposingModule_ProvideCollectionInviteUseCaseFactory(collectionsRepositoryProvider);
  }

  public static CollectionInviteUseCase provideCollectionInviteUseCase(
      CollectionsRepository collectionsRepository) {
    // The null check makes a null return from the module method fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(WatchlistExposingModule.INSTANCE.provideCollectionInviteUseCase(collectionsRepository));
  }
}
