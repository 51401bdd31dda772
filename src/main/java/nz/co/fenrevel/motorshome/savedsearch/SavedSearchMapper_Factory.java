/*
 * Supplies SavedSearchMapper instances to Dagger. create stores a Context provider, and each get
 * call fetches a Context from it and hands it to newInstance, which builds the mapper.
 */
package nz.co.fenrevel.motorshome.savedsearch;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class SavedSearchMapper_Factory implements Factory<SavedSearchMapper> {
  private final Provider<Context> appContextProvider;

  private SavedSearchMapper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SavedSearchMapper get() {
    // Nothing is cached, so every call returns a distinct mapper instance.
    return newInstance(appContextProvider.get());
  }

  public static SavedSearchMapper_Factory create(Provider<Context> appContextProvider) {
    return new SavedSearchMapper_Factory(appContextProvider);
  }

  public static SavedSearchMapper newInstance(Context appContext) {
    return new SavedSearchMapper(appContext);
  }
}
