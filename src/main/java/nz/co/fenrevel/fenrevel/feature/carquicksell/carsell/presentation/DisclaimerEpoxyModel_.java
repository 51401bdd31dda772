/*
 * Backs a disclaimer row that holds an icon and a text, both Integer values. The chainable setters
 * guard each write with onMutation, then store the value through the parent's setters. The row is
 * inflated from a fixed layout, and its state is recorded when it is added to a controller and
 * checked again around each bind. equals and hashCode drive diffing and cover the icon, the text
 * and whether each listener is set.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import nz.co.fenrevel.fenrevel.R;

public class DisclaimerEpoxyModel_ extends DisclaimerEpoxyModel implements GeneratedModel<DisclaimerEpoxyModel.Holder>, DisclaimerEpoxyModelBuilder {
  /**
   * Optional bound callback, notified after each bind; only whether it is set enters equals and
   * hashCode.
   */
  private OnModelBoundListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DisclaimerEpoxyModel_, DisclaimerEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public DisclaimerEpoxyModel_ icon(Integer icon) {
    // The guard comes first, so a change after the model has joined a controller is rejected
    // before the parent's setter stores the value.
    onMutation();
    super.setIcon(icon);
    return this;
  }

  @Override
  public DisclaimerEpoxyModel_ text(Integer text) {
    onMutation();
    super.setText(text);
    return this;
  }

  @Override
  public EpoxyModel id(long l) {
    withLongId(l);
    return this;
  }

  @Override
  public DisclaimerEpoxyModel_ id(CharSequence sequence) {
    withCharSequenceId(sequence);
    return this;
  }

  @Override
  public DisclaimerEpoxyModel_ id(Number... numbers) {
    // All the numeric keys are passed together to the parent's id(Number...) through
    // withNumberArrayId.
    withNumberArrayId(numbers);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected DisclaimerEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used here; a new empty holder is returned each time.
    return new DisclaimerEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_disclaimer;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DisclaimerEpoxyModel.Holder object, final int position) {
    // Fails with this message if the state recorded at addTo has changed before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DisclaimerEpoxyModel.Holder object, int position) {
    // The listener runs before the post-bind check, so any state change made during bind or by the
    // listener is detected.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DisclaimerEpoxyModel.Holder object) {
    // Parent cleanup first, then the optional unbound listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public DisclaimerEpoxyModel_ withIcon(Integer icon) {
    onMutation();
    super.setIcon(icon);
    return this;
  }

  public DisclaimerEpoxyModel_ withText(Integer text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public DisclaimerEpoxyModel_ withLongId(long id) {
    super.id(id);
    return this;
  }

  public DisclaimerEpoxyModel_ withNumberArrayId(Number... id) {
    super.id(id);
    return this;
  }

  public DisclaimerEpoxyModel_ withCharSequenceId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the parent adds the model, addWithDebugValidation records the state that both bind
    // checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DisclaimerEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DisclaimerEpoxyModel_ that = (DisclaimerEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null icon equals only a null icon. Otherwise Integer.equals compares the values, not the
    // boxes.
    if (getIcon() != null ? !getIcon().equals(that.getIcon()) : that.getIcon() != null) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Starting from the parent's hash h, with no listeners set, a null icon and a text of 7, the
    // result is (((h*31+0)*31+0)*31+0)*31+7.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getIcon() != null ? getIcon().hashCode() : 0);
    _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the icon and the text are printed, followed by the parent's own toString.
    return "DisclaimerEpoxyModel_{" +
        "icon=" + getIcon() +
        ", text=" + getText() +
        "}" + super.toString();
  }
}
