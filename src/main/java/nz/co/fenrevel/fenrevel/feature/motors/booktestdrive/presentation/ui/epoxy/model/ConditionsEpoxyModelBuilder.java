package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link ConditionsEpoxyModel_} instances.
 */
@Instrumented
public interface ConditionsEpoxyModelBuilder {
  /** Set id for the current model.*/
  ConditionsEpoxyModelBuilder id(CharSequence key);

  /**
   * Part of equality, so toggling expansion makes the model differ and triggers a rebind.
   */
  ConditionsEpoxyModelBuilder isExpanded(boolean is);

  /**
   * Compared only by presence in equals, so only adding or removing the handler is seen as a
   * change.
   */
  ConditionsEpoxyModelBuilder onClick(Function0<Unit> onClick);
}
