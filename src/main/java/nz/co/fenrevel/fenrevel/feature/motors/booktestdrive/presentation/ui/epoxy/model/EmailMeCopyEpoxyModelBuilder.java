package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link EmailMeCopyEpoxyModel_} instances.
 */
@Instrumented
public interface EmailMeCopyEpoxyModelBuilder {
  /** Set id for the current model.*/
  EmailMeCopyEpoxyModelBuilder id(CharSequence key);

  /**
   * Sets the switch state shown by the row.
   */
  EmailMeCopyEpoxyModelBuilder isChecked(boolean is);

  /**
   * The callback receives the new switch value as a Boolean.
   */
  EmailMeCopyEpoxyModelBuilder onSwitchToggled(Function1<? super Boolean, Unit> onSwitchToggled);
}
