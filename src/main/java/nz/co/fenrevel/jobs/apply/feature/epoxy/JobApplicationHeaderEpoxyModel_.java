/*
 * Adapts the job application header model to Epoxy. A chained jobListing setter changes its only
 * data. addTo registers the model with a controller and starts the debug checks, and the bind
 * hooks confirm nothing changed between adding and binding. equals and hashCode cover the listing
 * and whether a bound listener is set.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.common.data.JobListing;

@Instrumented
public class JobApplicationHeaderEpoxyModel_ extends JobApplicationHeaderEpoxyModel implements GeneratedModel<JobApplicationHeaderEpoxyModel.Holder>, JobApplicationHeaderEpoxyModelBuilder {
  /**
   * Callback run after each bind. Equality and hashing see only whether it is set, so swapping one
   * listener for another is not a change.
   */
  private OnModelBoundListener<JobApplicationHeaderEpoxyModel_, JobApplicationHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after the base registration so the debug checks start from the state the model had
    // when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final JobApplicationHeaderEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobApplicationHeaderEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the final check, so any edit it makes to the model is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(JobApplicationHeaderEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public JobApplicationHeaderEpoxyModel_ jobListing(JobListing jobListing) {

    // onMutation comes before the write so Epoxy can refuse the change once the model is in a
    // controller.
    onMutation();
    super.setJobListing(jobListing);
    return this;
  }

  @Override
  public JobApplicationHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobApplicationHeaderEpoxyModelBuilder withId(CharSequence key) {
    return id(key);
  }

  @Override
  public JobApplicationHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected JobApplicationHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new JobApplicationHeaderEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobApplicationHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    JobApplicationHeaderEpoxyModel_ that = (JobApplicationHeaderEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getJobListing() != null ? !getJobListing().equals(that.getJobListing()) : that.getJobListing() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // This hash is what the add-time and bind-time checks compare. A listing whose own hashCode
    // shifts after adding therefore also trips them.
    result = 923521 * result + (getJobListing() != null ? getJobListing().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JobApplicationHeaderEpoxyModel_{" +
        "jobListing=" + getJobListing() +
        "}" + super.toString();
  }
}
