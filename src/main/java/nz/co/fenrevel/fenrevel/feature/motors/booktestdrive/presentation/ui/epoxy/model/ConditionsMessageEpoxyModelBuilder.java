package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A builder interface to generate {@link ConditionsMessageEpoxyModel_} instances.
 */
@Instrumented
public interface ConditionsMessageEpoxyModelBuilder {
  /** Set id for the current model.*/
  ConditionsMessageEpoxyModelBuilder id(CharSequence key);

  /**
   * A null string is allowed; equals and hashCode treat two null conditions as equal.
   */
  ConditionsMessageEpoxyModelBuilder conditions(String conditions);
}
