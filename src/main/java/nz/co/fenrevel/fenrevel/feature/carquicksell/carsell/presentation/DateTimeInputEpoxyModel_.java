/*
 * Describes one Epoxy row for picking a date and time, with a heading resource, a selection
 * callback, a default date, an error state and a read-only flag. Each chained setter calls
 * onMutation before it stores its value, so the model can only be edited safely before addTo hands
 * it to a controller. The pre-bind and post-bind hooks compare the model's state with what was
 * recorded at addTo. equals and hashCode decide when Epoxy rebinds the row, and they treat the
 * callback and both listeners by presence only.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.DateTimeSelection;

/**
 * Generated file. Do not modify! 
 */
public class DateTimeInputEpoxyModel_ extends DateTimeInputEpoxyModel implements GeneratedModel<DateTimeInputEpoxyModel.Holder>, DateTimeInputEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; only whether it is null affects equals and hashCode.
   */
  private OnModelBoundListener<DateTimeInputEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DateTimeInputEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  public DateTimeInputEpoxyModel_() {
    super();
  }

  /**
   * Keys the row by a string, which the Epoxy base class turns into the model's id.
   */
  public DateTimeInputEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public DateTimeInputEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DateTimeInputEpoxyModel_ headingRes(int headingRes) {
    // onMutation comes before the assignment so that changes after the model was added are caught.
    this.onMutation();
    this.headingRes = headingRes;
    return this;
  }

  public DateTimeInputEpoxyModel_ onDateTimeValueSelected(
      Function1<? super DateTimeSelection, Unit> onDateTimeValueSelected) {
    this.onMutation();
    // The callback counts in equals only by being null or not, so passing a fresh lambda on every
    // build does not by itself make models differ.
    this.onDateTimeValueSelected = onDateTimeValueSelected;
    return this;
  }

  public DateTimeInputEpoxyModel_ defaultValue(Date defaultValue) {
    this.onMutation();
    this.defaultValue = defaultValue;
    return this;
  }

  public DateTimeInputEpoxyModel_ error(ErrorType error) {
    this.onMutation();
    // The error value goes through the parent's setter, while the other fields here are written
    // directly.
    super.setError(error);
    return this;
  }

  public DateTimeInputEpoxyModel_ isReadOnly(boolean isReadOnly) {
    this.onMutation();
    this.isReadOnly = isReadOnly;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the bind hooks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DateTimeInputEpoxyModel.Holder object,
      final int position) {
    // Fails with this message if the state no longer matches what addTo recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DateTimeInputEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener runs, so changes made by the listener are caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DateTimeInputEpoxyModel.Holder holder) {
    super.unbind(holder);
    // The listener runs after the parent unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected DateTimeInputEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new DateTimeInputEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_date_time_input_layout;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DateTimeInputEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DateTimeInputEpoxyModel_ that = (DateTimeInputEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (headingRes != that.headingRes) {
      return false;
    }
    // For example, two models with different non-null callbacks pass this check, and only a null
    // versus a non-null callback fails it.
    if ((onDateTimeValueSelected == null) != (that.onDateTimeValueSelected == null)) {
      return false;
    }
    // Dates are compared with Date.equals, so two different objects for the same instant count as
    // equal.
    if (defaultValue != null ? !defaultValue.equals(that.defaultValue) : that.defaultValue != null) {
      return false;
    }
    if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
      return false;
    }
    if (isReadOnly != that.isReadOnly) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // The int resource id is added as is, with no extra hashing.
    result = 31 * result + headingRes;
    result = 31 * result + (onDateTimeValueSelected != null ? 1 : 0);
    result = 31 * result + (defaultValue != null ? defaultValue.hashCode() : 0);
    result = 31 * result + (getError() != null ? getError().hashCode() : 0);
    // A true flag adds 1 and a false one adds 0, which matches the boolean comparison in equals.
    result = 31 * result + (isReadOnly ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback prints with its own default toString, and the parent's details are appended
    // after the closing brace.
    return "DateTimeInputEpoxyModel_{" +
        "headingRes=" + headingRes +
        ", onDateTimeValueSelected=" + onDateTimeValueSelected +
        ", defaultValue=" + defaultValue +
        ", error=" + getError() +
        ", isReadOnly=" + isReadOnly +
        "}" + super.toString();
  }
}
