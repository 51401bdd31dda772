/*
 * Writes the supplied pay selector presenter straight into the dialog's presenter field, replacing
 * whatever it held before.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PaySelectorMVPDialogFragment_MembersInjector {
  public static void injectPresenter(PaySelectorMVPDialogFragment instance,
      PaySelectorPresenter presenter) {
    instance.presenter = presenter;
  }
}
