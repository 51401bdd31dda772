/*
 * Stores the given ProgressCallback in ConfirmationActivity's field; a null value leaves the
 * activity with no callback, and onCreate then reports nothing.
 */
package nz.co.fenrevel.common.registration.activity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.dependency.ProgressCallback;

@Instrumented
public final class ConfirmationActivity_MembersInjector {
  public static void injectProgressCallback(ConfirmationActivity instance,
      ProgressCallback progressCallback) {
    instance.progressCallback = progressCallback;
  }
}
