/*
 * Declares the chainable setters for a description row. Each returns the builder, so calls can be
 * chained before the model is added.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public interface SellDescriptionEpoxyModelBuilder {
  SellDescriptionEpoxyModelBuilder onEditDescription(
      Function1<? super String, Unit> onEditDescription);

  SellDescriptionEpoxyModelBuilder description(String description);

  SellDescriptionEpoxyModelBuilder isEditableField(boolean isEditableField);

  SellDescriptionEpoxyModelBuilder id(CharSequence key);
}
