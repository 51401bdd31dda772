/*
 * Fluent Epoxy model for the fee summary: two display strings and the int balanceColor. Each
 * setter stores its value through the base class and returns this. All three values take part in
 * equals and hashCode, which the post-add checks and Epoxy's diffing rely on.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import nz.co.fenrevel.fenrevel.R;

/**
 * Epoxy model for the premium fee summary row, inflated from marketplace_premium_fee; setters
 * call onMutation so changes after being added are caught.
 */
public class PremiumFeeEpoxyModel_ extends PremiumFeeEpoxyModel
    implements GeneratedModel<PremiumFeeEpoxyModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hashCode that the two bind hooks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PremiumFeeEpoxyModel.Holder object, final int position) {
    // Throws when the model's hashCode no longer matches the value recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PremiumFeeEpoxyModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public PremiumFeeEpoxyModel_ totalFees(String totalFees) {
    onMutation();
    super.setTotalFees(totalFees);
    return this;
  }

  public PremiumFeeEpoxyModel_ balance(String balance) {
    onMutation();
    super.setBalance(balance);
    return this;
  }

  /**
   * Stored as a raw int and added straight into hashCode.
   */
  public PremiumFeeEpoxyModel_ balanceColor(int balanceColor) {
    onMutation();
    super.setBalanceColor(balanceColor);
    return this;
  }

  @Override
  public PremiumFeeEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected PremiumFeeEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PremiumFeeEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.marketplace_premium_fee;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PremiumFeeEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PremiumFeeEpoxyModel_ that = (PremiumFeeEpoxyModel_) o;
    if (getTotalFees() != null ? !getTotalFees().equals(that.getTotalFees()) : that.getTotalFees() != null) {
      return false;
    }
    if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
      return false;
    }
    // Ints compare by value; the strings above compare null-safely.
    return getBalanceColor() == that.getBalanceColor();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (getTotalFees() != null ? getTotalFees().hashCode() : 0);
    result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
    // Example: with totalFees and balance null and balanceColor 5, the result is 31*(31*(31*s)) +
    // 5 = 29791*s + 5, where s is super.hashCode().
    result = 31 * result + getBalanceColor();
    return result;
  }

  @Override
  public String toString() {
    // Lists all three values, then the base model's own text.
    return "PremiumFeeEpoxyModel_{"
        + "totalFees=" + getTotalFees()
        + ", balance=" + getBalance()
        + ", balanceColor=" + getBalanceColor()
        + "}"
        + super.toString();
  }
}
