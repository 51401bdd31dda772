/*
 * Supplies AddressPickerDataSource instances to the dependency graph by passing a RetrofitService
 * from its provider to InternalAddressPickerModule.provideAddressPickerDataSource. Callers build
 * the factory through create, which keeps the module and provider. Each get() then asks the
 * provider again and calls the module again, because the factory itself caches nothing. The static
 * provideAddressPickerDataSource makes the same module call without a factory object.
 */
package nz.co.fenrevel.addresspicker.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.addresspicker.data.AddressPickerDataSource;
import nz.co.fenrevel.addresspicker.network.client.RetrofitService;

@Instrumented
public final class InternalAddressPickerModule_ProvideAddressPickerDataSourceFactory implements Factory<AddressPickerDataSource> {
    private final InternalAddressPickerModule module;

    private final Provider<RetrofitService> retrofitProvider;

    private InternalAddressPickerModule_ProvideAddressPickerDataSourceFactory(
            InternalAddressPickerModule module, Provider<RetrofitService> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AddressPickerDataSource get() {
        return provideAddressPickerDataSource(module, retrofitProvider.get());
    }

    public static InternalAddressPickerModule_ProvideAddressPickerDataSourceFactory create(
            InternalAddressPickerModule module, Provider<RetrofitService> retrofitProvider) {
        return new InternalAddressPickerModule_ProvideAddressPickerDataSourceFactory(module, retrofitProvider);
    }

    public static AddressPickerDataSource provideAddressPickerDataSource(
            InternalAddressPickerModule instance, RetrofitService retrofit) {
        // checkNotNullFromProvides throws if the module method returns null, so a null data source
        // fails here instead of later in the code that uses it.
        return Preconditions.checkNotNullFromProvides(instance.provideAddressPickerDataSource(retrofit));
    }
}
