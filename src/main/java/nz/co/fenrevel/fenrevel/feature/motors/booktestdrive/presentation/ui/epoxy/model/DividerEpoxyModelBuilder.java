package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A builder interface to generate {@link DividerEpoxyModel_} instances.
 */
@Instrumented
public interface DividerEpoxyModelBuilder {
  /** Set id for the current model.*/
  DividerEpoxyModelBuilder id(CharSequence key);
}
