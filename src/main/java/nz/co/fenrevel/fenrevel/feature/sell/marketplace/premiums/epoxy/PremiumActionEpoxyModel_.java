/*
 * Fluent Epoxy model for the row holding the success-fee text and the start-listing button.
 * Setters store values through the base class setters and return this. addTo records the model's
 * hashCode, and handlePreBind and handlePostBind fail if that hash has changed since.
 * createNewHolder and getDefaultLayout supply the holder and layout, so callers pass no layout in.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import nz.co.fenrevel.fenrevel.R;

/**
 * Epoxy model for the premiums start-listing row, inflated from marketplace_premium_action;
 * setters call onMutation so changes after being added are caught.
 */
public class PremiumActionEpoxyModel_ extends PremiumActionEpoxyModel
    implements GeneratedModel<PremiumActionEpoxyModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hashCode that handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PremiumActionEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PremiumActionEpoxyModel.Holder object, int position) {
    // This model has no bound listener, so this check is all that runs after binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public PremiumActionEpoxyModel_ successFeeText(String successFeeText) {
    onMutation();
    super.setSuccessFeeText(successFeeText);
    return this;
  }

  public PremiumActionEpoxyModel_ isActionEnabled(boolean isActionEnabled) {
    onMutation();
    super.setActionEnabled(isActionEnabled);
    return this;
  }

  /**
   * A new non-null listener replacing an old one leaves equals and hashCode unchanged, so a diff
   * alone will not rebind the view to pick it up.
   */
  public PremiumActionEpoxyModel_ onStartListingClicked(View.OnClickListener onStartListingClicked) {
    onMutation();
    super.setOnStartListingClicked(onStartListingClicked);
    return this;
  }

  /**
   * Narrows the return type only; the string id is what Epoxy's diff matches rows by.
   */
  @Override
  public PremiumActionEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected PremiumActionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PremiumActionEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.marketplace_premium_action;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PremiumActionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PremiumActionEpoxyModel_ that = (PremiumActionEpoxyModel_) o;
    if (getSuccessFeeText() != null ? !getSuccessFeeText().equals(that.getSuccessFeeText()) : that.getSuccessFeeText() != null) {
      return false;
    }
    // The click listener compares by presence only, as Epoxy does for listeners.
    if ((getOnStartListingClicked() == null) != (that.getOnStartListingClicked() == null)) {
      return false;
    }
    // This is the last compared field; together with the base class it covers every value a setter
    // stores.
    return isActionEnabled() == that.isActionEnabled();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (getSuccessFeeText() != null ? getSuccessFeeText().hashCode() : 0);
    // Counts presence only, matching equals, so equal models keep equal hashes.
    result = 31 * result + (getOnStartListingClicked() != null ? 1 : 0);
    result = 31 * result + (isActionEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Omits the click listener.
    return "PremiumActionEpoxyModel_{"
        + "successFeeText=" + getSuccessFeeText()
        + ", isActionEnabled=" + isActionEnabled()
        + "}"
        + super.toString();
  }
}
