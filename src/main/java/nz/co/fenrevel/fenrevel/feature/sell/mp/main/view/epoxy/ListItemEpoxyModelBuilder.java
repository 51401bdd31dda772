/*
 * Chainable setters for a list row model: an id, texts above, main and below, left and right icons
 * given as nullable Integers, a divider style, error, editable and toggle flags, a click callback
 * and a toggle callback that takes a Boolean. Each setter returns the builder.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.norbenex.ListItem;

@Instrumented
public interface ListItemEpoxyModelBuilder {
  ListItemEpoxyModelBuilder id(CharSequence key);

  ListItemEpoxyModelBuilder showError(boolean showError);

  ListItemEpoxyModelBuilder rightIcon(Integer rightIcon);

  ListItemEpoxyModelBuilder checkToggle(boolean checkToggle);

  ListItemEpoxyModelBuilder onToggle(Function1<? super Boolean, Unit> onToggle);

  ListItemEpoxyModelBuilder aboveTextValue(String aboveTextValue);

  ListItemEpoxyModelBuilder hasToggle(boolean hasToggle);

  ListItemEpoxyModelBuilder dividerType(ListItem.DividerType dividerType);

  ListItemEpoxyModelBuilder mainText(String mainText);

  ListItemEpoxyModelBuilder onClick(Function0<Unit> onClick);

  ListItemEpoxyModelBuilder isEditableField(boolean isEditableField);

  ListItemEpoxyModelBuilder leftIcon(Integer leftIcon);

  ListItemEpoxyModelBuilder subText(String subText);
}
