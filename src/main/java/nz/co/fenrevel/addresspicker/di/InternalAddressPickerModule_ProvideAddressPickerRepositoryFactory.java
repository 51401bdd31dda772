/*
 * Supplies AddressPickerRepository instances by passing an AddressPickerDataSource from its
 * provider to InternalAddressPickerModule.provideAddressPickerRepository. The factory is built
 * only through create, which stores the module and the data source provider. Each get() pulls a
 * data source anew and asks the module for a repository. The factory holds no instance between
 * calls, so any sharing depends on the provider and the module.
 */
package nz.co.fenrevel.addresspicker.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.addresspicker.data.AddressPickerDataSource;
import nz.co.fenrevel.addresspicker.data.AddressPickerRepository;

@Instrumented
public final class InternalAddressPickerModule_ProvideAddressPickerRepositoryFactory implements Factory<AddressPickerRepository> {
    private final InternalAddressPickerModule module;

    private final Provider<AddressPickerDataSource> dataSourceProvider;

    private InternalAddressPickerModule_ProvideAddressPickerRepositoryFactory(
            InternalAddressPickerModule module,
            Provider<AddressPickerDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public AddressPickerRepository get() {
        // The provider is asked on every call, so a data source provider that builds new objects
        // yields a separate data source for each repository.
        return provideAddressPickerRepository(module, dataSourceProvider.get());
    }

    public static InternalAddressPickerModule_ProvideAddressPickerRepositoryFactory create(
            InternalAddressPickerModule module,
            Provider<AddressPickerDataSource> dataSourceProvider) {
        return new InternalAddressPickerModule_ProvideAddressPickerRepositoryFactory(module, dataSourceProvider);
    }

    public static AddressPickerRepository provideAddressPickerRepository(
            InternalAddressPickerModule instance, AddressPickerDataSource dataSource) {
        // A null return from the module makes checkNotNullFromProvides throw, so callers never
        // receive a null repository from this path.
        return Preconditions.checkNotNullFromProvides(instance.provideAddressPickerRepository(dataSource));
    }
}
