/*
 * Supplies a RetrofitService to dependency injection from an ApiEnvironment and an OkHttpClient.
 * create() stores the module and both providers. Each get() resolves the environment, then the
 * client, and hands both to the module's provideRetrofitService through the static helper, which
 * rejects null.
 */
package nz.co.fenrevel.enquiryform.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.enquiryform.network.client.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class InternalEnquiryFormModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final InternalEnquiryFormModule module;

  /**
   * The environment is resolved per call rather than once, so each built service uses the value
   * current at that moment.
   */
  private final Provider<ApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private InternalEnquiryFormModule_ProvideRetrofitServiceFactory(InternalEnquiryFormModule module,
      Provider<ApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // The environment provider is called before the client provider, matching the module method's
    // argument order.
    return provideRetrofitService(module, environmentProvider.get(), okHttpClientProvider.get());
  }

  public static InternalEnquiryFormModule_ProvideRetrofitServiceFactory create(
      InternalEnquiryFormModule module, Provider<ApiEnvironment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new InternalEnquiryFormModule_ProvideRetrofitServiceFactory(module, environmentProvider, okHttpClientProvider);
  }

  public static RetrofitService provideRetrofitService(InternalEnquiryFormModule instance,
      ApiEnvironment environment, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(environment, okHttpClient));
  }
}
