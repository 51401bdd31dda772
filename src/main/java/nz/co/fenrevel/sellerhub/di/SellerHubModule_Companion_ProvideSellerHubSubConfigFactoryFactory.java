/*
 * Supplies the seller hub SubConfigFactory, which needs no inputs. All callers of create share one
 * factory object, and each get call asks the module's companion for a SubConfigFactory and
 * null-checks the result.
 */
package nz.co.fenrevel.sellerhub.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class SellerHubModule_Companion_ProvideSellerHubSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return provideSellerHubSubConfigFactory();
  }

  /**
   * Because the factory has no state, create hands back the same instance every time instead of
   * allocating a new one.
   */
  public static SellerHubModule_Companion_ProvideSellerHubSubConfigFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubConfigFactory provideSellerHubSubConfigFactory() {
    return Preconditions.checkNotNullFromProvides(SellerHubModule.Companion.provideSellerHubSubConfigFactory());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final SellerHubModule_Companion_ProvideSellerHubSubConfigFactoryFactory INSTANCE = new SellerHubModule_Companion_ProvideSellerHubSubConfigFactoryFactory();
  }
}
