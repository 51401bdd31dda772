/*
 * Describes a toggle row as a model with a checked flag and a switch callback, configured through
 * chained setters and then added to an EpoxyController. Each setter calls onMutation() before
 * writing and returns this, which lets Epoxy's usage validation catch a setter called after the
 * model was added. Both bind hooks compare the model's hashCode with its value at add time. That
 * is why equals and hashCode must cover every field that changes the view.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public class EmailMeCopyEpoxyModel_ extends EmailMeCopyEpoxyModel
    implements GeneratedModel<EmailMeCopyEpoxyModel.Holder>, EmailMeCopyEpoxyModelBuilder {
  /**
   * Optional listener told about each completed bind; equals and hashCode only look at whether it
   * is set.
   */
  private OnModelBoundListener<EmailMeCopyEpoxyModel_, EmailMeCopyEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EmailMeCopyEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final EmailMeCopyEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so any change it makes to the model is reported
      // as a change during the bind call.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EmailMeCopyEpoxyModel.Holder object) {
    // Adds nothing to the base unbind; the holder is released exactly as the base class does it.
    super.unbind(object);
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.EmailMeCopyEpoxyModel_ isChecked(
      boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.EmailMeCopyEpoxyModel_ onSwitchToggled(
      Function1<? super Boolean, Unit> onSwitchToggled) {
    onMutation();
    this.onSwitchToggled = onSwitchToggled;
    return this;
  }

  @Override
  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.EmailMeCopyEpoxyModel_ id(
      long id) {
    super.id(id);
    return this;
  }

  public nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.EmailMeCopyEpoxyModel_ id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected EmailMeCopyEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new EmailMeCopyEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmailMeCopyEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    EmailMeCopyEpoxyModel_ that = (EmailMeCopyEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if (isChecked != that.isChecked) return false;
    // Only the null-ness of onSwitchToggled is compared, so a fresh lambda on each rebuild still
    // leaves the model equal and the row is not rebound for that alone.
    if ((onSwitchToggled == null) != (that.onSwitchToggled == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: the listener and callback add 1 when set and 0 when not. With a super hash
    // of 0, no listener, isChecked true and a callback set, result goes 0, 0, 1, then 32.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (isChecked ? 1 : 0);
    result = 31 * result + (onSwitchToggled != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only isChecked before the base text, leaving out both the callback and the listener.
    return "EmailMeCopyEpoxyModel_{" +
        "isChecked=" + isChecked +
        "}" + super.toString();
  }
}
