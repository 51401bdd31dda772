/*
 * Supplies the property search SubConfigFactory with no inputs. get() and the static method both
 * delegate to SearchModule.INSTANCE. create() returns a single shared factory, since the factory
 * holds no state.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class SearchModule_ProvidePropertySearchSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return providePropertySearchSubConfigFactory();
  }

  public static SearchModule_ProvidePropertySearchSubConfigFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubConfigFactory providePropertySearchSubConfigFactory() {
    // checkNotNullFromProvides makes a null module result throw at this point.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providePropertySearchSubConfigFactory());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final SearchModule_ProvidePropertySearchSubConfigFactoryFactory INSTANCE = new SearchModule_ProvidePropertySearchSubConfigFactoryFactory();
  }
}
