/*
 * Describes a text field row in the textinput_item layout. It holds a title, a current value,
 * optional helper text and ErrorType, a maximum length, required and read-only flags, and a
 * callback that receives a String. The chained setters store these values before addTo gives the
 * model to a controller and records its hash, and handlePreBind and handlePostBind later rebuild
 * and compare that hash. title, isRequired, isReadOnly and the callback are assigned straight to
 * fields. maxLength, error, value and helperText go through the parent's setters and are read back
 * through getters in equals, hashCode and toString.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for TextInputEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class TextInputEpoxyModel_ extends TextInputEpoxyModel implements GeneratedModel<TextInputEpoxyModel.Holder> {
  /**
   * When set, it gets the model, holder and position after each bind and before the post-bind
   * check.
   */
  private OnModelBoundListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextInputEpoxyModel.Holder object,
      final int position) {
    // Under Epoxy's debug validation, this throws when the current hash differs from the one
    // recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextInputEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so any change the listener makes is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TextInputEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation runs first so Epoxy can refuse the change if the model is already in a controller;
   * maxLength is a primitive and cannot be null.
   */
  public TextInputEpoxyModel_ maxLength(int maxLength) {
    onMutation();
    super.setMaxLength(maxLength);
    return this;
  }

  /**
   * A new callback leaves the model equal to one with a different non-null callback, so replacing
   * it alone is not a change for Epoxy.
   */
  public TextInputEpoxyModel_ onTextValueChanged(Function1<String, Unit> onTextValueChanged) {
    onMutation();
    this.onTextValueChanged = onTextValueChanged;
    return this;
  }

  public TextInputEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public TextInputEpoxyModel_ isRequired(boolean isRequired) {
    onMutation();
    this.isRequired = isRequired;
    return this;
  }

  public TextInputEpoxyModel_ isReadOnly(boolean isReadOnly) {
    onMutation();
    this.isReadOnly = isReadOnly;
    return this;
  }

  public TextInputEpoxyModel_ error(ErrorType error) {
    onMutation();
    super.setError(error);
    return this;
  }

  /**
   * onMutation rejects this write once the model is in a controller, and equals compares the
   * value, so a different value needs a new model configured before addTo.
   */
  public TextInputEpoxyModel_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public TextInputEpoxyModel_ helperText(Integer helperText) {
    onMutation();
    super.setHelperText(helperText);
    return this;
  }

  public TextInputEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public TextInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public TextInputEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the baseline hash for the bind-time checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.textinput_item;
  }

  @Override
  protected TextInputEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new TextInputEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TextInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TextInputEpoxyModel_ that = (TextInputEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // maxLength and the two flags are primitives compared with !=, so there is no null case.
    if (getMaxLength() != that.getMaxLength()) {
      return false;
    }
    if ((onTextValueChanged == null) != (that.onTextValueChanged == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (isRequired != that.isRequired) {
      return false;
    }
    if (isReadOnly != that.isReadOnly) {
      return false;
    }
    if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
      return false;
    }
    // String equals compares characters, so two separately built value strings with the same text
    // keep the models equal.
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    if (getHelperText() != null ? !getHelperText().equals(that.getHelperText()) : that.getHelperText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // For example, with no listeners, a maxLength of 50 adds 50 here, a set callback adds 1 next,
    // and isRequired true with isReadOnly false add 1 and then 0. Each of these terms is
    // multiplied by 31 at every later step.
    result = 31 * result + (int) getMaxLength();
    result = 31 * result + (onTextValueChanged != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (isRequired ? 1 : 0);
    result = 31 * result + (isReadOnly ? 1 : 0);
    result = 31 * result + (getError() != null ? getError().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (getHelperText() != null ? getHelperText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback prints through its own toString, and the base model's text follows the closing
    // brace.
    return "TextInputEpoxyModel_{"
        + "maxLength=" + getMaxLength()
        + ", onTextValueChanged=" + onTextValueChanged
        + ", title=" + title
        + ", isRequired=" + isRequired
        + ", isReadOnly=" + isReadOnly
        + ", error=" + getError()
        + ", value=" + getValue()
        + ", helperText=" + getHelperText()
        + "}"
        + super.toString();
  }
}
