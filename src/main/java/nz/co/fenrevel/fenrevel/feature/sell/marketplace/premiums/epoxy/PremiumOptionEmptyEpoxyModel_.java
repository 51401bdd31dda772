/*
 * Epoxy model for the row shown when no premium options exist. It carries no data of its own, only
 * an id, the base model's state and an optional bound listener. Its holder type is the plain View,
 * so no holder class is created and the layout from getDefaultLayout is bound directly. addTo
 * records the hashCode that both bind hooks check.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy;

import android.view.View;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import nz.co.fenrevel.fenrevel.R;

/**
 * Generated-form model of PremiumOptionEmptyEpoxyModel, written by hand in the form of its siblings (the build runs no
 * annotation processing). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class PremiumOptionEmptyEpoxyModel_ extends PremiumOptionEmptyEpoxyModel implements GeneratedModel<View> {
  /**
   * While null, handlePostBind skips the callback and hashCode adds 0 for it.
   */
  private OnModelBoundListener<PremiumOptionEmptyEpoxyModel_, View> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The listener runs before the post-bind check, so a change it makes to the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(View object) {
    super.unbind(object);
  }

  @Override
  public PremiumOptionEmptyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Both id overloads forward to super and return this typed as the subclass, so calls in the
   * Kotlin builder block can chain.
   */
  @Override
  public PremiumOptionEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_marketplace_premium_option_empty;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PremiumOptionEmptyEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PremiumOptionEmptyEpoxyModel_ that = (PremiumOptionEmptyEpoxyModel_) o;
    // Apart from the base class, only whether a listener is set can make two empty rows differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because the model has no fields of its own.
    return "PremiumOptionEmptyEpoxyModel_{" +
        "" +
        "}" + super.toString();
  }
}
