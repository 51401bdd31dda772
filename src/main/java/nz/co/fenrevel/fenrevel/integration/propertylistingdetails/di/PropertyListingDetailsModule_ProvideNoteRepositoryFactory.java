/*
 * Gives Dagger the NoteRepository from the PropertyListingDetailsModule passed to create. get
 * forwards to the static provideNoteRepository, which calls the module's provideNoteRepository on
 * every call. Whether callers share one repository therefore depends only on that module method.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.notes.api.data.NoteRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class PropertyListingDetailsModule_ProvideNoteRepositoryFactory implements Factory<NoteRepository> {
  private final PropertyListingDetailsModule module;

  private PropertyListingDetailsModule_ProvideNoteRepositoryFactory(
      PropertyListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public NoteRepository get() {
    return provideNoteRepository(module);
  }

  public static PropertyListingDetailsModule_ProvideNoteRepositoryFactory create(
      PropertyListingDetailsModule module) {
    return new PropertyListingDetailsModule_ProvideNoteRepositoryFactory(module);
  }

  public static NoteRepository provideNoteRepository(PropertyListingDetailsModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // repository is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNoteRepository());
  }
}
