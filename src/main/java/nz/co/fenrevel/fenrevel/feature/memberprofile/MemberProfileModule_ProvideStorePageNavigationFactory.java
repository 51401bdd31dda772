/*
 * Provides StorePageNavigation straight from MemberProfileModule.provideStorePageNavigation. That
 * method takes no arguments, so the factory holds only the module and has no providers to resolve.
 * get and the static helper both end in the same null-checked module call.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.memberprofile.api.navigation.StorePageNavigation;

@Instrumented
public final class MemberProfileModule_ProvideStorePageNavigationFactory implements Factory<StorePageNavigation> {
  private final MemberProfileModule module;

  private MemberProfileModule_ProvideStorePageNavigationFactory(MemberProfileModule module) {
    this.module = module;
  }

  @Override
  public StorePageNavigation get() {
    return provideStorePageNavigation(module);
  }

  public static MemberProfileModule_ProvideStorePageNavigationFactory create(
      MemberProfileModule module) {
    return new MemberProfileModule_ProvideStorePageNavigationFactory(module);
  }

  public static StorePageNavigation provideStorePageNavigation(MemberProfileModule instance) {
    // A null from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStorePageNavigation());
  }
}
