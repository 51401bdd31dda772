package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link ChangeAddressEpoxyModel_} instances.
 */
@Instrumented
public interface ChangeAddressEpoxyModelBuilder {
  /** Set id for the current model.*/
  ChangeAddressEpoxyModelBuilder id(CharSequence key);

  /**
   * Part of model state; a different address makes two models unequal and causes a rebind.
   */
  ChangeAddressEpoxyModelBuilder address(String address);

  /**
   * Only whether a click handler is present takes part in equality, not which handler it is.
   */
  ChangeAddressEpoxyModelBuilder onClick(Function0<Unit> onClick);
}
