/*
 * Builds RetrofitService instances from an ApiEnvironment and an OkHttpClient by calling
 * InternalAddressPickerModule.provideRetrofitService. The create method stores the module and both
 * providers, and get() resolves both providers on each call before delegating to the static
 * provideRetrofitService. That static method wraps the module call in a null check. Code that
 * already holds the environment and client can therefore call it directly, without a factory.
 */
package nz.co.fenrevel.addresspicker.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.addresspicker.network.client.RetrofitService;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

import okhttp3.OkHttpClient;

@Instrumented
public final class InternalAddressPickerModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
    private final InternalAddressPickerModule module;

    private final Provider<ApiEnvironment> environmentProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private InternalAddressPickerModule_ProvideRetrofitServiceFactory(
            InternalAddressPickerModule module, Provider<ApiEnvironment> environmentProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public RetrofitService get() {
        // Java evaluates arguments from left to right, so the environment provider is queried
        // before the OkHttpClient provider on every call.
        return provideRetrofitService(module, environmentProvider.get(), okHttpClientProvider.get());
    }

    public static InternalAddressPickerModule_ProvideRetrofitServiceFactory create(
            InternalAddressPickerModule module, Provider<ApiEnvironment> environmentProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new InternalAddressPickerModule_ProvideRetrofitServiceFactory(module, environmentProvider, okHttpClientProvider);
    }

    public static RetrofitService provideRetrofitService(InternalAddressPickerModule instance,
            ApiEnvironment environment, OkHttpClient okHttpClient) {
        // checkNotNullFromProvides throws when the module returns null, which stops a missing
        // RetrofitService here rather than at its first network use.
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(environment, okHttpClient));
    }
}
