/*
 * Declares the chainable setters that configure a submit row, with text given by a resource id and
 * a click callback, before it is added to a controller.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public interface SubmitTestDriveEpoxyModelBuilder {
  SubmitTestDriveEpoxyModelBuilder idWithKey(CharSequence key);

  SubmitTestDriveEpoxyModelBuilder textResId(int textResId);

  SubmitTestDriveEpoxyModelBuilder onClick(Function0<Unit> onClick);
}
