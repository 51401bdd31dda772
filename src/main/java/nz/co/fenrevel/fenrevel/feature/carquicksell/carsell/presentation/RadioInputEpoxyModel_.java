/*
 * Builds a radio-group row on cell_car_sell_radio_input from a title resource, a list of
 * identifier-and-flag pairs, an error and a selection callback. Options are compared by List and
 * Pair equality, so a list with the same identifiers and flags in the same order counts as
 * unchanged. Any flipped Boolean makes two models differ and, once the model is added, changes the
 * hash that the bind checks compare against.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for RadioInputEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class RadioInputEpoxyModel_ extends RadioInputEpoxyModel implements GeneratedModel<RadioInputEpoxyModel.Holder> {
  /**
   * Notified after each bind when set.
   */
  private OnModelBoundListener<RadioInputEpoxyModel_, RadioInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Notified at the end of unbind when set.
   */
  private OnModelUnboundListener<RadioInputEpoxyModel_, RadioInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Fails Epoxy's debug check if the hash changed since addTo, for example because an option flag
   * was flipped in the stored list.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RadioInputEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs first, then the check covers any change it or the bind made.
   */
  @Override
  public void handlePostBind(final RadioInputEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The base unbind runs before the listener.
   */
  @Override
  public void unbind(RadioInputEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Receives the chosen RadioInputIdentifier. It is stored directly and counts in equality only by
   * presence.
   */
  public RadioInputEpoxyModel_ onValueChanged(Function1<RadioInputIdentifier, Unit> onValueChanged) {
    onMutation();
    this.onValueChanged = onValueChanged;
    return this;
  }

  /**
   * The title is a boxed Integer here, not a String as in other rows, and null compares equal only
   * to null.
   */
  public RadioInputEpoxyModel_ title(Integer title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * Each Pair holds an identifier and a Boolean, and Pair.equals compares both parts, so list
   * order and each flag matter. Example: [(A,true),(B,false)] and [(B,false),(A,true)] are not
   * equal.
   */
  public RadioInputEpoxyModel_ options(List<Pair<RadioInputIdentifier, Boolean>> options) {
    onMutation();
    this.options = options;
    return this;
  }

  /**
   * Assigned through the base setter and compared null-safely.
   */
  public RadioInputEpoxyModel_ error(ErrorType error) {
    onMutation();
    super.setError(error);
    return this;
  }

  /**
   * The id overloads forward to EpoxyModel and only keep the chain typed as this class.
   */
  public RadioInputEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public RadioInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public RadioInputEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  /**
   * Adds the model to the controller, then records the baseline used by handlePreBind and
   * handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_car_sell_radio_input;
  }

  @Override
  protected RadioInputEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new RadioInputEpoxyModel.Holder();
  }

  /**
   * After the reference, type and super checks, compares listener presence, callback presence,
   * title, options and error, in that order.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RadioInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RadioInputEpoxyModel_ that = (RadioInputEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onValueChanged == null) != (that.onValueChanged == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (options != null ? !options.equals(that.options) : that.options != null) {
      return false;
    }
    if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
      return false;
    }
    return true;
  }

  /**
   * Example: with no listeners, no callback and null title, options and error, the six steps give
   * super.hashCode() times 31 to the sixth power, wrapped in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onValueChanged != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (options != null ? options.hashCode() : 0);
    result = 31 * result + (getError() != null ? getError().hashCode() : 0);
    return result;
  }

  /**
   * Shows the callback through its own toString, then the other attributes and EpoxyModel's
   * string.
   */
  @Override
  public String toString() {
    return "RadioInputEpoxyModel_{"
        + "onValueChanged=" + onValueChanged
        + ", title=" + getTitle()
        + ", options=" + options
        + ", error=" + getError()
        + "}"
        + super.toString();
  }
}
