/*
 * Dagger factory for BookTestDriveViewModel. Each get call asks all five providers, in constructor
 * order, for a store, analytics, repository, alertables and session manager, and hands them to a
 * brand-new view model. Nothing is cached here, so any sharing between view models comes from how
 * the providers are bound. Outside code obtains the factory only through create, since the
 * constructor is private, while newInstance builds a view model from instances already in hand.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.domain.BookTestDriveRepository;
import nz.co.fenrevel.scaffold.Store;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class BookTestDriveViewModel_Factory implements Factory<BookTestDriveViewModel> {
  /**
   * A Store typed on BookTestDriveState and BookTestDriveEvent, the event type that OnNameChanged,
   * OnEmailChanged and the other change events extend.
   */
  private final Provider<Store<BookTestDriveState, BookTestDriveEvent>> storeProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BookTestDriveRepository> repositoryProvider;

  private final Provider<Alertables> alertablesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private BookTestDriveViewModel_Factory(
      Provider<Store<BookTestDriveState, BookTestDriveEvent>> storeProvider,
      Provider<Analytics> analyticsProvider, Provider<BookTestDriveRepository> repositoryProvider,
      Provider<Alertables> alertablesProvider, Provider<SessionManager> sessionManagerProvider) {
    this.storeProvider = storeProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.alertablesProvider = alertablesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BookTestDriveViewModel get() {
    // Providers are asked in parameter order; one that throws stops construction before the later
    // ones are asked.
    return newInstance(storeProvider.get(), analyticsProvider.get(), repositoryProvider.get(), alertablesProvider.get(), sessionManagerProvider.get());
  }

  public static BookTestDriveViewModel_Factory create(
      Provider<Store<BookTestDriveState, BookTestDriveEvent>> storeProvider,
      Provider<Analytics> analyticsProvider, Provider<BookTestDriveRepository> repositoryProvider,
      Provider<Alertables> alertablesProvider, Provider<SessionManager> sessionManagerProvider) {
    return new BookTestDriveViewModel_Factory(storeProvider, analyticsProvider, repositoryProvider, alertablesProvider, sessionManagerProvider);
  }

  public static BookTestDriveViewModel newInstance(
      Store<BookTestDriveState, BookTestDriveEvent> store, Analytics analytics,
      BookTestDriveRepository repository, Alertables alertables, SessionManager sessionManager) {
    return new BookTestDriveViewModel(store, analytics, repository, alertables, sessionManager);
  }
}
