/*
 * Extends SpacerEpoxyModel with chainable setters, bind-time checks and value equality so it can
 * be placed in an EpoxyController list. Each setter calls onMutation before it writes. addTo
 * registers the model and then enables debug validation. handlePreBind and handlePostBind use that
 * validation to confirm the model was not changed after being added or while it was being bound.
 * equals and hashCode compare dimen and whether a bound listener is set, so the controller's
 * diffing rebinds a spacer only when one of those differs.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SpacerEpoxyModel_ extends SpacerEpoxyModel
    implements GeneratedModel<SpacerEpoxyModel.Holder>, SpacerEpoxyModelBuilder {
  /**
   * Only whether this is null affects equals and hashCode; when it is non-null it is called after
   * each bind, before the post-bind check.
   */
  private OnModelBoundListener<SpacerEpoxyModel_, SpacerEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, which gives the later
    // validateStateHasNotChangedSinceAdded calls something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpacerEpoxyModel.Holder object,
      final int position) {
    // Throws with this message and the position if a setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SpacerEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that mutates the model trips this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SpacerEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public SpacerEpoxyModel_ dimen(int dimen) {
    // onMutation must run before the write so that a change to a model already added to a
    // controller is caught rather than silently applied.
    onMutation();
    super.setDimen(dimen);
    return this;
  }

  @Override
  public SpacerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpacerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected SpacerEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new SpacerEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpacerEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpacerEpoxyModel_ that = (SpacerEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A differing dimen makes the models unequal, which tells the controller the spacer needs
    // rebinding.
    if (getDimen() != that.getDimen()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 = 31^4: three untracked listener slots contribute 0 each
    result = 923521 * result + getDimen();
    return result;
  }

  @Override
  public String toString() {
    return "SpacerEpoxyModel_{" +
        "dimen=" + getDimen() +
        "}" + super.toString();
  }
}
