/*
 * Epoxy model for the contact-details row, carrying the user's ContactDetails and a callback
 * invoked to change them. Setters call onMutation, write the field directly and return this for
 * chaining; addTo registers the model with its controller for debug validation, and the pre- and
 * post-bind hooks fail if the model's hashCode moved after that. equals and hashCode cover
 * contactDetails by value but the callback and bound listener only by presence.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails;

/**
 * Generated model implementation for JobApplicationContactDetailsEpoxyModel.
 */
@Instrumented
public class JobApplicationContactDetailsEpoxyModel_ extends JobApplicationContactDetailsEpoxyModel
    implements GeneratedModel<JobApplicationContactDetailsEpoxyModel.Holder>, JobApplicationContactDetailsEpoxyModelBuilder {
  /**
   * Optional hook called with the model, holder and position after binding; it counts in equals
   * only as set or unset.
   */
  private OnModelBoundListener<JobApplicationContactDetailsEpoxyModel_, JobApplicationContactDetailsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set user contact details
   *
   * @param contactDetails
   */
  @Override
  public JobApplicationContactDetailsEpoxyModel_ contactDetails(ContactDetails contactDetails) {
    // Runs before the write so Epoxy's validation can reject a change to a model already added to
    // a controller.
    onMutation();
    this.contactDetails = contactDetails;
    return this;
  }

  /**
   * Set on change contact details click
   *
   * @param onChangeContactDetails
   */
  @Override
  public JobApplicationContactDetailsEpoxyModel_ onChangeContactDetails(
      Function1<? super ContactDetails, Unit> onChangeContactDetails) {
    onMutation();
    this.onChangeContactDetails = onChangeContactDetails;
    return this;
  }

  @Override
  public JobApplicationContactDetailsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobApplicationContactDetailsEpoxyModelBuilder withId(CharSequence key) {
    // Same key handling as id(CharSequence), but typed as the builder interface.
    return withCharSequenceId(key);
  }

  @Override
  public JobApplicationContactDetailsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public JobApplicationContactDetailsEpoxyModel_ withCharSequenceId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout resource Epoxy inflates for this model when no other layout is set.
    return nz.co.fenrevel.jobs.apply.R.layout.recycler_view_item_job_application_contact_details;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new JobApplicationContactDetailsEpoxyModel.Holder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state with the controller right after it is added, giving the bind hooks
    // a baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final JobApplicationContactDetailsEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener runs, so a model changed during binding is reported with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JobApplicationContactDetailsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobApplicationContactDetailsEpoxyModel_ that = (JobApplicationContactDetailsEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (contactDetails != null ? !contactDetails.equals(that.contactDetails) : that.contactDetails != null) {
      return false;
    }
    // Replacing onChangeContactDetails with another non-null lambda leaves equals true.
    if ((onChangeContactDetails == null) != (that.onChangeContactDetails == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: super.hashCode() = 1 with no listener gives 31; with contactDetails null the
    // next step yields 923521*31 = 28629151, and a set callback makes the result 28629151*31 + 1 =
    // 887503682.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (contactDetails != null ? contactDetails.hashCode() : 0);
    result = 31 * result + (onChangeContactDetails != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only contactDetails is printed; the callback is omitted.
    return "JobApplicationContactDetailsEpoxyModel_{" +
        "contactDetails=" + contactDetails +
        "}" + super.toString();
  }
}
