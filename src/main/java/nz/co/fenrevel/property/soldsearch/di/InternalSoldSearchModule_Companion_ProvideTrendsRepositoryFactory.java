/*
 * Supplies a TrendsRepository by taking a RetrofitService from the stored provider and passing it
 * to the module companion's provideTrendsRepository. The constructor is private, so create is the
 * only way to build the factory. get then resolves the service on every call.
 */
package nz.co.fenrevel.property.soldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService;
import nz.co.fenrevel.propertytrends.data.TrendsRepository;

@Instrumented
public final class InternalSoldSearchModule_Companion_ProvideTrendsRepositoryFactory implements Factory<TrendsRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private InternalSoldSearchModule_Companion_ProvideTrendsRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public TrendsRepository get() {
    return provideTrendsRepository(retrofitServiceProvider.get());
  }

  public static InternalSoldSearchModule_Companion_ProvideTrendsRepositoryFactory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new InternalSoldSearchModule_Companion_ProvideTrendsRepositoryFactory(retrofitServiceProvider);
  }

  public static TrendsRepository provideTrendsRepository(RetrofitService retrofitService) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the injected class.
    return Preconditions.checkNotNullFromProvides(InternalSoldSearchModule.Companion.provideTrendsRepository(retrofitService));
  }
}
