/*
 * Supplies a SubConfigFactory to Dagger without any inputs. Both get() and the static provide
 * method call SearchModule's static provider directly. create() returns one shared factory, which
 * works because the factory holds no fields.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class SearchModule_ProvideMotorsSearchSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return provideMotorsSearchSubConfigFactory();
  }

  public static SearchModule_ProvideMotorsSearchSubConfigFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from SearchModule makes checkNotNullFromProvides throw here, so null never
   * enters the graph.
   */
  public static SubConfigFactory provideMotorsSearchSubConfigFactory() {
    return Preconditions.checkNotNullFromProvides(SearchModule.provideMotorsSearchSubConfigFactory());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final SearchModule_ProvideMotorsSearchSubConfigFactoryFactory INSTANCE = new SearchModule_ProvideMotorsSearchSubConfigFactoryFactory();
  }
}
