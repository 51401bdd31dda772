/*
 * Supplies NoteRepository instances for dependency injection by delegating to ListingNotesModule.
 * The create method wraps the module and two providers. Each get call pulls a RetrofitService and
 * a CoroutineDispatcher from those providers and passes them to the static provideNoteRepository.
 * That method calls the module's provideNoteRepository and rejects a null result.
 */
package nz.co.fenrevel.listing.notes.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.listing.notes.api.data.NoteRepository;
import nz.co.fenrevel.listing.notes.network.RetrofitService;

@Instrumented
public final class ListingNotesModule_ProvideNoteRepositoryFactory implements Factory<NoteRepository> {
  private final ListingNotesModule module;

  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only through create.
   */
  private ListingNotesModule_ProvideNoteRepositoryFactory(ListingNotesModule module,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Provides a NoteRepository instance.
   */
  @Override
  public NoteRepository get() {
    // The providers are queried on every call, so reuse of the repository or its dependencies
    // depends on how those providers are scoped.
    return provideNoteRepository(module, retrofitServiceProvider.get(), dispatcherProvider.get());
  }

  public static ListingNotesModule_ProvideNoteRepositoryFactory create(ListingNotesModule module,
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ListingNotesModule_ProvideNoteRepositoryFactory(module, retrofitServiceProvider, dispatcherProvider);
  }

  public static NoteRepository provideNoteRepository(ListingNotesModule instance,
      RetrofitService retrofitService, CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideNoteRepository(retrofitService, dispatcher));
  }
}
