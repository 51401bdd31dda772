/*
 * Static helpers that write a presenter, an error manager and an Alertables instance straight into
 * a PlaceFeedbackFragment's fields. Each call overwrites its field as given, without checking for
 * null.
 */
package nz.co.fenrevel.fenrevel.fragment.feedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

@Instrumented
public final class PlaceFeedbackFragment_MembersInjector {

    /**
     * Replaces whatever presenter the fragment held. No method here reads the field afterwards.
     */
    public static void injectPresenter(PlaceFeedbackFragment instance, PlaceFeedbackPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectErrorManager(
            PlaceFeedbackFragment instance, WrapperErrorManager errorManager) {
        instance.errorManager = errorManager;
    }

    public static void injectAlertables(
            PlaceFeedbackFragment instance, Alertables alertables) {
        instance.alertables = alertables;
    }
}
