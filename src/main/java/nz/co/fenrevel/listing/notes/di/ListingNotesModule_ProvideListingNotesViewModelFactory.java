/*
 * Supplies ListingNotesViewModel instances to Dagger by delegating to
 * ListingNotesModule.provideListingNotesViewModel. Instances come only from create(), because the
 * constructor is private. Each get() pulls a repository from repositoryProvider, calls the module
 * method and rejects a null result.
 */
package nz.co.fenrevel.listing.notes.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.listing.notes.data.ListingNotesRepository;
import nz.co.fenrevel.listing.notes.ui.ListingNotesViewModel;

@Instrumented
public final class ListingNotesModule_ProvideListingNotesViewModelFactory implements Factory<ListingNotesViewModel> {
  private final ListingNotesModule module;

  private final Provider<ListingNotesRepository> repositoryProvider;

  private ListingNotesModule_ProvideListingNotesViewModelFactory(ListingNotesModule module,
      Provider<ListingNotesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListingNotesViewModel get() {
    // The repository provider is asked on every get(), so any reuse of a repository depends on
    // that provider.
    return provideListingNotesViewModel(module, repositoryProvider.get());
  }

  public static ListingNotesModule_ProvideListingNotesViewModelFactory create(
      ListingNotesModule module, Provider<ListingNotesRepository> repositoryProvider) {
    return new ListingNotesModule_ProvideListingNotesViewModelFactory(module, repositoryProvider);
  }

  public static ListingNotesViewModel provideListingNotesViewModel(ListingNotesModule instance,
      ListingNotesRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListingNotesViewModel(repository));
  }
}
