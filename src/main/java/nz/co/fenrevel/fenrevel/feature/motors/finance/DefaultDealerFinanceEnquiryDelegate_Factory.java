/*
 * Each get asks the repository, state mapper and analytics providers in that order and passes the
 * three values to a new DefaultDealerFinanceEnquiryDelegate. Nothing is cached, so sharing between
 * delegates rests on the providers' bindings. Outside code builds the factory through create, the
 * constructor being private, and newInstance takes three instances directly.
 * DealerFinanceEnquiryViewModel_Factory draws its delegate from a Provider of this same delegate
 * type.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.common.analytics.Analytics;

/**
 * Creates a DefaultDealerFinanceEnquiryDelegate per get call from the repository, state mapper and analytics providers.
 */
@Instrumented
public final class DefaultDealerFinanceEnquiryDelegate_Factory implements Factory<DefaultDealerFinanceEnquiryDelegate> {
  private final Provider<DealerFinanceEnquiryRepository> repositoryProvider;

  private final Provider<DealerFinanceEnquiryStateMapper> mapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private DefaultDealerFinanceEnquiryDelegate_Factory(Provider<DealerFinanceEnquiryRepository> repositoryProvider, Provider<DealerFinanceEnquiryStateMapper> mapperProvider, Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DefaultDealerFinanceEnquiryDelegate get() {
    // A provider that throws stops construction before the later ones are asked.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static DefaultDealerFinanceEnquiryDelegate_Factory create(Provider<DealerFinanceEnquiryRepository> repositoryProvider, Provider<DealerFinanceEnquiryStateMapper> mapperProvider, Provider<Analytics> analyticsProvider) {
    return new DefaultDealerFinanceEnquiryDelegate_Factory(repositoryProvider, mapperProvider, analyticsProvider);
  }

  public static DefaultDealerFinanceEnquiryDelegate newInstance(DealerFinanceEnquiryRepository repository, DealerFinanceEnquiryStateMapper mapper, Analytics analytics) {
    return new DefaultDealerFinanceEnquiryDelegate(repository, mapper, analytics);
  }
}
