package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.CategorySelectionViewState;

/**
 * The category row builder: id, the category shown, whether it is the second category and can be
 * edited, and the select and remove callbacks.
 */
@Instrumented
public interface PrimaryCategoryEpoxyModelBuilder {
  PrimaryCategoryEpoxyModelBuilder id(CharSequence key);

  PrimaryCategoryEpoxyModelBuilder categoryViewState(CategorySelectionViewState categoryViewState);

  PrimaryCategoryEpoxyModelBuilder isSecondCategory(boolean isSecondCategory);

  PrimaryCategoryEpoxyModelBuilder onSelectClicked(Function0<Unit> onSelectClicked);

  PrimaryCategoryEpoxyModelBuilder onRemoveClicked(Function0<Unit> onRemoveClicked);

  PrimaryCategoryEpoxyModelBuilder isEditableField(boolean isEditableField);
}
