/*
 * Builds AddressPickerViewModel objects from an AddressPickerRepository and a CoroutineDispatcher,
 * each taken from its own provider. The create method stores both providers. Each get() resolves
 * the repository first and then the dispatcher, and passes them to newInstance, which calls the
 * constructor directly. Every get() yields a new view model, because the factory keeps none.
 */
package nz.co.fenrevel.addresspicker.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.addresspicker.data.AddressPickerRepository;

@Instrumented
public final class AddressPickerViewModel_Factory implements Factory<AddressPickerViewModel> {
    private final Provider<AddressPickerRepository> repositoryProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private AddressPickerViewModel_Factory(Provider<AddressPickerRepository> repositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public AddressPickerViewModel get() {
        return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
    }

    public static AddressPickerViewModel_Factory create(
            Provider<AddressPickerRepository> repositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new AddressPickerViewModel_Factory(repositoryProvider, ioDispatcherProvider);
    }

    public static AddressPickerViewModel newInstance(AddressPickerRepository repository,
            CoroutineDispatcher ioDispatcher) {
        // Unlike the module-backed factories, this has no null check, because a constructor call
        // cannot return null.
        return new AddressPickerViewModel(repository, ioDispatcher);
    }
}
