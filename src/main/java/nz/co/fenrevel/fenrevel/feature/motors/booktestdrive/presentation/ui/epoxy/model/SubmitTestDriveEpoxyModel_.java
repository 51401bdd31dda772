/*
 * An Epoxy model subclass for the submit button that adds mutation checks, bind validation and
 * equality over its attributes. Each setter calls onMutation before it changes a value. The bind
 * hooks check that the model was not changed after being added to a controller or during the bind.
 * Equality and the hash use textResId, and only whether onClick and the bound listener are set.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
@Instrumented
public class SubmitTestDriveEpoxyModel_ extends SubmitTestDriveEpoxyModel implements GeneratedModel<SubmitTestDriveEpoxyModel.Holder>, SubmitTestDriveEpoxyModelBuilder {
  private OnModelBoundListener<SubmitTestDriveEpoxyModel_, SubmitTestDriveEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  public SubmitTestDriveEpoxyModel_() {
    super();
  }

  @Override
  public SubmitTestDriveEpoxyModelBuilder idWithKey(CharSequence key) {
    return id(key);
  }

  /**
   * addWithDebugValidation records the state that validateStateHasNotChangedSinceAdded later
   * checks against during binding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SubmitTestDriveEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SubmitTestDriveEpoxyModel.Holder object, int position) {
    // The listener is optional; without one, only the check runs.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SubmitTestDriveEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public SubmitTestDriveEpoxyModel_ textResId(int textResId) {
    onMutation();
    super.setTextResId(textResId);
    return this;
  }

  /**
   * onMutation runs first, so a change to a model already added to a controller is caught before
   * the value changes.
   */
  @Override
  public SubmitTestDriveEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public SubmitTestDriveEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubmitTestDriveEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubmitTestDriveEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected SubmitTestDriveEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new SubmitTestDriveEpoxyModel.Holder();
  }

  /**
   * Two models that differ only in which onClick lambda they carry are equal, so Epoxy does not
   * rebind for a new lambda alone.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubmitTestDriveEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    SubmitTestDriveEpoxyModel_ that = (SubmitTestDriveEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getTextResId() != that.getTextResId()) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Kept in step with equals. Each step multiplies by 31 and then adds a part: the lambda and the
   * listener each add only 1 or 0, and textResId adds its value.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTextResId();
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubmitTestDriveEpoxyModel_{" +
        "textResId=" + getTextResId() +
        "}" + super.toString();
  }
}
