/*
 * Provides MemberProfileNavigation by calling MemberProfileModule.provideMemberProfileNavigation
 * with a SessionManager. Only the module and the SessionManager provider are stored and nothing is
 * cached, so every get resolves the provider and invokes the module method again.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class MemberProfileModule_ProvideMemberProfileNavigationFactory implements Factory<MemberProfileNavigation> {
  private final MemberProfileModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private MemberProfileModule_ProvideMemberProfileNavigationFactory(MemberProfileModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MemberProfileNavigation get() {
    // If the SessionManager provider is unscoped, two get calls may return navigations built on
    // different session managers.
    return provideMemberProfileNavigation(module, sessionManagerProvider.get());
  }

  public static MemberProfileModule_ProvideMemberProfileNavigationFactory create(
      MemberProfileModule module, Provider<SessionManager> sessionManagerProvider) {
    return new MemberProfileModule_ProvideMemberProfileNavigationFactory(module, sessionManagerProvider);
  }

  public static MemberProfileNavigation provideMemberProfileNavigation(MemberProfileModule instance,
      SessionManager sessionManager) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberProfileNavigation(sessionManager));
  }
}
