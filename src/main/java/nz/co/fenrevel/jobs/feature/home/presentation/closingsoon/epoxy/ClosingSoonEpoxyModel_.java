/*
 * Gives ClosingSoonEpoxyModel chained setters, a bind-listener hook and value equality for Epoxy.
 * Each setter calls onMutation before writing, so the model base can flag changes made after the
 * model joined a controller. The checks around binding catch changes made later still. equals and
 * hashCode cover the job, the callback and whether a bind listener is set, which Epoxy's diffing
 * uses to tell a changed row from an unchanged one.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.common.data.JobListing;
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack;

@Instrumented
public class ClosingSoonEpoxyModel_ extends ClosingSoonEpoxyModel implements GeneratedModel<ClosingSoonEpoxyModel.Holder> {
  /**
   * Only whether it is set counts in equals and hashCode, not which listener it is.
   */
  private OnModelBoundListener<ClosingSoonEpoxyModel_, ClosingSoonEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so the later validate calls can compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ClosingSoonEpoxyModel.Holder viewHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ClosingSoonEpoxyModel.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a listener that changes the model is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ClosingSoonEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  public ClosingSoonEpoxyModel_ closingSoonJob(JobListing closingSoonJob) {
    // Called before the field changes, as in callback below.
    onMutation();
    this.closingSoonJob = closingSoonJob;
    return this;
  }

  public ClosingSoonEpoxyModel_ callback(ClosingSoonCallBack callback) {
    onMutation();
    this.callback = callback;
    return this;
  }

  @Override
  public ClosingSoonEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClosingSoonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected ClosingSoonEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new ClosingSoonEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClosingSoonEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ClosingSoonEpoxyModel_ that = (ClosingSoonEpoxyModel_) o;
    // Two models match only if both or neither have a bind listener.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (closingSoonJob != null ? !closingSoonJob.equals(that.closingSoonJob) : that.closingSoonJob != null) {
      return false;
    }
    if (callback != null ? !callback.equals(that.callback) : that.callback != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Uses 1 or 0 for the listener, matching equals, which compares only its presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (closingSoonJob != null ? closingSoonJob.hashCode() : 0);
    result = 31 * result + (callback != null ? callback.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClosingSoonEpoxyModel_{"
        + "closingSoonJob=" + closingSoonJob
        + ", callback=" + callback
        + "}"
        + super.toString();
  }
}
