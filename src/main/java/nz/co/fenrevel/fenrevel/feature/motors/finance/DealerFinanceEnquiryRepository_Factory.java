/*
 * Each get resolves the data source provider and then the session manager provider and passes both
 * to a new repository. Neither value is kept between calls, so sharing between repositories rests
 * on the providers' bindings. The private constructor makes create the way in from outside, and
 * newInstance builds the repository from two instances directly, without providers.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.session.api.SessionManager;

/**
 * Creates a DealerFinanceEnquiryRepository per get call from the data source and session providers.
 */
@Instrumented
public final class DealerFinanceEnquiryRepository_Factory implements Factory<DealerFinanceEnquiryRepository> {
  private final Provider<DealerFinanceEnquiryDataSource> dataSourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private DealerFinanceEnquiryRepository_Factory(Provider<DealerFinanceEnquiryDataSource> dataSourceProvider, Provider<SessionManager> sessionManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DealerFinanceEnquiryRepository get() {
    // A throwing provider stops construction; the session manager is not asked if the data source
    // provider fails.
    return newInstance(dataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static DealerFinanceEnquiryRepository_Factory create(Provider<DealerFinanceEnquiryDataSource> dataSourceProvider, Provider<SessionManager> sessionManagerProvider) {
    return new DealerFinanceEnquiryRepository_Factory(dataSourceProvider, sessionManagerProvider);
  }

  public static DealerFinanceEnquiryRepository newInstance(DealerFinanceEnquiryDataSource dataSource, SessionManager sessionManager) {
    return new DealerFinanceEnquiryRepository(dataSource, sessionManager);
  }
}
