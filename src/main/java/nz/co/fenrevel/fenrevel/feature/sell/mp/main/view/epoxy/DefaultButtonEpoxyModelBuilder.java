/*
 * Chainable setters for a button row model: an id, a click callback that takes no argument, the
 * title and whether the action is enabled, each returning the builder.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public interface DefaultButtonEpoxyModelBuilder {
  DefaultButtonEpoxyModelBuilder id(CharSequence key);

  DefaultButtonEpoxyModelBuilder onButtonClicked(Function0<Unit> onButtonClicked);

  DefaultButtonEpoxyModelBuilder buttonTitle(String buttonTitle);

  DefaultButtonEpoxyModelBuilder isActionEnabled(boolean isActionEnabled);
}
