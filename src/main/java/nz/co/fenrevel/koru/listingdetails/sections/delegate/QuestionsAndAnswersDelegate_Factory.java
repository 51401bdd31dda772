/*
 * Builds QuestionsAndAnswersDelegate instances from providers of a navigation event store, a
 * questions-and-answers mapper and a coroutine dispatcher. create captures the three providers
 * without resolving them. Each get() call resolves them and passes the values through newInstance
 * to the delegate constructor.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore;
import nz.co.fenrevel.koru.listingdetails.sections.mapper.QuestionsAndAnswersMapper;

@Instrumented
public final class QuestionsAndAnswersDelegate_Factory implements Factory<QuestionsAndAnswersDelegate> {
  private final Provider<NavigationEventStore> navigationEventStoreProvider;

  private final Provider<QuestionsAndAnswersMapper> mapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Here the mapper provider sits between the store and the dispatcher, unlike the factories where
   * the dispatcher follows the store directly. Keep create, get() and newInstance in this same
   * order when editing.
   */
  private QuestionsAndAnswersDelegate_Factory(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<QuestionsAndAnswersMapper> mapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.navigationEventStoreProvider = navigationEventStoreProvider;
    this.mapperProvider = mapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public QuestionsAndAnswersDelegate get() {
    // Resolves store, mapper and dispatcher in that order; each call builds a separate delegate.
    return newInstance(navigationEventStoreProvider.get(), mapperProvider.get(), ioDispatcherProvider.get());
  }

  public static QuestionsAndAnswersDelegate_Factory create(
      Provider<NavigationEventStore> navigationEventStoreProvider,
      Provider<QuestionsAndAnswersMapper> mapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new QuestionsAndAnswersDelegate_Factory(navigationEventStoreProvider, mapperProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold the three values build a delegate without providers, using the
   * same argument order as get().
   */
  public static QuestionsAndAnswersDelegate newInstance(
      NavigationEventStore navigationEventStore, QuestionsAndAnswersMapper mapper,
      CoroutineDispatcher ioDispatcher) {
    return new QuestionsAndAnswersDelegate(navigationEventStore, mapper, ioDispatcher);
  }
}
