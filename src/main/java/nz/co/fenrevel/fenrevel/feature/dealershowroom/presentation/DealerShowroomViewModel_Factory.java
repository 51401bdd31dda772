/*
 * Builds DealerShowroomViewModel from five providers: the initial showroom state, the session
 * manager, the motor listing data source, remote config and analytics. The providers are held
 * unresolved, so nothing is fetched until get is called, and each get then reads all five and
 * constructs a new view model. create is the only way to make the factory, because the constructor
 * is private, while newInstance skips the providers for callers that already hold the values.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.feature.dealershowroom.domain.DealerShowroomState;
import nz.co.fenrevel.fenrevel.feature.motors.data.MotorListingDataSource;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class DealerShowroomViewModel_Factory implements Factory<DealerShowroomViewModel> {
  private final Provider<DealerShowroomState> initialStateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<MotorListingDataSource> motorListingDataSourceProvider;

  private final Provider<RemoteConfig> appConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private DealerShowroomViewModel_Factory(Provider<DealerShowroomState> initialStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MotorListingDataSource> motorListingDataSourceProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<Analytics> analyticsProvider) {
    this.initialStateProvider = initialStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.motorListingDataSourceProvider = motorListingDataSourceProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DealerShowroomViewModel get() {
    // Providers are read in constructor order, and every call yields a separate view model holding
    // whatever state its provider returns at that moment.
    return newInstance(initialStateProvider.get(), sessionManagerProvider.get(), motorListingDataSourceProvider.get(), appConfigProvider.get(), analyticsProvider.get());
  }

  public static DealerShowroomViewModel_Factory create(
      Provider<DealerShowroomState> initialStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MotorListingDataSource> motorListingDataSourceProvider,
      Provider<RemoteConfig> appConfigProvider, Provider<Analytics> analyticsProvider) {
    return new DealerShowroomViewModel_Factory(initialStateProvider, sessionManagerProvider, motorListingDataSourceProvider, appConfigProvider, analyticsProvider);
  }

  public static DealerShowroomViewModel newInstance(DealerShowroomState initialState,
      SessionManager sessionManager, MotorListingDataSource motorListingDataSource,
      RemoteConfig appConfig, Analytics analytics) {
    return new DealerShowroomViewModel(initialState, sessionManager, motorListingDataSource, appConfig, analytics);
  }
}
