/*
 * Extends StartButtonEpoxyModel with chainable setters, bind-time checks and value equality for
 * use in an EpoxyController list. Each setter calls onMutation before it writes. addTo enables
 * debug validation, and handlePreBind and handlePostBind use it to confirm the model did not
 * change after being added or during binding. equals and hashCode use the title text, the
 * isActionEnabled result and whether the click callback and bound listener are set. A changed
 * title therefore triggers a rebind, while swapping one non-null callback for another does not.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public class StartButtonEpoxyModel_ extends StartButtonEpoxyModel
    implements GeneratedModel<StartButtonEpoxyModel.Holder>, StartButtonEpoxyModelBuilder {
  /**
   * Counted only by nullness in equals and hashCode; when it is set it is called after each bind.
   */
  private OnModelBoundListener<StartButtonEpoxyModel_, StartButtonEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the state at add time so later changes can be detected by the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StartButtonEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StartButtonEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Placed after the listener call so that a listener mutating the model during bind is
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(StartButtonEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public StartButtonEpoxyModel_ onStartListingClicked(Function0<Unit> onStartListingClicked) {
    onMutation();
    // Written to the field directly, unlike buttonTitle, which goes through setButtonTitle.
    // Because equals only checks nullness, replacing one lambda with another leaves the model
    // equal.
    this.onStartListingClicked = onStartListingClicked;
    return this;
  }

  @Override
  public boolean isActionEnabled() {
    // Its result feeds equals, hashCode and toString, so a change in what the parent returns
    // alters the model's identity for diffing.
    return super.isActionEnabled();
  }

  @Override
  public StartButtonEpoxyModel_ buttonTitle(String buttonTitle) {
    onMutation();
    // onMutation comes first so a write to an already added model is caught.
    super.setButtonTitle(buttonTitle);
    return this;
  }

  @Override
  public StartButtonEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StartButtonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected StartButtonEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new StartButtonEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StartButtonEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StartButtonEpoxyModel_ that = (StartButtonEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onStartListingClicked == null) != (that.onStartListingClicked == null)) {
      return false;
    }
    if (isActionEnabled() != that.isActionEnabled()) {
      return false;
    }
    // Null-safe comparison: two null titles are equal, but a null title and "Start" are not.
    if (getButtonTitle() != null ? !getButtonTitle().equals(that.getButtonTitle()) : that.getButtonTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 = 31^4: three untracked listener slots contribute 0 each
    result = 923521 * result + (onStartListingClicked != null ? 1 : 0);
    result = 31 * result + (isActionEnabled() ? 1 : 0);
    // A null title contributes 0, so it hashes the same as any title whose hashCode is 0.
    result = 31 * result + (getButtonTitle() != null ? getButtonTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StartButtonEpoxyModel_{" +
        "isActionEnabled=" + isActionEnabled() +
        ", buttonTitle=" + getButtonTitle() +
        "}" + super.toString();
  }
}
