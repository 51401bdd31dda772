/*
 * Epoxy model subclass that adds chainable setters for the title, checked state, enabled state and
 * check-change listener. Each setter calls onMutation before assigning, so Epoxy can reject
 * changes to a model already added to a controller. The bind hooks check that state is unchanged
 * since the model was added and call an optional bound callback. equals and hashCode compare
 * listeners only by whether they are present.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class ExclusiveBooleanParameterViewModel_ extends ExclusiveBooleanParameterViewModel implements GeneratedModel<ExclusiveBooleanParameterViewModel.Holder> {
  /**
   * Optional callback run after each bind. Only its presence counts in equals and hashCode.
   */
  private OnModelBoundListener<ExclusiveBooleanParameterViewModel_, ExclusiveBooleanParameterViewModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state on adding, which later validation compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ExclusiveBooleanParameterViewModel.Holder object, final int position) {
    // Fails with the given message if any field was changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ExclusiveBooleanParameterViewModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The callback runs before the post-bind check, so a change made inside it is caught there.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ExclusiveBooleanParameterViewModel.Holder object) {
    super.unbind(object);
  }

  public ExclusiveBooleanParameterViewModel_ title(String title) {
    // onMutation comes first, so a model already added is rejected before its field changes.
    onMutation();
    this.title = title;
    return this;
  }

  public ExclusiveBooleanParameterViewModel_ isChecked(boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public ExclusiveBooleanParameterViewModel_ isEnabled(boolean isEnabled) {
    onMutation();
    this.isEnabled = isEnabled;
    return this;
  }

  public ExclusiveBooleanParameterViewModel_ onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    onMutation();
    this.onCheckedChangeListener = onCheckedChangeListener;
    return this;
  }

  @Override
  public ExclusiveBooleanParameterViewModel_ id(long id) {
    // Overridden only to return this subclass type, so setter chains keep their type.
    super.id(id);
    return this;
  }

  @Override
  public ExclusiveBooleanParameterViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected ExclusiveBooleanParameterViewModel.Holder createNewHolder(ViewParent parent) {
    return new ExclusiveBooleanParameterViewModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExclusiveBooleanParameterViewModel_)) return false;
    if (!super.equals(o)) return false;
    ExclusiveBooleanParameterViewModel_ that = (ExclusiveBooleanParameterViewModel_) o;
    // Listeners are compared only by null-ness, so a new lambda on each build does not make
    // otherwise equal models unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (isChecked != that.isChecked) {
      return false;
    }
    if (isEnabled != that.isEnabled) {
      return false;
    }
    if ((onCheckedChangeListener == null) != (that.onCheckedChangeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners contribute only 1 or 0, while the title and flags contribute their
    // values.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 = 31^4
    result = 923521 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (isChecked ? 1 : 0);
    result = 31 * result + (isEnabled ? 1 : 0);
    result = 31 * result + (onCheckedChangeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes the listener object and then the superclass text.
    return "ExclusiveBooleanParameterViewModel_{"
        + "title=" + title
        + ", isChecked=" + isChecked
        + ", isEnabled=" + isEnabled
        + ", onCheckedChangeListener=" + onCheckedChangeListener
        + "}"
        + super.toString();
  }
}
