/*
 * Describes one whole-number input cell: a title, bounds, required, read-only and currency flags,
 * an error, a boxed Integer value, a hint resource and a change callback. Each setter calls
 * onMutation before it stores the value. addTo adds the model and records its state, and
 * handlePreBind and handlePostBind check that nothing changed between that record and the end of
 * the bind. equals and hashCode compare each attribute by value, except the callback and the two
 * listeners, which count only by presence; a new callback lambda alone therefore does not make
 * Epoxy rebind the cell.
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
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.IntegerBounds;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for IntegerInputEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class IntegerInputEpoxyModel_ extends IntegerInputEpoxyModel implements GeneratedModel<IntegerInputEpoxyModel.Holder> {
  /**
   * handlePostBind runs this after binding when it is set; only its presence reaches equals.
   */
  private OnModelBoundListener<IntegerInputEpoxyModel_, IntegerInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<IntegerInputEpoxyModel_, IntegerInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final IntegerInputEpoxyModel.Holder object,
      final int position) {
    // With debug validation on, this fails the bind if any attribute changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final IntegerInputEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the listener, so a mutation made inside the listener is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(IntegerInputEpoxyModel.Holder object) {
    // The superclass unbind comes first, and the unbound listener is called after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public IntegerInputEpoxyModel_ onIntegerValueChanged(Function1<Integer, Unit> onIntegerValueChanged) {
    // Only whether this callback is set reaches equals and hashCode, never which function it is.
    onMutation();
    this.onIntegerValueChanged = onIntegerValueChanged;
    return this;
  }

  public IntegerInputEpoxyModel_ integerBounds(IntegerBounds integerBounds) {
    // Stored directly and later compared with IntegerBounds.equals.
    onMutation();
    this.integerBounds = integerBounds;
    return this;
  }

  public IntegerInputEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public IntegerInputEpoxyModel_ isRequired(boolean isRequired) {
    onMutation();
    this.isRequired = isRequired;
    return this;
  }

  public IntegerInputEpoxyModel_ isReadOnly(boolean isReadOnly) {
    onMutation();
    this.isReadOnly = isReadOnly;
    return this;
  }

  public IntegerInputEpoxyModel_ error(ErrorType error) {
    onMutation();
    // error, value and hintRes go through superclass setters, while title, bounds, callback and
    // flags are written to fields directly.
    super.setError(error);
    return this;
  }

  public IntegerInputEpoxyModel_ isCurrency(boolean isCurrency) {
    onMutation();
    this.isCurrency = isCurrency;
    return this;
  }

  public IntegerInputEpoxyModel_ value(Integer value) {
    onMutation();
    // A boxed Integer, so null is allowed and differs from 0 in equals.
    super.setValue(value);
    return this;
  }

  public IntegerInputEpoxyModel_ hintRes(Integer hintRes) {
    onMutation();
    super.setHintRes(hintRes);
    return this;
  }

  public IntegerInputEpoxyModel_ id(long id) {
    // The id setters skip onMutation and only return this for chaining.
    super.id(id);
    return this;
  }

  public IntegerInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public IntegerInputEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added first; its state is recorded afterwards for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // This shares the car_sell_decimal_input layout resource with DecimalInputEpoxyModel_.
    return R.layout.car_sell_decimal_input;
  }

  @Override
  protected IntegerInputEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new IntegerInputEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IntegerInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IntegerInputEpoxyModel_ that = (IntegerInputEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Presence only: two different non-null callbacks compare equal.
    if ((onIntegerValueChanged == null) != (that.onIntegerValueChanged == null)) {
      return false;
    }
    if (integerBounds != null ? !integerBounds.equals(that.integerBounds) : that.integerBounds != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // The flags compare directly as primitives.
    if (isRequired != that.isRequired) {
      return false;
    }
    if (isReadOnly != that.isReadOnly) {
      return false;
    }
    // A null-safe comparison of ErrorType: null matches only null.
    if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
      return false;
    }
    if (isCurrency != that.isCurrency) {
      return false;
    }
    // Integer.equals compares values, so two separate boxes holding 5 match, which == would not
    // guarantee; null matches only null.
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    if (getHintRes() != null ? !getHintRes().equals(that.getHintRes()) : that.getHintRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super hash h, no listeners or callback, bounds, title, error and hintRes null,
    // isRequired true, the other flags false and value 5, only 1 (weighted 31^5 = 28629151) and 5
    // (weighted 31) are non-zero. The result is h*31^11 + 28629306, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onIntegerValueChanged != null ? 1 : 0);
    result = 31 * result + (integerBounds != null ? integerBounds.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (isRequired ? 1 : 0);
    result = 31 * result + (isReadOnly ? 1 : 0);
    result = 31 * result + (getError() != null ? getError().hashCode() : 0);
    result = 31 * result + (isCurrency ? 1 : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (getHintRes() != null ? getHintRes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints each attribute except the two listeners, then appends super.toString().
    return "IntegerInputEpoxyModel_{"
        + "onIntegerValueChanged=" + onIntegerValueChanged
        + ", integerBounds=" + integerBounds
        + ", title=" + title
        + ", isRequired=" + isRequired
        + ", isReadOnly=" + isReadOnly
        + ", error=" + getError()
        + ", isCurrency=" + isCurrency
        + ", value=" + getValue()
        + ", hintRes=" + getHintRes()
        + "}"
        + super.toString();
  }
}
