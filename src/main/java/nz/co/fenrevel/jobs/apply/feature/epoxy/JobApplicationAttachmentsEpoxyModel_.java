/*
 * Epoxy model for the attachments row, holding a CV, a cover letter, a cover-letter message and a
 * callback for attaching a document. Chained setters mark the model as mutated and return the
 * concrete type; addTo registers the model with its controller, and the bind hooks then check
 * through hashCode that nothing changed after it was added. Equality compares the data by value
 * but treats both callbacks only by whether they are set.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import nz.co.fenrevel.wrapper.model.Document;

/**
 * Generated model implementation for JobApplicationAttachmentsEpoxyModel.
 */
@Instrumented
public class JobApplicationAttachmentsEpoxyModel_ extends JobApplicationAttachmentsEpoxyModel
    implements GeneratedModel<JobApplicationAttachmentsEpoxyModel.Holder>, JobApplicationAttachmentsEpoxyModelBuilder {
  /**
   * Notified after each bind when non-null; only its presence takes part in equals and hashCode.
   */
  private OnModelBoundListener<JobApplicationAttachmentsEpoxyModel_, JobApplicationAttachmentsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set user CV
   *
   * @param cv
   */
  @Override
  public JobApplicationAttachmentsEpoxyModel_ cv(Document cv) {
    // onMutation lets Epoxy's validation reject a setter called once the model has been added to a
    // controller; the value itself is stored by the superclass setter.
    onMutation();
    super.setCv(cv);
    return this;
  }

  /**
   * Set user Cover Letter
   *
   * @param coverLetter
   */
  @Override
  public JobApplicationAttachmentsEpoxyModel_ coverLetter(Document coverLetter) {
    onMutation();
    super.setCoverLetter(coverLetter);
    return this;
  }

  /**
   * Set cover letter message
   *
   * @param coverLetterMessage
   */
  @Override
  public JobApplicationAttachmentsEpoxyModel_ coverLetterMessage(String coverLetterMessage) {
    onMutation();
    super.setCoverLetterMessage(coverLetterMessage);
    return this;
  }

  /**
   * Set on attach document click
   *
   * @param onAttachDocument
   */
  @Override
  public JobApplicationAttachmentsEpoxyModel_ onAttachDocument(
      Function3<? super Document.Type, ? super Document, ? super String, Unit> onAttachDocument) {
    onMutation();
    // Unlike the data setters, the callback is written to the field directly rather than through a
    // superclass setter.
    this.onAttachDocument = onAttachDocument;
    return this;
  }

  @Override
  public JobApplicationAttachmentsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobApplicationAttachmentsEpoxyModelBuilder withId(CharSequence key) {
    return withCharSequenceId(key);
  }

  @Override
  public JobApplicationAttachmentsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public JobApplicationAttachmentsEpoxyModel_ withCharSequenceId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return nz.co.fenrevel.jobs.apply.R.layout.recycler_view_item_job_application_attachments;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new JobApplicationAttachmentsEpoxyModel.Holder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo; it records this model's state with the controller so the bind
    // hooks have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final JobApplicationAttachmentsEpoxyModel.Holder object, final int position) {
    // Fails with this message if the model's hashCode differs from the one recorded when it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs before the second check, so a listener that alters the model is also
    // caught.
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
    if (!(o instanceof JobApplicationAttachmentsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobApplicationAttachmentsEpoxyModel_ that = (JobApplicationAttachmentsEpoxyModel_) o;
    // Callbacks and the bound listener count only by presence: two models differing just in which
    // lambda they hold compare equal, so a changed callback alone does not make Epoxy see the
    // model as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getCv() != null ? !getCv().equals(that.getCv()) : that.getCv() != null) {
      return false;
    }
    if (getCoverLetter() != null ? !getCoverLetter().equals(that.getCoverLetter()) : that.getCoverLetter() != null) {
      return false;
    }
    if (getCoverLetterMessage() != null ? !getCoverLetterMessage().equals(that.getCoverLetterMessage()) : that.getCoverLetterMessage() != null) {
      return false;
    }
    if ((onAttachDocument == null) != (that.onAttachDocument == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (getCv() != null ? getCv().hashCode() : 0);
    result = 31 * result + (getCoverLetter() != null ? getCoverLetter().hashCode() : 0);
    result = 31 * result + (getCoverLetterMessage() != null ? getCoverLetterMessage().hashCode() : 0);
    result = 31 * result + (onAttachDocument != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks and bound listener are left out of the text; the superclass description
    // follows the closing brace.
    return "JobApplicationAttachmentsEpoxyModel_{" +
        "cv=" + getCv() +
        ", coverLetter=" + getCoverLetter() +
        ", coverLetterMessage=" + getCoverLetterMessage() +
        "}" + super.toString();
  }
}
