/*
 * Builds DefaultBidHistoryDelegate objects for Dagger from a BidHistoryRepository and a
 * BidHistoryMapper. create() stores the two providers, and each get() call reads the repository
 * first, then the mapper, and passes them to newInstance(), which runs the delegate constructor.
 */
package nz.co.fenrevel.feature.bidhistory.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import nz.co.fenrevel.feature.bidhistory.data.BidHistoryRepository;

@Instrumented
public final class DefaultBidHistoryDelegate_Factory implements dagger.internal.Factory<DefaultBidHistoryDelegate> {
  private final Provider<BidHistoryRepository> repositoryProvider;

  private final Provider<BidHistoryMapper> mapperProvider;

  private DefaultBidHistoryDelegate_Factory(
      Provider<BidHistoryRepository> repositoryProvider,
      Provider<BidHistoryMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DefaultBidHistoryDelegate get() {
    // Both providers are read on every call, so each call builds a new delegate; whether its
    // repository and mapper are shared depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static DefaultBidHistoryDelegate_Factory create(
      Provider<BidHistoryRepository> repositoryProvider,
      Provider<BidHistoryMapper> mapperProvider) {
    return new DefaultBidHistoryDelegate_Factory(repositoryProvider, mapperProvider);
  }

  public static DefaultBidHistoryDelegate newInstance(
      BidHistoryRepository repository, BidHistoryMapper mapper) {
    return new DefaultBidHistoryDelegate(repository, mapper);
  }
}
