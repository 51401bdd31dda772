/*
 * Builds the row model for a payment option that carries a complex view state, an option callback,
 * a URL callback and a flag for hiding the learn more link. Each setter records the change through
 * onMutation before it stores the value. addTo and the two bind hooks then check that the hashCode
 * stays the one taken when the model was added. The flag and the view state count by value in
 * equals and hashCode, while the two callbacks count only by whether they are set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.ComplexPaymentViewState;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated-form model of PingPaymentEpoxyModel, written by hand in the form of its siblings (the build runs no
 * annotation processing). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class PingPaymentEpoxyModel_ extends PingPaymentEpoxyModel implements GeneratedModel<PingPaymentEpoxyModel.Holder> {
  private OnModelBoundListener<PingPaymentEpoxyModel_, PingPaymentEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding comes first, so the debug check takes the hash of the model as registered.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PingPaymentEpoxyModel.Holder object, final int position) {
    // Fails on a hash that changed since addTo, for example when hideLearnMoreLink is flipped on a
    // model that was already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PingPaymentEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a change made during binding is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PingPaymentEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public PingPaymentEpoxyModel_ hideLearnMoreLink(boolean hideLearnMoreLink) {
    onMutation();
    // Goes through the base class setter rather than a field. equals, hashCode and toString read
    // the value back through the getter.
    super.setHideLearnMoreLink(hideLearnMoreLink);
    return this;
  }

  public PingPaymentEpoxyModel_ methodViewState(ComplexPaymentViewState methodViewState) {
    onMutation();
    super.methodViewState = methodViewState;
    return this;
  }

  public PingPaymentEpoxyModel_ onOptionSelected(Function1<Integer, Unit> onOptionSelected) {
    onMutation();
    super.onOptionSelected = onOptionSelected;
    return this;
  }

  /**
   * Only this callback's nullness counts below, so swapping it for another lambda leaves the model
   * equal.
   */
  public PingPaymentEpoxyModel_ onUrlSelected(Function1<String, Unit> onUrlSelected) {
    onMutation();
    super.onUrlSelected = onUrlSelected;
    return this;
  }

  /**
   * Overridden only to keep this class as the chain's return type.
   */
  @Override
  public PingPaymentEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PingPaymentEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected PingPaymentEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Gives each new view a fresh holder; the parent is not used.
    return new PingPaymentEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PingPaymentEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PingPaymentEpoxyModel_ that = (PingPaymentEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A plain boolean compare, so flipping the flag makes the row differ and rebind.
    if (this.getHideLearnMoreLink() != that.getHideLearnMoreLink()) {
      return false;
    }
    // Compared by the view state's equals, and a null state equals only a null state.
    if (this.methodViewState != null ? !this.methodViewState.equals(that.methodViewState) : that.methodViewState != null) {
      return false;
    }
    if ((this.onOptionSelected == null) != (that.onOptionSelected == null)) {
      return false;
    }
    if ((this.onUrlSelected == null) != (that.onUrlSelected == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, with a base hash of 0, no listener, the flag true, a view state hash of 2 and
    // both callbacks set, the result runs 0, 1, 33, 1024, then 31745.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.getHideLearnMoreLink() ? 1 : 0);
    result = 31 * result + (this.methodViewState != null ? this.methodViewState.hashCode() : 0);
    result = 31 * result + (this.onOptionSelected != null ? 1 : 0);
    result = 31 * result + (this.onUrlSelected != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PingPaymentEpoxyModel_{" +
        "hideLearnMoreLink=" + this.getHideLearnMoreLink() + ", " + "methodViewState=" + this.methodViewState + ", " + "onOptionSelected=" + this.onOptionSelected + ", " + "onUrlSelected=" + this.onUrlSelected +
        "}" + super.toString();
  }
}
