/*
 * Supplies a MemberFeedbackNavigator from MemberFeedbackModule.provideMemberFeedbackNavigator, fed
 * with a SessionManager. create fixes the module and the SessionManager provider, and each get
 * resolves that provider and passes both to the static helper. Callers that already hold a module
 * and a SessionManager can call the helper directly.
 */
package nz.co.fenrevel.fenrevel.feature.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class MemberFeedbackModule_ProvideMemberFeedbackNavigatorFactory implements Factory<MemberFeedbackNavigator> {
  private final MemberFeedbackModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private MemberFeedbackModule_ProvideMemberFeedbackNavigatorFactory(
      MemberFeedbackModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MemberFeedbackNavigator get() {
    // A fresh provider lookup happens on each get, while the module is always the instance passed
    // to create.
    return provideMemberFeedbackNavigator(module, sessionManagerProvider.get());
  }

  public static MemberFeedbackModule_ProvideMemberFeedbackNavigatorFactory create(
      MemberFeedbackModule module, Provider<SessionManager> sessionManagerProvider) {
    return new MemberFeedbackModule_ProvideMemberFeedbackNavigatorFactory(module, sessionManagerProvider);
  }

  public static MemberFeedbackNavigator provideMemberFeedbackNavigator(MemberFeedbackModule instance,
      SessionManager sessionManager) {
    // A null from the module stops here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberFeedbackNavigator(sessionManager));
  }
}
