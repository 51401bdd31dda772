/*
 * Supplies RetrofitService instances for dependency injection through ListingNotesModule. A
 * factory built by create keeps the module plus providers for the API environment and the
 * OkHttpClient. Each get call fetches one of each and hands them to the static
 * provideRetrofitService, which invokes the module method and refuses a null result. The static
 * method can also be called directly with ready-made arguments.
 */
package nz.co.fenrevel.listing.notes.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment;
import nz.co.fenrevel.listing.notes.network.RetrofitService;

import okhttp3.OkHttpClient;

@Instrumented
public final class ListingNotesModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final ListingNotesModule module;

  private final Provider<ListingNotesApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private ListingNotesModule_ProvideRetrofitServiceFactory(ListingNotesModule module,
      Provider<ListingNotesApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Provides a Retrofit service
   */
  @Override
  public RetrofitService get() {
    // Dependencies are fetched from the providers on each call, so any sharing comes from the
    // providers' own scoping.
    return provideRetrofitService(module, environmentProvider.get(), okHttpClientProvider.get());
  }

  public static ListingNotesModule_ProvideRetrofitServiceFactory create(ListingNotesModule module,
      Provider<ListingNotesApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ListingNotesModule_ProvideRetrofitServiceFactory(module, environmentProvider, okHttpClientProvider);
  }

  public static RetrofitService provideRetrofitService(ListingNotesModule instance,
      ListingNotesApiEnvironment environment, OkHttpClient client) {
    // Throws when the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(environment, client));
  }
}
