/*
 * Chainable setter contract for a condition row: each method stores the used flag, a Boolean
 * selection callback, the editable flag or a key, and returns the builder.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public interface ConditionEpoxyModelBuilder {
  ConditionEpoxyModelBuilder isUsed(boolean isUsed);

  ConditionEpoxyModelBuilder onSelected(Function1<? super Boolean, Unit> onSelected);

  ConditionEpoxyModelBuilder isEditableField(boolean isEditableField);

  ConditionEpoxyModelBuilder id(CharSequence key);
}
