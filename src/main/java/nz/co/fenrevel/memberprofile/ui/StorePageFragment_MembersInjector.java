/*
 * Sets the only dependency a StorePageFragment receives here, its leak listener, by writing the
 * field directly.
 */
package nz.co.fenrevel.memberprofile.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class StorePageFragment_MembersInjector {
  public static void injectLeakListener(StorePageFragment instance,
      MemberProfileLeakListener leakListener) {
    instance.leakListener = leakListener;
  }
}
