/*
 * Epoxy model for a decimal input row of the car sell form, laid out from car_sell_decimal_input.
 * Each property can be set in two ways: through the builder-interface setters or through the
 * matching with-prefixed ones. Each pair does the same thing: it marks a mutation, stores the
 * value and returns this. equals and hashCode take in every stored value, with the callback
 * counted only by nullness. So Epoxy's diff and the bind-time checks both notice any change to
 * title, bounds, flags, error, value, hint or description.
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

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ErrorType;
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DecimalBounds;

public class DecimalInputEpoxyModel_ extends DecimalInputEpoxyModel implements GeneratedModel<DecimalInputEpoxyModel.Holder>, DecimalInputEpoxyModelBuilder {
  private OnModelBoundListener<DecimalInputEpoxyModel_, DecimalInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DecimalInputEpoxyModel_, DecimalInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public DecimalInputEpoxyModel_ decimalBounds(DecimalBounds decimalBounds) {
    // onMutation runs first, so a model already added to a controller cannot be changed without
    // Epoxy rejecting it.
    onMutation();
    this.decimalBounds = decimalBounds;
    return this;
  }

  @Override
  public DecimalInputEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public DecimalInputEpoxyModel_ isRequired(boolean required) {
    onMutation();
    this.isRequired = required;
    return this;
  }

  @Override
  public DecimalInputEpoxyModel_ isCurrency(boolean isCurrency) {
    onMutation();
    this.isCurrency = isCurrency;
    return this;
  }

  @Override
  public DecimalInputEpoxyModel_ isReadOnly(boolean readOnly) {
    onMutation();
    this.isReadOnly = readOnly;
    return this;
  }

  @Override
  public DecimalInputEpoxyModel_ onDecimalValueChanged(Function1<? super Double, Unit> onDecimalValueChanged) {
    onMutation();
    this.onDecimalValueChanged = onDecimalValueChanged;
    return this;
  }

  @Override
  public DecimalInputEpoxyModel_ error(ErrorType error) {
    onMutation();
    // error, value, hintString and descriptionString are stored through the base class's setters
    // and read back through its getters in equals, hashCode and toString. The other properties are
    // assigned directly as fields.
    super.setError(error);
    return this;
  }

  @Override
  public DecimalInputEpoxyModel_ value(double value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  @Override
  public DecimalInputEpoxyModel_ hintString(Integer hintString) {
    onMutation();
    super.setHintString(hintString);
    return this;
  }

  @Override
  public DecimalInputEpoxyModel_ descriptionString(Integer descriptionString) {
    onMutation();
    super.setDescriptionString(descriptionString);
    return this;
  }

  /**
   * Returns this model, so chaining can go on after the id.
   */
  @Override
  public DecimalInputEpoxyModel_ id(long l) {
    // Both id setters go through the with-prefixed forms, which call the base id and return this
    // typed as this class.
    withLongId(l);
    return this;
  }

  @Override
  public DecimalInputEpoxyModel_ id(CharSequence sequence) {
    withCharSequenceId(sequence);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected DecimalInputEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new DecimalInputEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.car_sell_decimal_input;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DecimalInputEpoxyModel.Holder object, final int position) {
    // Throws if the hash taken in addTo no longer matches, meaning something changed between being
    // added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DecimalInputEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener, so a listener that mutates the model fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DecimalInputEpoxyModel.Holder object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Same effect as onDecimalValueChanged; either name may be used.
   */
  public DecimalInputEpoxyModel_ withOnDecimalValueChanged(
      Function1<? super Double, Unit> onDecimalValueChanged) {
    onMutation();
    this.onDecimalValueChanged = onDecimalValueChanged;
    return this;
  }

  public DecimalInputEpoxyModel_ withDecimalBounds(DecimalBounds decimalBounds) {
    onMutation();
    this.decimalBounds = decimalBounds;
    return this;
  }

  public DecimalInputEpoxyModel_ withTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public DecimalInputEpoxyModel_ withIsRequired(boolean isRequired) {
    onMutation();
    this.isRequired = isRequired;
    return this;
  }

  public DecimalInputEpoxyModel_ withIsCurrency(boolean isCurrency) {
    onMutation();
    this.isCurrency = isCurrency;
    return this;
  }

  public DecimalInputEpoxyModel_ withIsReadOnly(boolean isReadOnly) {
    onMutation();
    this.isReadOnly = isReadOnly;
    return this;
  }

  public DecimalInputEpoxyModel_ withError(ErrorType error) {
    onMutation();
    super.setError(error);
    return this;
  }

  public DecimalInputEpoxyModel_ withValue(double value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public DecimalInputEpoxyModel_ withHintString(Integer hintString) {
    onMutation();
    super.setHintString(hintString);
    return this;
  }

  public DecimalInputEpoxyModel_ withDescriptionString(Integer descriptionString) {
    onMutation();
    super.setDescriptionString(descriptionString);
    return this;
  }

  public DecimalInputEpoxyModel_ withLongId(long id) {
    super.id(id);
    return this;
  }

  public DecimalInputEpoxyModel_ withCharSequenceId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Takes the snapshot of the model's state that handlePreBind and handlePostBind compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DecimalInputEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DecimalInputEpoxyModel_ that = (DecimalInputEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only whether a callback is set matters, so a new lambda passed on each build does not count
    // as a change.
    if ((onDecimalValueChanged == null) != (that.onDecimalValueChanged == null)) {
      return false;
    }
    // Bounds are compared with DecimalBounds' own equals, so that class decides when two bounds
    // count as the same.
    if (decimalBounds != null ? !decimalBounds.equals(that.decimalBounds) : that.decimalBounds != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (isRequired != that.isRequired) {
      return false;
    }
    if (isCurrency != that.isCurrency) {
      return false;
    }
    if (isReadOnly != that.isReadOnly) {
      return false;
    }
    // Nullable values compare equal when both are null, and unequal when only one is.
    if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
      return false;
    }
    // Uses Double.compare rather than ==, so two NaN values count as equal and 0.0 differs from
    // -0.0, matching the bit-based hash below.
    if (Double.compare(that.getValue(), getValue()) != 0) {
      return false;
    }
    if (getHintString() != null ? !getHintString().equals(that.getHintString()) : that.getHintString() != null) {
      return false;
    }
    if (getDescriptionString() != null ? !getDescriptionString().equals(that.getDescriptionString()) : that.getDescriptionString() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base model's hash, so the id and layout count as well.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onDecimalValueChanged != null ? 1 : 0);
    result = 31 * result + (decimalBounds != null ? decimalBounds.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (isRequired ? 1 : 0);
    result = 31 * result + (isCurrency ? 1 : 0);
    result = 31 * result + (isReadOnly ? 1 : 0);
    result = 31 * result + (getError() != null ? getError().hashCode() : 0);
    // Folds the 64 value bits into an int by XORing the two halves. For example, 1.0 has bits
    // 0x3FF0000000000000, which gives 0x3FF00000, or 1072693248.
    long temp = Double.doubleToLongBits(getValue());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (getHintString() != null ? getHintString().hashCode() : 0);
    result = 31 * result + (getDescriptionString() != null ? getDescriptionString().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the callback by its own toString and leaves out the listeners; the base model's fields
    // are appended after the closing brace.
    return "DecimalInputEpoxyModel_{" +
        "onDecimalValueChanged=" + onDecimalValueChanged +
        ", decimalBounds=" + decimalBounds +
        ", title=" + title +
        ", isRequired=" + isRequired +
        ", isCurrency=" + isCurrency +
        ", isReadOnly=" + isReadOnly +
        ", error=" + getError() +
        ", value=" + getValue() +
        ", hintString=" + getHintString() +
        ", descriptionString=" + getDescriptionString() +
        "}" + super.toString();
  }
}
