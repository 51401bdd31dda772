/*
 * Builds BeaconRetrofitService objects from a BeaconServiceSubConfig, a Jackson ObjectMapper and
 * an OkHttpClient, each taken from its own provider. The create method stores the three providers.
 * Each get() resolves all three and passes them to newInstance, which calls the
 * BeaconRetrofitService constructor. The factory caches no service, so each get() constructs a new
 * one.
 */
package nz.co.fenrevel.beaconservice.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig;

import okhttp3.OkHttpClient;

@Instrumented
public final class BeaconRetrofitService_Factory implements Factory<BeaconRetrofitService> {
    private final Provider<BeaconServiceSubConfig> remoteConfigProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private BeaconRetrofitService_Factory(Provider<BeaconServiceSubConfig> remoteConfigProvider,
            Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public BeaconRetrofitService get() {
        // Arguments are evaluated left to right, so the config provider is asked first, then the
        // ObjectMapper provider, then the OkHttpClient provider.
        return newInstance(remoteConfigProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
    }

    public static BeaconRetrofitService_Factory create(
            Provider<BeaconServiceSubConfig> remoteConfigProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new BeaconRetrofitService_Factory(remoteConfigProvider, objectMapperProvider, okHttpClientProvider);
    }

    public static BeaconRetrofitService newInstance(BeaconServiceSubConfig remoteConfig,
            ObjectMapper objectMapper, OkHttpClient okHttpClient) {
        // This has no null check, since a constructor never returns null; checks on the three
        // inputs, if any, happen inside the constructor.
        return new BeaconRetrofitService(remoteConfig, objectMapper, okHttpClient);
    }
}
