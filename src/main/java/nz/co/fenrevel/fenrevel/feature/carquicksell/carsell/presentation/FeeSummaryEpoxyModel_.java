/*
 * Backs a fee summary row. Chainable setters store the fees, a nullable balance and two flags for
 * loading and price-message visibility, each through the parent's setters and only after
 * onMutation. The library therefore refuses changes once the model is in a controller. addTo
 * records the model's state for debug validation, and the bind hooks compare against that record
 * before and after binding. equals and hashCode decide whether a diff rebinds the row and cover
 * these four values plus whether each listener is set.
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
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Fees;

public class FeeSummaryEpoxyModel_ extends FeeSummaryEpoxyModel implements GeneratedModel<FeeSummaryEpoxyModel.Holder>, FeeSummaryEpoxyModelBuilder {
  /**
   * Optional bound callback, invoked after each bind; only its presence counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<FeeSummaryEpoxyModel_, FeeSummaryEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FeeSummaryEpoxyModel_, FeeSummaryEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public FeeSummaryEpoxyModel_ fees(Fees fees) {
    onMutation();
    super.setFees(fees);
    return this;
  }

  @Override
  public FeeSummaryEpoxyModel_ balance(Double balance) {
    onMutation();
    // A null balance is stored as is. equals later treats two null balances as equal, and null
    // against any number as different.
    super.setBalance(balance);
    return this;
  }

  @Override
  public FeeSummaryEpoxyModel_ loading(boolean isLoading) {
    onMutation();
    // Flipping this flag alone changes equals and hashCode, so the diff treats the row as changed.
    super.setLoading(isLoading);
    return this;
  }

  @Override
  public FeeSummaryEpoxyModel_ priceMessageVisible(boolean visible) {
    onMutation();
    super.setPriceMessageVisible(visible);
    return this;
  }

  @Override
  public EpoxyModel id(long l) {
    withLongId(l);
    return this;
  }

  @Override
  public FeeSummaryEpoxyModel_ id(CharSequence sequence) {
    withCharSequenceId(sequence);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected FeeSummaryEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new empty holder.
    return new FeeSummaryEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for the fee summary unless another layout is set on the model.
    return R.layout.row_fee_summary;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FeeSummaryEpoxyModel.Holder object, final int position) {
    // Fails with this message if the model changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FeeSummaryEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a state change made by bind or by the listener is
      // reported right here.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FeeSummaryEpoxyModel.Holder object) {
    // Parent unbind first, then the optional listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Mirrors the builder setter fees with the same onMutation guard. The following with-methods do
   * the same for the other values.
   */
  public FeeSummaryEpoxyModel_ withFees(Fees fees) {
    onMutation();
    super.setFees(fees);
    return this;
  }

  public FeeSummaryEpoxyModel_ withBalance(Double balance) {
    onMutation();
    super.setBalance(balance);
    return this;
  }

  public FeeSummaryEpoxyModel_ withLoading(boolean isLoading) {
    onMutation();
    super.setLoading(isLoading);
    return this;
  }

  public FeeSummaryEpoxyModel_ withPriceMessageVisible(boolean priceMessageVisible) {
    onMutation();
    super.setPriceMessageVisible(priceMessageVisible);
    return this;
  }

  /**
   * Both id overloads reach the parent's id through these two methods.
   */
  public FeeSummaryEpoxyModel_ withLongId(long id) {
    super.id(id);
    return this;
  }

  public FeeSummaryEpoxyModel_ withCharSequenceId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Once the parent has added the model, addWithDebugValidation records the state that both bind
    // hooks check.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeeSummaryEpoxyModel_)) return false;
    // instanceof lets subclasses compare equal, and the parent's equals must agree before the
    // fields here are compared.
    if (!super.equals(o)) return false;
    FeeSummaryEpoxyModel_ that = (FeeSummaryEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getFees() != null ? !getFees().equals(that.getFees()) : that.getFees() != null) {
      return false;
    }
    // Double.equals compares bit patterns, so NaN balances match each other while 0.0 and -0.0 do
    // not.
    if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
      return false;
    }
    if (getLoading() != that.getLoading()) {
      return false;
    }
    if (getPriceMessageVisible()!=that.getPriceMessageVisible()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getFees() != null ? getFees().hashCode() : 0);
    // Double.hashCode of the balance, or 0 when it is null. For 2.0 that is 0x40000000, since the
    // low 32 bits of its pattern are zero.
    _result = 31 * _result + (getBalance() != null ? getBalance().hashCode() : 0);
    // Each boolean adds 1 or 0, in the same order that equals checks them.
    _result = 31 * _result + (getLoading() ? 1 : 0);
    _result = 31 * _result + (getPriceMessageVisible()  ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are omitted; the parent's toString follows the closing brace.
    return "FeeSummaryEpoxyModel_{" +
        "fees=" + getFees() +
        ", balance=" + getBalance() +
        ", loading=" + getLoading() +
        ", priceMessageVisible=" + getPriceMessageVisible() +
        "}" + super.toString();
  }
}
