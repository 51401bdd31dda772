/*
 * Chained setters for a text input row; each returns the builder so calls can be strung together.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType;

public interface TextInputEpoxyModelBuilder {
  TextInputEpoxyModelBuilder id(CharSequence key);

  /**
   * The callback takes a String and returns Unit; helperText is a nullable Integer, and error
   * takes an ErrorType.
   */
  TextInputEpoxyModelBuilder onTextValueChanged(
      Function1<? super String, Unit> onTextValueChanged);

  TextInputEpoxyModelBuilder maxLength(int maxLength);

  TextInputEpoxyModelBuilder title(String title);

  TextInputEpoxyModelBuilder isRequired(boolean isRequired);

  TextInputEpoxyModelBuilder isReadOnly(boolean isReadOnly);

  TextInputEpoxyModelBuilder error(ErrorType error);

  TextInputEpoxyModelBuilder value(String value);

  TextInputEpoxyModelBuilder helperText(Integer helperText);
}
