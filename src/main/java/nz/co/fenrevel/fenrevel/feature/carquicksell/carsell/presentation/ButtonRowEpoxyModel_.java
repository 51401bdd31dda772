/*
 * Builds one button row for an Epoxy list. The controller sets text, enabled state and click
 * callback through chained setters, then adds the model. From then on the bind hooks compare the
 * model's hashCode with the one taken at addTo, to catch late changes. The same equals and
 * hashCode tell Epoxy's diff whether a row must be rebound.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for ButtonRowEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class ButtonRowEpoxyModel_ extends ButtonRowEpoxyModel implements GeneratedModel<ButtonRowEpoxyModel.Holder> {
  private OnModelBoundListener<ButtonRowEpoxyModel_, ButtonRowEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ButtonRowEpoxyModel_, ButtonRowEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Runs before the base bind and throws, when debug validation is on, if any field changed
   * between addTo and now.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ButtonRowEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ButtonRowEpoxyModel.Holder object, int position) {
    // Listener first, check after, so a change made inside the listener or the base bind fails the
    // check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ButtonRowEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation runs before each write, so a change to a model already added is rejected before its
   * state changes.
   */
  public ButtonRowEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  /**
   * Stored through the base setter and read back with getText in equals, hashCode and toString.
   * Null is allowed and equals only null.
   */
  public ButtonRowEpoxyModel_ text(Integer text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public ButtonRowEpoxyModel_ isEnabled(boolean isEnabled) {
    onMutation();
    this.isEnabled = isEnabled;
    return this;
  }

  public ButtonRowEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy folds the numbers, in order, into one long id, so the same numbers in the same order
   * give the same id.
   */
  public ButtonRowEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ButtonRowEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  /**
   * Debug validation is registered after the base addTo and takes the hashCode that both bind
   * checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.button_call_to_action_cell;
  }

  @Override
  protected ButtonRowEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new ButtonRowEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ButtonRowEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ButtonRowEpoxyModel_ that = (ButtonRowEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only the presence of onClick counts, so a new lambda on an otherwise equal model leaves the
    // models equal and the diff does not rebind the row.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (isEnabled != that.isEnabled) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same fields equals compares. The bind checks rely on this, so a field left out here
   * could change without being caught.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (isEnabled ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ButtonRowEpoxyModel_{"
        + "onClick=" + onClick
        + ", text=" + getText()
        + ", isEnabled=" + isEnabled
        + "}"
        + super.toString();
  }
}
