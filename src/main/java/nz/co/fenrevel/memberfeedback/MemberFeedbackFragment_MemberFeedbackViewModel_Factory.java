/*
 * Supplies MemberFeedbackViewModel objects to Dagger through its Factory interface. create() hands
 * out one shared factory, and each get() call goes through newInstance(), so every request builds
 * a fresh view model that needs no arguments.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class MemberFeedbackFragment_MemberFeedbackViewModel_Factory implements Factory<MemberFeedbackFragment.MemberFeedbackViewModel> {
  @Override
  public MemberFeedbackFragment.MemberFeedbackViewModel get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so one instance serves every caller, and repeated create() calls
   * return that same object.
   */
  public static MemberFeedbackFragment_MemberFeedbackViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberFeedbackFragment.MemberFeedbackViewModel newInstance() {
    return new MemberFeedbackFragment.MemberFeedbackViewModel();
  }

  /**
   * Lazy holder: the JVM initialises this class, and so builds INSTANCE, only on the first access
   * from create(), and class initialisation runs once even when several threads call create() at
   * the same time.
   */
  @Instrumented
  private static final class InstanceHolder {
    static final MemberFeedbackFragment_MemberFeedbackViewModel_Factory INSTANCE = new MemberFeedbackFragment_MemberFeedbackViewModel_Factory();
  }
}
