/*
 * Epoxy model for the documents empty state. Its setters record an upload callback, a cover letter
 * callback, labels and a message. The bind hooks run an optional bound listener and check that the
 * model was unchanged since it was added. equals and hashCode decide whether Epoxy's diff rebinds
 * the row.
 */
package nz.co.fenrevel.jobs.document.epoxy;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import nz.co.fenrevel.jobs.document.model.JobsDocumentLabels;

/**
 * Extends the parent model with chained setters, add and bind checks, and value equality. Each
 * setter returns this.
 */
@Instrumented
public class JobsDocumentsEmptyStateEpoxyModel_ extends JobsDocumentsEmptyStateEpoxyModel
    implements GeneratedModel<JobsDocumentsEmptyStateEpoxyModel.Holder> {
  /**
   * When present, it is called after each bind. Equality counts only whether it is present.
   */
  private OnModelBoundListener<JobsDocumentsEmptyStateEpoxyModel_, JobsDocumentsEmptyStateEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Under debug validation, this stores the state seen at add time for the bind checks to
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobsDocumentsEmptyStateEpoxyModel.Holder object,
      final int position) {
    // This throws under debug validation if the model changed after it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobsDocumentsEmptyStateEpoxyModel.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the listener, so a listener that mutates the model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onUpload takes no argument, while onWriteCoverLetter receives a String.
   */
  public JobsDocumentsEmptyStateEpoxyModel_ onUpload(Function0<Unit> onUpload) {
    // onMutation rejects the change if the model has already been added while debug validation is
    // on.
    onMutation();
    this.onUpload = onUpload;
    return this;
  }

  public JobsDocumentsEmptyStateEpoxyModel_ onWriteCoverLetter(Function1<String, Unit> onWriteCoverLetter) {
    onMutation();
    this.onWriteCoverLetter = onWriteCoverLetter;
    return this;
  }

  public JobsDocumentsEmptyStateEpoxyModel_ labels(JobsDocumentLabels labels) {
    onMutation();
    this.labels = labels;
    return this;
  }

  public JobsDocumentsEmptyStateEpoxyModel_ coverLetterMessage(String coverLetterMessage) {
    onMutation();
    // The message goes through the parent's setter; the other three values are set on fields
    // directly.
    super.setCoverLetterMessage(coverLetterMessage);
    return this;
  }

  /**
   * Overridden only to keep this type as the return value for chaining.
   */
  @Override
  public JobsDocumentsEmptyStateEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobsDocumentsEmptyStateEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected JobsDocumentsEmptyStateEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is unused; Epoxy binds the holder to the inflated view afterwards.
    return new JobsDocumentsEmptyStateEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JobsDocumentsEmptyStateEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobsDocumentsEmptyStateEpoxyModel_ that = (JobsDocumentsEmptyStateEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Callbacks are compared by presence, so fresh lambdas on each rebuild do not cause a rebind.
    // A different lambda alone does not reach a row that is already bound.
    if ((onUpload == null) != (that.onUpload == null)) {
      return false;
    }
    if ((onWriteCoverLetter == null) != (that.onWriteCoverLetter == null)) {
      return false;
    }
    // labels are compared with their own equals; two null labels are equal.
    if (labels != null ? !labels.equals(that.labels) : that.labels != null) {
      return false;
    }
    if (getCoverLetterMessage() != null ? !getCoverLetterMessage().equals(that.getCoverLetterMessage()) : that.getCoverLetterMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: presence adds 1 or 0, and labels and message add their own hash or 0. With
    // hash h, only onUpload set and labels and message null, the result is
    // (((h·31+0)·31+1)·31+0)·31·31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUpload != null ? 1 : 0);
    result = 31 * result + (onWriteCoverLetter != null ? 1 : 0);
    result = 31 * result + (labels != null ? labels.hashCode() : 0);
    result = 31 * result + (getCoverLetterMessage() != null ? getCoverLetterMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only labels and message appear; the callbacks are left out.
    return "JobsDocumentsEmptyStateEpoxyModel_{" + "labels=" + labels + ", coverLetterMessage=" + getCoverLetterMessage() + "}" + super.toString();
  }
}
