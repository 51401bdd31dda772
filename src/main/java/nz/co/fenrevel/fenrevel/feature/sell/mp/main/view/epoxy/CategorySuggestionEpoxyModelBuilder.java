/*
 * Chainable setter contract for a category suggestion row: each method stores the view state, the
 * selected flag, a selection callback or a string key, and returns the builder for further calls.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.CategorySelectionViewState;

@Instrumented
public interface CategorySuggestionEpoxyModelBuilder {
  CategorySuggestionEpoxyModelBuilder categoryViewState(CategorySelectionViewState categoryViewState);

  CategorySuggestionEpoxyModelBuilder isCategorySelected(boolean isCategorySelected);

  CategorySuggestionEpoxyModelBuilder onCategorySelected(Function0<Unit> onCategorySelected);

  CategorySuggestionEpoxyModelBuilder id(CharSequence key);
}
