/*
 * Builds ConsumerFinancePresenter for Dagger from two providers, one for the session manager and
 * one for the motors listing data source. Each get() resolves both providers in that order and
 * passes them to ListingModule.providesConsumerFinanceDetailsPresenter. Whether the presenter
 * shares those objects with other consumers depends on how the providers are scoped.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource;
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment.ConsumerFinancePresenter;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingModule_ProvidesConsumerFinanceDetailsPresenterFactory implements Factory<ConsumerFinancePresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<MotorsListingDataSource> motorsListingDataSourceProvider;

  private ListingModule_ProvidesConsumerFinanceDetailsPresenterFactory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<MotorsListingDataSource> motorsListingDataSourceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.motorsListingDataSourceProvider = motorsListingDataSourceProvider;
  }

  @Override
  public ConsumerFinancePresenter get() {
    // The session manager is resolved before the data source because Java evaluates arguments left
    // to right.
    return providesConsumerFinanceDetailsPresenter(sessionManagerProvider.get(), motorsListingDataSourceProvider.get());
  }

  public static ListingModule_ProvidesConsumerFinanceDetailsPresenterFactory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<MotorsListingDataSource> motorsListingDataSourceProvider) {
    // The providers are stored as given, so a null provider fails only when get() is called.
    return new ListingModule_ProvidesConsumerFinanceDetailsPresenterFactory(sessionManagerProvider, motorsListingDataSourceProvider);
  }

  public static ConsumerFinancePresenter providesConsumerFinanceDetailsPresenter(
      SessionManager sessionManager, MotorsListingDataSource motorsListingDataSource) {
    // Presenter construction and the null check happen here; this throws NullPointerException if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(ListingModule.providesConsumerFinanceDetailsPresenter(sessionManager, motorsListingDataSource));
  }
}
