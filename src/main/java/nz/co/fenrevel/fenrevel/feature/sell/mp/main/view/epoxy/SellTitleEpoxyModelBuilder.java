/*
 * Declares the chainable setters for a title row: a change callback, saved and label titles, two
 * layout and editing flags, and a string key. Each setter returns the builder.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public interface SellTitleEpoxyModelBuilder {
  SellTitleEpoxyModelBuilder onTitleValueChanged(
      Function1<? super String, Unit> onTitleValueChanged);

  SellTitleEpoxyModelBuilder savedTitle(String savedTitle);

  SellTitleEpoxyModelBuilder labelTitle(String labelTitle);

  SellTitleEpoxyModelBuilder isTitleLayout(boolean isTitleLayout);

  SellTitleEpoxyModelBuilder isEditableField(boolean isEditableField);

  SellTitleEpoxyModelBuilder id(CharSequence key);
}
