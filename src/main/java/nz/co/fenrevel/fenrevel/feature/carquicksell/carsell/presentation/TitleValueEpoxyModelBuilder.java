/*
 * Chained setters for a row holding a title, a value, a placeholder, a click action, a required
 * flag and an error.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType;

public interface TitleValueEpoxyModelBuilder {
  TitleValueEpoxyModelBuilder id(CharSequence key);

  TitleValueEpoxyModelBuilder title(String title);

  /**
   * placeholderText is a nullable Integer, and onClick takes a function with no arguments that
   * returns Unit.
   */
  TitleValueEpoxyModelBuilder placeholderText(Integer placeholderText);

  TitleValueEpoxyModelBuilder value(String value);

  TitleValueEpoxyModelBuilder onClick(Function0<Unit> onClick);

  TitleValueEpoxyModelBuilder isRequired(boolean isRequired);

  TitleValueEpoxyModelBuilder error(ErrorType error);
}
