/*
 * Supplies a SubConfigFactory for jobs search by calling
 * SearchModule.INSTANCE.provideJobsSearchSubConfigFactory, which takes no inputs; create() hands
 * out one shared stateless factory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class SearchModule_ProvideJobsSearchSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  public SearchModule_ProvideJobsSearchSubConfigFactoryFactory() {
  }

  @Override
  public SubConfigFactory get() {
    return provideJobsSearchSubConfigFactory();
  }

  public static SearchModule_ProvideJobsSearchSubConfigFactoryFactory create() {
    // Returns the single holder instance rather than a new factory, so every caller of create()
    // gets the same object.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link SearchModule#provideJobsSearchSubConfigFactory()}.
   */
  public static SubConfigFactory provideJobsSearchSubConfigFactory() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideJobsSearchSubConfigFactory());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final SearchModule_ProvideJobsSearchSubConfigFactoryFactory INSTANCE = new SearchModule_ProvideJobsSearchSubConfigFactoryFactory();
  }
}
