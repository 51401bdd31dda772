/*
 * Adapts the profile card model to Epoxy. Chained setters call onMutation and then record their
 * field. addTo registers the model and starts the debug checks, and the bind hooks verify the
 * state still matches what was added. equals and hashCode compare the name, contact details,
 * listing, visible date and send flag by value, but the two callbacks and the bound listener only
 * by whether they are set. So a data change makes the model differ from its previous copy, while a
 * new lambda instance alone does not.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails;
import nz.co.fenrevel.jobs.common.data.JobListing;

@Instrumented
public class JobApplicationProfileEpoxyModel_ extends JobApplicationProfileEpoxyModel implements GeneratedModel<JobApplicationProfileEpoxyModel.Holder>, JobApplicationProfileEpoxyModelBuilder {
  /**
   * Post-bind callback, counted in equality only as present or absent.
   */
  private OnModelBoundListener<JobApplicationProfileEpoxyModel_, JobApplicationProfileEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the base registration so the checks start from the state as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final JobApplicationProfileEpoxyModel.Holder object, final int position) {
    // Checks, before binding, that no setter ran since the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobApplicationProfileEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the final check, so edits it makes to the model are caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(JobApplicationProfileEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public JobApplicationProfileEpoxyModel_ profileName(String profileName) {

    onMutation();
    // Written straight to the field, unlike contactDetails and jobListing, which go through the
    // parent's setters.
    this.profileName = profileName;
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ contactDetails(ContactDetails contactDetails) {

    onMutation();
    super.setContactDetails(contactDetails);
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ jobListing(JobListing jobListing) {

    onMutation();
    super.setJobListing(jobListing);
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ profileVisibleDate(String profileVisibleDate) {

    onMutation();
    this.profileVisibleDate = profileVisibleDate;
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ sendProfileWithApplication(boolean sendProfileWithApplication) {

    onMutation();
    // A primitive, so equals compares it with != and hashCode folds it in as 1 or 0.
    super.setSendProfileWithApplication(sendProfileWithApplication);
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ onEditProfile(Function0<Unit> onEditProfile) {

    onMutation();
    // Only whether a callback is set affects equality, so replacing it with a new lambda leaves
    // the model equal to its previous copy.
    this.onEditProfile = onEditProfile;
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ onSendProfileWithApplication(Function1<? super Boolean, Unit> onSendProfileWithApplication) {

    onMutation();
    this.onSendProfileWithApplication = onSendProfileWithApplication;
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobApplicationProfileEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected JobApplicationProfileEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new JobApplicationProfileEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobApplicationProfileEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    JobApplicationProfileEpoxyModel_ that = (JobApplicationProfileEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each reference field is compared with equals, and two nulls count as equal.
    if (profileName != null ? !profileName.equals(that.profileName) : that.profileName != null) {
      return false;
    }
    if (getContactDetails() != null ? !getContactDetails().equals(that.getContactDetails()) : that.getContactDetails() != null) {
      return false;
    }
    if (getJobListing() != null ? !getJobListing().equals(that.getJobListing()) : that.getJobListing() != null) {
      return false;
    }
    if (profileVisibleDate != null ? !profileVisibleDate.equals(that.profileVisibleDate) : that.profileVisibleDate != null) {
      return false;
    }
    if (getSendProfileWithApplication() != that.getSendProfileWithApplication()) {
      return false;
    }
    if ((onEditProfile == null) != (that.onEditProfile == null)) {
      return false;
    }
    if ((onSendProfileWithApplication == null) != (that.onSendProfileWithApplication == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31 to the fourth power, spacing the name's hash from the listener flag; the later
    // fields use 31. The debug checks compare this result, so a field whose own hash changes after
    // adding also trips them.
    result = 923521 * result + (profileName != null ? profileName.hashCode() : 0);
    result = 31 * result + (getContactDetails() != null ? getContactDetails().hashCode() : 0);
    result = 31 * result + (getJobListing() != null ? getJobListing().hashCode() : 0);
    result = 31 * result + (profileVisibleDate != null ? profileVisibleDate.hashCode() : 0);
    result = 31 * result + (getSendProfileWithApplication() ? 1 : 0);
    result = 31 * result + (onEditProfile != null ? 1 : 0);
    result = 31 * result + (onSendProfileWithApplication != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields only; the callbacks and listener are left out.
    return "JobApplicationProfileEpoxyModel_{" +
        "profileName=" + profileName +
        ", contactDetails=" + getContactDetails() +
        ", jobListing=" + getJobListing() +
        ", profileVisibleDate=" + profileVisibleDate +
        ", sendProfileWithApplication=" + getSendProfileWithApplication() +
        "}" + super.toString();
  }
}
