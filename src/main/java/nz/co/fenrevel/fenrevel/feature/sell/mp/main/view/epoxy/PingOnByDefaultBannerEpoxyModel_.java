/*
 * Builds the row model for a banner whose only input is the dismiss callback, with a chainable
 * setter for it and for the id. The setter records the change through onMutation before it writes
 * the base class field, and addTo registers the model. Both bind hooks then compare the hashCode
 * with the one taken at add time. Because the callback counts only by whether it is set, the
 * model's identity for diffing rests on the base class equality.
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
 * Generated-form model of PingOnByDefaultBannerEpoxyModel, written by hand in the form of its siblings (the build runs no
 * annotation processing). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class PingOnByDefaultBannerEpoxyModel_ extends PingOnByDefaultBannerEpoxyModel implements GeneratedModel<PingOnByDefaultBannerEpoxyModel.Holder> {
  private OnModelBoundListener<PingOnByDefaultBannerEpoxyModel_, PingOnByDefaultBannerEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding comes first, so the debug check can take the hash of the model as registered with
    // this controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PingOnByDefaultBannerEpoxyModel.Holder object, final int position) {
    // Fails if the hash changed after addTo, for example when onDismissClicked is set to null on a
    // model that was already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PingOnByDefaultBannerEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a change made during binding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PingOnByDefaultBannerEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public PingOnByDefaultBannerEpoxyModel_ onDismissClicked(Function0<Unit> onDismissClicked) {
    onMutation();
    super.onDismissClicked = onDismissClicked;
    return this;
  }

  /**
   * Overridden only for the return type, which keeps chained calls on this class.
   */
  @Override
  public PingOnByDefaultBannerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PingOnByDefaultBannerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected PingOnByDefaultBannerEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Gives each new view a fresh holder; the parent is not used.
    return new PingOnByDefaultBannerEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PingOnByDefaultBannerEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PingOnByDefaultBannerEpoxyModel_ that = (PingOnByDefaultBannerEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only nullness counts, so swapping one lambda for another leaves the models equal and the row
    // is not rebound for that alone.
    if ((this.onDismissClicked == null) != (that.onDismissClicked == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, with a base hash of 7, no listener and a set callback, the result is 217 and
    // then 6728.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.onDismissClicked != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PingOnByDefaultBannerEpoxyModel_{" +
        "onDismissClicked=" + this.onDismissClicked +
        "}" + super.toString();
  }
}
