/*
 * Gives Dagger the NotesConfig from the PropertyListingDetailsModule passed to create. get and the
 * static provideNotesConfig both call the module's provideNotesConfig afresh each time, so any
 * reuse of a single config object is up to the module.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.notes.api.config.NotesConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class PropertyListingDetailsModule_ProvideNotesConfigFactory implements Factory<NotesConfig> {
  private final PropertyListingDetailsModule module;

  private PropertyListingDetailsModule_ProvideNotesConfigFactory(
      PropertyListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public NotesConfig get() {
    return provideNotesConfig(module);
  }

  public static PropertyListingDetailsModule_ProvideNotesConfigFactory create(
      PropertyListingDetailsModule module) {
    return new PropertyListingDetailsModule_ProvideNotesConfigFactory(module);
  }

  public static NotesConfig provideNotesConfig(PropertyListingDetailsModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideNotesConfig());
  }
}
