/*
 * Adapts the full width divider model to the list library's model lifecycle. A model is added to a
 * controller, which records its state, then bound, with checks before and after binding that the
 * state has not changed since it was added. The class carries no display fields, so equals and
 * hashCode rest on the parent's state and on whether a bound listener is present.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Generated-form model of FullDividerEpoxyModel, written by hand in the form of its siblings (no annotation
 * processing here). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class FullDividerEpoxyModel_ extends FullDividerEpoxyModel implements GeneratedModel<FullDividerEpoxyModel.Holder> {
  /**
   * Optional callback run by handlePostBind once the holder is bound, before the final state
   * check.
   */
  private OnModelBoundListener<FullDividerEpoxyModel_, FullDividerEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Keeps the order super.addTo then validation, so the state recorded for later checks is taken
    // after the model is attached.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FullDividerEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FullDividerEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FullDividerEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public FullDividerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FullDividerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected FullDividerEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A fresh holder on each call; the parent view is not used.
    return new FullDividerEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FullDividerEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FullDividerEpoxyModel_ that = (FullDividerEpoxyModel_) o;
    // Only whether a listener is set is compared, not which one, so two models holding different
    // listeners still compare equal.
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
    return "FullDividerEpoxyModel_{" +
        "" +
        "}" + super.toString();
  }
}
