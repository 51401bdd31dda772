/*
 * Builds the row model for an info box whose single input is the learn more callback, with a
 * chainable setter for it and for the id. The setter records the change through onMutation before
 * it writes the base class field, and addTo registers the model. The two bind hooks then compare
 * the hashCode with the one taken at add time. Because the callback counts only by whether it is
 * set, two boxes that differ only in their callback compare as equal.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated-form model of SafePaymentsOnlyExperimentInfoBoxEpoxyModel, written by hand in the form of its siblings (the build runs no
 * annotation processing). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class SafePaymentsOnlyExperimentInfoBoxEpoxyModel_ extends SafePaymentsOnlyExperimentInfoBoxEpoxyModel implements GeneratedModel<SafePaymentsOnlyExperimentInfoBoxEpoxyModel.Holder> {
  private OnModelBoundListener<SafePaymentsOnlyExperimentInfoBoxEpoxyModel_, SafePaymentsOnlyExperimentInfoBoxEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding comes first, so the debug check takes the hash of the model as registered.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SafePaymentsOnlyExperimentInfoBoxEpoxyModel.Holder object, final int position) {
    // Fails if the hash changed after addTo, for example when onLearnMoreClicked is cleared on a
    // model that was already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SafePaymentsOnlyExperimentInfoBoxEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a change made during binding is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SafePaymentsOnlyExperimentInfoBoxEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public SafePaymentsOnlyExperimentInfoBoxEpoxyModel_ onLearnMoreClicked(Function0<Unit> onLearnMoreClicked) {
    onMutation();
    super.onLearnMoreClicked = onLearnMoreClicked;
    return this;
  }

  /**
   * Overridden only so that id keeps this class as the chain's type.
   */
  @Override
  public SafePaymentsOnlyExperimentInfoBoxEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SafePaymentsOnlyExperimentInfoBoxEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected SafePaymentsOnlyExperimentInfoBoxEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Gives each new view a fresh holder; the parent is not used.
    return new SafePaymentsOnlyExperimentInfoBoxEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SafePaymentsOnlyExperimentInfoBoxEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SafePaymentsOnlyExperimentInfoBoxEpoxyModel_ that = (SafePaymentsOnlyExperimentInfoBoxEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Nullness only, so a fresh lambda on each build does not make the list rebind the box.
    if ((this.onLearnMoreClicked == null) != (that.onLearnMoreClicked == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, with a base hash of 3, no listener and a set callback, the result runs 93, then
    // 2884.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.onLearnMoreClicked != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SafePaymentsOnlyExperimentInfoBoxEpoxyModel_{" +
        "onLearnMoreClicked=" + this.onLearnMoreClicked +
        "}" + super.toString();
  }
}
