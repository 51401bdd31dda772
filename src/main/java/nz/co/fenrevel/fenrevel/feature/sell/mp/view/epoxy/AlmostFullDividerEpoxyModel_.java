/*
 * Adapts the almost full divider model to the list library's model lifecycle. addTo attaches it to
 * a controller and records its state, and the two bind hooks check that this state did not change
 * between adding and binding or during binding. equals and hashCode decide when two divider models
 * count as the same. The class adds no display fields, so equality rests on the parent's state
 * plus whether a bound listener is set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Generated-form model of AlmostFullDividerEpoxyModel, written by hand in the form of its siblings (no annotation
 * processing here). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class AlmostFullDividerEpoxyModel_ extends AlmostFullDividerEpoxyModel implements GeneratedModel<AlmostFullDividerEpoxyModel.Holder> {
  /**
   * When non-null, handlePostBind passes it this model, the holder and the position, before the
   * post-bind state check runs.
   */
  private OnModelBoundListener<AlmostFullDividerEpoxyModel_, AlmostFullDividerEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the recorded state is the one the model has once attached; both
    // bind-time checks compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AlmostFullDividerEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AlmostFullDividerEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener call, so changes a listener makes to the model during binding are
    // caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AlmostFullDividerEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public AlmostFullDividerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AlmostFullDividerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected AlmostFullDividerEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new AlmostFullDividerEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AlmostFullDividerEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AlmostFullDividerEpoxyModel_ that = (AlmostFullDividerEpoxyModel_) o;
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
    return "AlmostFullDividerEpoxyModel_{" +
        "" +
        "}" + super.toString();
  }
}
