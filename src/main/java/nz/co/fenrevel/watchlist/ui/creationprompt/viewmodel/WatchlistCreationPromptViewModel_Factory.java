/*
 * Builds WatchlistCreationPromptViewModel instances that need one value known only at call time, a
 * listing id, plus five injected dependencies. The five providers are stored once through create.
 * Each get(listingId) call resolves them and passes them with the id to newInstance. The companion
 * WatchlistCreationPromptViewModel_Factory_Impl exposes this as
 * WatchlistCreationPromptViewModel.Factory. So code that holds that interface supplies only the
 * listing id, and this class fills in the rest.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository;

/**
 * A provider (at runtime) that will create a new instance of {@link
 * WatchlistCreationPromptViewModel} from a listing id passed in at creation time.
 */
@Instrumented
public final class WatchlistCreationPromptViewModel_Factory {
  private final Provider<WatchlistCreationPromptManager> watchlistCreationPromptManagerProvider;

  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  private final Provider<CollectionSummaryRepository> collectionSummaryRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Resolved on every get call, so the dispatcher handed to a view model is whatever the bound
   * provider returns at that moment.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so create is the only entry point; nothing is resolved here.
   */
  private WatchlistCreationPromptViewModel_Factory(
      Provider<WatchlistCreationPromptManager> watchlistCreationPromptManagerProvider,
      Provider<CollectionsRepository> collectionsRepositoryProvider,
      Provider<CollectionSummaryRepository> collectionSummaryRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.watchlistCreationPromptManagerProvider = watchlistCreationPromptManagerProvider;
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
    this.collectionSummaryRepositoryProvider = collectionSummaryRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Unlike the providers, the listing id cannot be injected and is taken per call. It is passed
   * through unchanged and unchecked, so a null or empty id reaches the view model as given.
   */
  public WatchlistCreationPromptViewModel get(String listingId) {
    // The id goes first, followed by the manager, both repositories, the logger and the
    // dispatcher. This is the order newInstance and the view model constructor expect.
    return newInstance(listingId, watchlistCreationPromptManagerProvider.get(), collectionsRepositoryProvider.get(), collectionSummaryRepositoryProvider.get(), loggerProvider.get(), ioDispatcherProvider.get());
  }

  public static WatchlistCreationPromptViewModel_Factory create(
      Provider<WatchlistCreationPromptManager> watchlistCreationPromptManagerProvider,
      Provider<CollectionsRepository> collectionsRepositoryProvider,
      Provider<CollectionSummaryRepository> collectionSummaryRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WatchlistCreationPromptViewModel_Factory(watchlistCreationPromptManagerProvider, collectionsRepositoryProvider, collectionSummaryRepositoryProvider, loggerProvider, ioDispatcherProvider);
  }

  /**
   * Constructs the view model directly from ready-made values, bypassing the providers; useful
   * when every dependency is already in hand.
   */
  public static WatchlistCreationPromptViewModel newInstance(String listingId,
      WatchlistCreationPromptManager watchlistCreationPromptManager,
      CollectionsRepository collectionsRepository,
      CollectionSummaryRepository collectionSummaryRepository, Logger logger,
      CoroutineDispatcher ioDispatcher) {
    return new WatchlistCreationPromptViewModel(listingId, watchlistCreationPromptManager, collectionsRepository, collectionSummaryRepository, logger, ioDispatcher);
  }
}
