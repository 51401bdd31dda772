/*
 * Carries a Fees value and an optional Double balance for one row of the
 * cell_car_quick_sell_fee_summary_row layout. fees is written straight to the field, while balance
 * goes through setBalance, and each write comes after onMutation. After addTo records the model's
 * state, handlePreBind and handlePostBind verify that nothing changed around the bind. Equality
 * compares fees and balance by value, which decides whether Epoxy rebinds the row when a new model
 * replaces it.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import nz.co.fenrevel.fenrevel.feature.carsell.domain.Fees;

import nz.co.fenrevel.fenrevel.R;

/**
 * Generated model for FeeSummaryEpoxyModel: fluent setters that call onMutation, bind-time checks and equality over
 * its attributes; callbacks count only by whether they are set.
 */
public class FeeSummaryEpoxyModel_ extends FeeSummaryEpoxyModel implements GeneratedModel<FeeSummaryEpoxyModel.Holder> {
  /**
   * Called after each bind when it is non-null; equals notes only whether it is set.
   */
  private OnModelBoundListener<FeeSummaryEpoxyModel_, FeeSummaryEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FeeSummaryEpoxyModel_, FeeSummaryEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FeeSummaryEpoxyModel.Holder object,
      final int position) {
    // With debug validation on, this fails when fees or balance changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FeeSummaryEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a listener that changes the model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FeeSummaryEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public FeeSummaryEpoxyModel_ fees(Fees fees) {
    onMutation();
    // Stored directly in the field, unlike balance, which goes through the superclass setter.
    this.fees = fees;
    return this;
  }

  public FeeSummaryEpoxyModel_ balance(Double balance) {
    onMutation();
    // balance is a boxed Double, so null is accepted and compared as its own value.
    super.setBalance(balance);
    return this;
  }

  public FeeSummaryEpoxyModel_ id(long id) {
    // The id setters skip onMutation and return this for chaining.
    super.id(id);
    return this;
  }

  public FeeSummaryEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public FeeSummaryEpoxyModel_ id(CharSequence _epoxyIDString) {
    super.id(_epoxyIDString);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo comes first; addWithDebugValidation then records the state the bind checks use.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.cell_car_quick_sell_fee_summary_row;
  }

  @Override
  protected FeeSummaryEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new FeeSummaryEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeeSummaryEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeeSummaryEpoxyModel_ that = (FeeSummaryEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null-safe equals on Fees, so two builds with equal fees match.
    if (fees != null ? !fees.equals(that.fees) : that.fees != null) {
      return false;
    }
    // Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN; null
    // matches only null.
    if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super hash h, no listeners, fees null and balance 2.0, whose bits fold to
    // 0x40000000, the result is h*923521 + 1073741824, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (fees != null ? fees.hashCode() : 0);
    result = 31 * result + (getBalance() != null ? getBalance().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints fees and balance only, then appends super.toString().
    return "FeeSummaryEpoxyModel_{"
        + "fees=" + fees
        + ", balance=" + getBalance()
        + "}"
        + super.toString();
  }
}
