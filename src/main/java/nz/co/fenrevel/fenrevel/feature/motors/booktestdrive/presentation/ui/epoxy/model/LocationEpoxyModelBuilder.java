/*
 * Declares chainable setters that configure a selectable location row before it is added to a
 * controller, each returning the builder for the next call.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public interface LocationEpoxyModelBuilder {
  LocationEpoxyModelBuilder idWithKey(CharSequence key);

  LocationEpoxyModelBuilder titleResId(int titleResId);

  LocationEpoxyModelBuilder selected(boolean selected);

  LocationEpoxyModelBuilder address(String address);

  LocationEpoxyModelBuilder onClick(Function0<Unit> onClick);
}
