/*
 * Epoxy model for the row that holds the add-options action, inflated from the
 * compose_listing_shipping_custom_add_option layout. Its setters record the click listener and the
 * enabled flag, and each calls onMutation first. addTo then captures the model's state, and the
 * bind hooks check that nothing changed between adding and binding, or during the bind itself.
 * Optional bound and unbound listeners run around those checks. Of this class's own fields, only
 * the enabled flag is compared by value; listeners count only as present or absent.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import nz.co.fenrevel.fenrevel.R;

/**
 * Model for nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.epoxy.CustomCostActionEpoxyModel
 */
public class CustomCostActionEpoxyModel_ extends CustomCostActionEpoxyModel
    implements GeneratedModel<CustomCostActionEpoxyModel.Holder>, CustomCostActionEpoxyModelBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<CustomCostActionEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class unbinds; null means no callback.
   */
  private OnModelUnboundListener<CustomCostActionEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, and in Epoxy it stores the model's hashCode at add time, which
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  /**
   * This is called during bind, so state should not change after this is called.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, final Holder object, final int position) {
    // If a setter ran after addTo, the hashCode no longer matches and the check fails with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes this model during
      // bind is caught by it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CustomCostActionEpoxyModel_ onAddOptionsClicked(View.OnClickListener onAddOptionsClicked) {
    // onMutation comes before the write so Epoxy can refuse a change to a model already added to a
    // controller; the other setter keeps the same order.
    onMutation();
    this.onAddOptionsClicked = onAddOptionsClicked;
    return this;
  }

  @Override
  public CustomCostActionEpoxyModel_ isAddNewButtonEnabled(boolean isAddNewButtonEnabled) {
    onMutation();
    this.isAddNewButtonEnabled = isAddNewButtonEnabled;
    return this;
  }

  @Override
  public CustomCostActionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CustomCostActionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent view is not needed to build the holder.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CustomCostActionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CustomCostActionEpoxyModel_ that = (CustomCostActionEpoxyModel_) o;
    // Listeners are compared only by being null or not, so replacing one listener with another
    // leaves the models equal and Epoxy's diff sees no change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // If both click listeners are null or both are set, the result is whether the enabled flags
    // match; if only one is present, the result is false.
    return (onAddOptionsClicked == null) == (that.onAddOptionsClicked == null) ? isAddNewButtonEnabled == that.isAddNewButtonEnabled : false;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener or true flag adds 1 before the next multiply by 31; with super hash h
    // and all four terms equal to 1, the result is 923521h + 30784, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onAddOptionsClicked != null ? 1 : 0);
    result = 31 * result + (isAddNewButtonEnabled ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomCostActionEpoxyModel_{" +
        "onAddOptionsClicked=" + onAddOptionsClicked +
        ", isAddNewButtonEnabled=" + isAddNewButtonEnabled +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no other layout is set on the model.
    return R.layout.compose_listing_shipping_custom_add_option;
  }
}
