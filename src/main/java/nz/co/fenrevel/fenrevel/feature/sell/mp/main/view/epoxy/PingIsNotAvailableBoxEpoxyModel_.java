/*
 * Builds the row model for a box whose link and dismiss actions come in as callbacks, with a
 * chainable setter for each field. Each setter records the change through onMutation before it
 * writes the base class field. addTo registers the model, and the two bind hooks then compare its
 * hashCode with the value taken at that point. So equals and hashCode decide both what counts as a
 * late change and when the list treats the row as different. The callbacks count only by whether
 * they are set, while linkText counts by value.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated-form model of PingIsNotAvailableBoxEpoxyModel, written by hand in the form of its siblings (the build runs no
 * annotation processing). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class PingIsNotAvailableBoxEpoxyModel_ extends PingIsNotAvailableBoxEpoxyModel implements GeneratedModel<PingIsNotAvailableBoxEpoxyModel.Holder> {
  private OnModelBoundListener<PingIsNotAvailableBoxEpoxyModel_, PingIsNotAvailableBoxEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding comes first, so the debug check can take the model's hash once the model belongs to
    // this controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PingIsNotAvailableBoxEpoxyModel.Holder object, final int position) {
    // Fails when the hashCode now differs from the one taken at addTo, for example when linkText
    // is set on a model that was already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PingIsNotAvailableBoxEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a change made from inside the bind is reported with this second
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PingIsNotAvailableBoxEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public PingIsNotAvailableBoxEpoxyModel_ onLinkClicked(Function0<Unit> onLinkClicked) {
    onMutation();
    super.onLinkClicked = onLinkClicked;
    return this;
  }

  public PingIsNotAvailableBoxEpoxyModel_ onDismissClicked(Function0<Unit> onDismissClicked) {
    onMutation();
    super.onDismissClicked = onDismissClicked;
    return this;
  }

  public PingIsNotAvailableBoxEpoxyModel_ linkText(String linkText) {
    onMutation();
    super.linkText = linkText;
    return this;
  }

  /**
   * Overridden only to return this type, so id can sit anywhere in a setter chain.
   */
  @Override
  public PingIsNotAvailableBoxEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PingIsNotAvailableBoxEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected PingIsNotAvailableBoxEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Gives each new view a fresh holder; the parent is not used.
    return new PingIsNotAvailableBoxEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PingIsNotAvailableBoxEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PingIsNotAvailableBoxEpoxyModel_ that = (PingIsNotAvailableBoxEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Callbacks count only by being null or not. Two rows with different lambdas but the same
    // linkText are equal, so a new lambda alone does not make the list rebind the row.
    if ((this.onLinkClicked == null) != (that.onLinkClicked == null)) {
      return false;
    }
    if ((this.onDismissClicked == null) != (that.onDismissClicked == null)) {
      return false;
    }
    // linkText is compared by value, and two nulls count as equal.
    if (this.linkText != null ? !this.linkText.equals(that.linkText) : that.linkText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field folds in as 31 * result + part, and a set callback adds 1. From a base hash of 0,
    // with no listener, both callbacks set and a null linkText, the result runs 0, 1, 32, then
    // 992.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.onLinkClicked != null ? 1 : 0);
    result = 31 * result + (this.onDismissClicked != null ? 1 : 0);
    result = 31 * result + (this.linkText != null ? this.linkText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PingIsNotAvailableBoxEpoxyModel_{" +
        "onLinkClicked=" + this.onLinkClicked + ", " + "onDismissClicked=" + this.onDismissClicked + ", " + "linkText=" + this.linkText +
        "}" + super.toString();
  }
}
