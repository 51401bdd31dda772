/*
 * Declares the chainable setters that configure an icon row before it is added to a controller.
 * Every method returns the builder, so calls can follow one another in any order.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.BookTestDriveIconCell;

@Instrumented
public interface IconCellEpoxyModelBuilder {
  IconCellEpoxyModelBuilder idWithKey(CharSequence key);

  IconCellEpoxyModelBuilder text(String text);

  IconCellEpoxyModelBuilder iconResId(int iconResId);

  IconCellEpoxyModelBuilder aboveTextResId(int aboveTextResId);

  IconCellEpoxyModelBuilder bottomDividerType(BookTestDriveIconCell.DividerType bottomDividerType);

  IconCellEpoxyModelBuilder onClick(Function0<Unit> onClick);
}
