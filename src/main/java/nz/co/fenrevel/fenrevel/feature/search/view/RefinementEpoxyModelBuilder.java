/*
 * A chained setter contract for a refinement chip model, where each call returns the builder so
 * settings can be strung together.
 */
package nz.co.fenrevel.fenrevel.feature.search.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RefinementEpoxyModelBuilder {
  /**
   * Several numbers can be passed and are combined into one model id.
   */
  RefinementEpoxyModelBuilder id(Number... ids);

  RefinementEpoxyModelBuilder displayText(String displayText);

  RefinementEpoxyModelBuilder useRefineIcon(boolean useRefineIcon);

  RefinementEpoxyModelBuilder useRemoveIcon(boolean useRemoveIcon);

  RefinementEpoxyModelBuilder useRemoveDropdownIcon(boolean useRemoveDropdownIcon);

  RefinementEpoxyModelBuilder chipSelected(boolean chipSelected);

  RefinementEpoxyModelBuilder onClick(Function0<Unit> onClick);

  RefinementEpoxyModelBuilder onRemoveClick(Function0<Unit> onRemoveClick);
}
