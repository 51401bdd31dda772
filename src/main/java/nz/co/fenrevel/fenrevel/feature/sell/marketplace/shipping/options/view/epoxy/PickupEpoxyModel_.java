/*
 * Epoxy list model for the pickup row, bound through a PickupEpoxyModel.Holder created from the
 * marketplace_sell_pickup_switch layout. Each setter first reports a mutation and then writes an
 * inherited field, returning this for chaining. Adding the model records its state, and the
 * pre-bind and post-bind checks compare against it. Equality and the hash cover every display
 * field plus isSwitchVisible, which has no setter here. Callbacks and listeners count only by
 * presence, so a new lambda alone does not make the model unequal.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.R;

public class PickupEpoxyModel_ extends PickupEpoxyModel implements GeneratedModel<PickupEpoxyModel.Holder>, PickupEpoxyModelBuilder {
  /**
   * Optional hook run after each bind; it is compared only by nullness in equals and hashCode.
   */
  private OnModelBoundListener<PickupEpoxyModel_, PickupEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional hook run after super.unbind; it is compared only by nullness, like the bound
   * listener.
   */
  private OnModelUnboundListener<PickupEpoxyModel_, PickupEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public PickupEpoxyModel_ borderColour(int borderColour) {
    // Each setter calls onMutation before writing, so Epoxy can reject a change to a model that is
    // already added to a controller. Skipping it would let a field change without that check.
    onMutation();
    this.borderColour = borderColour;
    return this;
  }

  @Override
  public PickupEpoxyModel_ borderStrokeWidth(int borderStrokeWidth) {
    onMutation();
    this.borderStrokeWidth = borderStrokeWidth;
    return this;
  }

  @Override
  public PickupEpoxyModel_ extraInfo(String extraInfo) {
    onMutation();
    this.extraInfo = extraInfo;
    return this;
  }

  @Override
  public PickupEpoxyModel_ extraInfoInBold(String extraInfoInBold) {
    onMutation();
    this.extraInfoInBold = extraInfoInBold;
    return this;
  }

  @Override
  public PickupEpoxyModel_ isLocationShown(boolean isLocationShown) {
    onMutation();
    this.isLocationShown = isLocationShown;
    return this;
  }

  @Override
  public PickupEpoxyModel_ isSwitchToggled(boolean isSwitchToggled) {
    onMutation();
    this.isSwitchToggled = isSwitchToggled;
    return this;
  }

  @Override
  public PickupEpoxyModel_ onSwitchToggled(Function1<? super Boolean, Unit> onSwitchToggled) {
    onMutation();
    this.onSwitchToggled = onSwitchToggled;
    return this;
  }

  @Override
  public PickupEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public PickupEpoxyModel_ subtitleTextColor(int subtitleTextColor) {
    onMutation();
    this.subtitleTextColor = subtitleTextColor;
    return this;
  }

  @Override
  public PickupEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public PickupEpoxyModel_ titleTextColor(int titleTextColor) {
    onMutation();
    this.titleTextColor = titleTextColor;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so that handlePreBind and handlePostBind can detect
    // later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, PickupEpoxyModel.Holder object,
      int position) {
    // Fails if any field in equals or hashCode changed between the add and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PickupEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checks again after the listener has run, so state changed inside the bound listener is
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PickupEpoxyModel.Holder object) {
    // The base unbind runs before the listener is told, so the listener sees the holder already
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PickupEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PickupEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected PickupEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A new empty holder is returned for each view; the layout's views are attached to it by Epoxy
    // later.
    return new PickupEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.marketplace_sell_pickup_switch;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PickupEpoxyModel_)) return false;
    // The base comparison runs first, so models with different ids or layouts are unequal before
    // any field here is checked.
    if (!super.equals(o)) return false;
    PickupEpoxyModel_ that = (PickupEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (isLocationShown != that.isLocationShown) {
      return false;
    }
    if (extraInfoInBold != null ? !extraInfoInBold.equals(that.extraInfoInBold) : that.extraInfoInBold != null) {
      return false;
    }
    if (extraInfo != null ? !extraInfo.equals(that.extraInfo) : that.extraInfo != null) {
      return false;
    }
    if (titleTextColor != that.titleTextColor) {
      return false;
    }
    if (subtitleTextColor != that.subtitleTextColor) {
      return false;
    }
    if (isSwitchToggled != that.isSwitchToggled) {
      return false;
    }
    // isSwitchVisible is compared and hashed even though no builder method sets it, so it changes
    // equality only through code outside these setters.
    if (isSwitchVisible != that.isSwitchVisible) {
      return false;
    }
    if (borderStrokeWidth != that.borderStrokeWidth) {
      return false;
    }
    if (borderColour != that.borderColour) {
      return false;
    }
    // The toggle callback counts only by presence: rebuilding the row with a fresh lambda keeps it
    // equal and avoids a rebind, but a null callback against a non-null one does not.
    if ((onSwitchToggled == null) != (that.onSwitchToggled == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field's hash. Booleans and null checks add 1 or
    // 0, ints add their own value, and Strings add their hashCode or 0 when null, in the same
    // order as equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (isLocationShown ? 1 : 0);
    result = 31 * result + (extraInfoInBold != null ? extraInfoInBold.hashCode() : 0);
    result = 31 * result + (extraInfo != null ? extraInfo.hashCode() : 0);
    result = 31 * result + titleTextColor;
    result = 31 * result + subtitleTextColor;
    result = 31 * result + (isSwitchToggled ? 1 : 0);
    result = 31 * result + (isSwitchVisible ? 1 : 0);
    result = 31 * result + borderStrokeWidth;
    result = 31 * result + borderColour;
    // Adds only 1 or 0 for the callback, so the hash agrees with the presence-only test in equals.
    result = 31 * result + (onSwitchToggled != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every display field and the callback object, then appends the base description.
    return "PickupEpoxyModel_{"
        + "title=" + title
        + ", subtitle=" + subtitle
        + ", isLocationShown=" + isLocationShown
        + ", extraInfoInBold=" + extraInfoInBold
        + ", extraInfo=" + extraInfo
        + ", titleTextColor=" + titleTextColor
        + ", subtitleTextColor=" + subtitleTextColor
        + ", isSwitchToggled=" + isSwitchToggled
        + ", isSwitchVisible=" + isSwitchVisible
        + ", borderStrokeWidth=" + borderStrokeWidth
        + ", borderColour=" + borderColour
        + ", onSwitchToggled=" + onSwitchToggled
        + "}"
        + super.toString();
  }
}
