/*
 * Produces a MemberProfileLeakListener by handing a Leaks instance to
 * MemberProfileModule.provideMemberProfileLeakListener. The factory keeps the module and a Leaks
 * provider from create. get pulls Leaks and goes through the static helper, which callers that
 * already hold both objects can also use.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.memberprofile.ui.MemberProfileLeakListener;

@Instrumented
public final class MemberProfileModule_ProvideMemberProfileLeakListenerFactory implements Factory<MemberProfileLeakListener> {
  private final MemberProfileModule module;

  private final Provider<Leaks> leaksProvider;

  private MemberProfileModule_ProvideMemberProfileLeakListenerFactory(MemberProfileModule module,
      Provider<Leaks> leaksProvider) {
    this.module = module;
    this.leaksProvider = leaksProvider;
  }

  @Override
  public MemberProfileLeakListener get() {
    return provideMemberProfileLeakListener(module, leaksProvider.get());
  }

  public static MemberProfileModule_ProvideMemberProfileLeakListenerFactory create(
      MemberProfileModule module, Provider<Leaks> leaksProvider) {
    return new MemberProfileModule_ProvideMemberProfileLeakListenerFactory(module, leaksProvider);
  }

  public static MemberProfileLeakListener provideMemberProfileLeakListener(
      MemberProfileModule instance, Leaks leaks) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // consumers can treat the listener as non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberProfileLeakListener(leaks));
  }
}
