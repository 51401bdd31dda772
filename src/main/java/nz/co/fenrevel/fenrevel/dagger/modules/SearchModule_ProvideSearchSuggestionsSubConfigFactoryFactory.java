/*
 * Supplies the search suggestions SubConfigFactory from SearchModule without any inputs, so the
 * factory has no state and create() hands out one shared instance kept in InstanceHolder; each
 * get() still calls the module method again and null-checks what it returns.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class SearchModule_ProvideSearchSuggestionsSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return provideSearchSuggestionsSubConfigFactory();
  }

  public static SearchModule_ProvideSearchSuggestionsSubConfigFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubConfigFactory provideSearchSuggestionsSubConfigFactory() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchSuggestionsSubConfigFactory());
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * The holder class is first initialized when create() reads this field, and the JVM runs that
     * initialization only once even when several threads call create() together, so every caller
     * gets this same object.
     */
    static final SearchModule_ProvideSearchSuggestionsSubConfigFactoryFactory INSTANCE = new SearchModule_ProvideSearchSuggestionsSubConfigFactoryFactory();
  }
}
