/*
 * Dagger factory that builds a SavedSearchDataStore around a RetrofitService taken from a
 * provider. create stores the provider, and each get call asks it for a service and passes that to
 * newInstance, which calls the constructor, so this class keeps no instance of its own.
 */
package nz.co.fenrevel.savedsearch.data;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.savedsearch.network.client.RetrofitService;

@Instrumented
public final class SavedSearchDataStore_Factory implements Factory<SavedSearchDataStore> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private SavedSearchDataStore_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public SavedSearchDataStore get() {
    return newInstance(retrofitServiceProvider.get());
  }

  public static SavedSearchDataStore_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new SavedSearchDataStore_Factory(retrofitServiceProvider);
  }

  public static SavedSearchDataStore newInstance(RetrofitService retrofitService) {
    return new SavedSearchDataStore(retrofitService);
  }
}
