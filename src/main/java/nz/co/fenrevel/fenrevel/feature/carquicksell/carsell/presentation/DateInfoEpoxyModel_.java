/*
 * Describes one Epoxy row for text built from a string resource, its arguments, a text size, a
 * colour and top and bottom margins. Each chained setter calls onMutation before it stores its
 * value and then returns the model, so calls can be strung together while building. addTo
 * registers the model with a controller, and the pre-bind and post-bind hooks then check that its
 * state has not changed since that moment. equals and hashCode cover the six display values plus
 * whether the bound and unbound listeners are present, which tells Epoxy when a row needs
 * rebinding.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated file. Do not modify! 
 */
public class DateInfoEpoxyModel_ extends DateInfoEpoxyModel implements GeneratedModel<DateInfoEpoxyModel.Holder>, DateInfoEpoxyModelBuilder {
  /**
   * Optional callback run after each bind with the model, holder and position; only whether it is
   * null takes part in equals and hashCode.
   */
  private OnModelBoundListener<DateInfoEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DateInfoEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  public DateInfoEpoxyModel_() {
    super();
  }

  public DateInfoEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The Epoxy base class folds several numbers into one id, so a row can be keyed on, say, a
   * section number and an item index together.
   */
  public DateInfoEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public DateInfoEpoxyModel_ string(Integer string) {
    // onMutation must run before the value changes so Epoxy can catch edits made after the model
    // was added to a controller.
    this.onMutation();
    super.setString(string);
    return this;
  }

  public DateInfoEpoxyModel_ stringArgs(List<String> stringArgs) {
    this.onMutation();
    // Unlike the other setters, this assigns the field directly; the model keeps the caller's list
    // object, so later changes to that list also change this model's state.
    this.stringArgs = stringArgs;
    return this;
  }

  public DateInfoEpoxyModel_ textSize(Integer textSize) {
    this.onMutation();
    super.setTextSize(textSize);
    return this;
  }

  public DateInfoEpoxyModel_ textColour(Integer textColour) {
    this.onMutation();
    super.setTextColour(textColour);
    return this;
  }

  public DateInfoEpoxyModel_ topMargin(Integer topMargin) {
    this.onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public DateInfoEpoxyModel_ bottomMargin(Integer bottomMargin) {
    this.onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, for the bind-time checks below to
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DateInfoEpoxyModel.Holder object,
      final int position) {
    // Fails with this message if the state differs from what addTo recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DateInfoEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes the model is also caught by this
    // check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DateInfoEpoxyModel.Holder holder) {
    // The parent unbind runs first, so the listener sees a holder that is already unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected DateInfoEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new DateInfoEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_date_info_text_row;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DateInfoEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DateInfoEpoxyModel_ that = (DateInfoEpoxyModel_) o;
    // Listeners are compared by presence only: two models with different non-null listeners are
    // still equal, so swapping a listener alone does not cause a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: both values null counts as equal, and exactly one null counts as
    // different.
    if (getString() != null ? !getString().equals(that.getString()) : that.getString() != null) {
      return false;
    }
    if (stringArgs != null ? !stringArgs.equals(that.stringArgs) : that.stringArgs != null) {
      return false;
    }
    if (getTextSize() != null ? !getTextSize().equals(that.getTextSize()) : that.getTextSize() != null) {
      return false;
    }
    if (getTextColour() != null ? !getTextColour().equals(that.getTextColour()) : that.getTextColour() != null) {
      return false;
    }
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next value's hash; a set listener adds 1 and a null
    // one adds 0, which matches the presence-only test in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getString() != null ? getString().hashCode() : 0);
    result = 31 * result + (stringArgs != null ? stringArgs.hashCode() : 0);
    result = 31 * result + (getTextSize() != null ? getTextSize().hashCode() : 0);
    result = 31 * result + (getTextColour() != null ? getTextColour().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The parent's toString is appended after the closing brace, so the base model's details
    // follow this model's own values.
    return "DateInfoEpoxyModel_{" +
        "string=" + getString() +
        ", stringArgs=" + stringArgs +
        ", textSize=" + getTextSize() +
        ", textColour=" + getTextColour() +
        ", topMargin=" + getTopMargin() +
        ", bottomMargin=" + getBottomMargin() +
        "}" + super.toString();
  }
}
