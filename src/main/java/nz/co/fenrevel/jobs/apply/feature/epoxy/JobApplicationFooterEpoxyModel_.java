/*
 * Epoxy model for the footer row, whose only state besides its id is the submit-application
 * callback. The setter calls onMutation before storing the callback, and addTo plus the two bind
 * hooks use Epoxy's debug validation to check that the model's hashCode did not change after it
 * joined a controller. Because the callback counts only as set or unset, equality between two
 * footers depends on the superclass state and on which callbacks are present.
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

/**
 * Generated model implementation for JobApplicationFooterEpoxyModel.
 */
@Instrumented
public class JobApplicationFooterEpoxyModel_ extends JobApplicationFooterEpoxyModel
    implements GeneratedModel<JobApplicationFooterEpoxyModel.Holder>, JobApplicationFooterEpoxyModelBuilder {
  private OnModelBoundListener<JobApplicationFooterEpoxyModel_, JobApplicationFooterEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set submit application click callback
   *
   * @param onSubmitApplicationClick
   */
  @Override
  public JobApplicationFooterEpoxyModel_ onSubmitApplicationClick(
      Function0<Unit> onSubmitApplicationClick) {
    // A call after the model has been added to a controller is what onMutation lets Epoxy's
    // validation detect.
    onMutation();
    this.onSubmitApplicationClick = onSubmitApplicationClick;
    return this;
  }

  @Override
  public JobApplicationFooterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobApplicationFooterEpoxyModelBuilder withId(CharSequence key) {
    // Delegates to withCharSequenceId, which stores the key through super.id the same way
    // id(CharSequence) does.
    return withCharSequenceId(key);
  }

  @Override
  public JobApplicationFooterEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public JobApplicationFooterEpoxyModel_ withCharSequenceId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return nz.co.fenrevel.jobs.apply.R.layout.recycler_view_item_job_application_footer;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new JobApplicationFooterEpoxyModel.Holder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Needs the super.addTo call first; this then captures the state the bind hooks check against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final JobApplicationFooterEpoxyModel.Holder object, final int position) {
    // Fails with this message if the model changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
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
    if (!(o instanceof JobApplicationFooterEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobApplicationFooterEpoxyModel_ that = (JobApplicationFooterEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onSubmitApplicationClick == null) != (that.onSubmitApplicationClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: super.hashCode() = 2 and no bound listener gives 31*2 = 62; with a submit
    // callback set the result is 923521*62 + 1 = 57258303, and without one it is 57258302.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (onSubmitApplicationClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints no fields of its own, only an empty brace pair followed by the superclass text.
    return "JobApplicationFooterEpoxyModel_{" +
        "}" + super.toString();
  }
}
