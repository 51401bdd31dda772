/*
 * Exposes JobsHomeAppModule's provideSavedSearchMapper method as a Dagger factory. The factory
 * holds the module instance and a Context provider. The get method fetches a Context and calls the
 * static provideSavedSearchMapper helper. That helper calls the module method and rejects a null
 * result. SavedSearchesViewModel_Factory asks for this same SavedSearchMapper type.
 */
package nz.co.fenrevel.jobs.home.di;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.home.data.mapper.SavedSearchMapper;

@Instrumented
public final class JobsHomeAppModule_ProvideSavedSearchMapperFactory implements Factory<SavedSearchMapper> {
  private final JobsHomeAppModule module;

  private final Provider<Context> contextProvider;

  private JobsHomeAppModule_ProvideSavedSearchMapperFactory(JobsHomeAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedSearchMapper get() {
    return provideSavedSearchMapper(module, contextProvider.get());
  }

  public static JobsHomeAppModule_ProvideSavedSearchMapperFactory create(JobsHomeAppModule module,
      Provider<Context> contextProvider) {
    return new JobsHomeAppModule_ProvideSavedSearchMapperFactory(module, contextProvider);
  }

  public static SavedSearchMapper provideSavedSearchMapper(JobsHomeAppModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing mapper fails
    // here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedSearchMapper(context));
  }
}
