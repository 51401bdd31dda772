/*
 * Builds one checkbox row for an Epoxy list. The controller sets the title, selected flag, value
 * and change callback through chained setters, then adds the model. addTo stores its hashCode, and
 * both bind hooks compare against it to throw on late changes when debug validation is on. equals
 * and hashCode cover the same fields and decide whether Epoxy's diff rebinds a row.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for CheckboxInputEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class CheckboxInputEpoxyModel_ extends CheckboxInputEpoxyModel implements GeneratedModel<CheckboxInputEpoxyModel.Holder> {
  private OnModelBoundListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CheckboxInputEpoxyModel.Holder object,
      final int position) {
    // Catches changes made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CheckboxInputEpoxyModel.Holder object, int position) {
    // A listener that alters the model fails the check right after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CheckboxInputEpoxyModel.Holder object) {
    // The unbound listener is told only after the base unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public CheckboxInputEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public CheckboxInputEpoxyModel_ isSelected(boolean isSelected) {
    onMutation();
    // isSelected and value go through the base class setters and are read back with isSelected()
    // and getValue(). title and onValueChanged are written as fields.
    super.setSelected(isSelected);
    return this;
  }

  public CheckboxInputEpoxyModel_ value(String value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  /**
   * onMutation comes before each write, so a change to a model already added is refused while its
   * state is still intact.
   */
  public CheckboxInputEpoxyModel_ onValueChanged(Function1<Boolean, Unit> onValueChanged) {
    onMutation();
    this.onValueChanged = onValueChanged;
    return this;
  }

  public CheckboxInputEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy folds the numbers, in order, into the single long id it diffs on.
   */
  public CheckboxInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public CheckboxInputEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  /**
   * The base addTo runs first, then the hashCode snapshot that the bind checks use is taken.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_checkbox_input_layout;
  }

  @Override
  protected CheckboxInputEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new CheckboxInputEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CheckboxInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckboxInputEpoxyModel_ that = (CheckboxInputEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null title equals only a null title, and the same holds for value below.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (isSelected() != that.isSelected()) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    // Only whether a callback is set counts, so replacing onValueChanged with another lambda does
    // not make the models differ, and the row is not rebound.
    if ((onValueChanged == null) != (that.onValueChanged == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal models hash alike and every attribute
    // change is seen by the bind checks.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (isSelected() ? 1 : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (onValueChanged != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out, and onValueChanged prints through the lambda's own toString.
    return "CheckboxInputEpoxyModel_{"
        + "title=" + title
        + ", isSelected=" + isSelected()
        + ", value=" + getValue()
        + ", onValueChanged=" + onValueChanged
        + "}"
        + super.toString();
  }
}
