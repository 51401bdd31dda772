/*
 * Epoxy model for the cover letter footer row. Its setters record a message, a selected flag and
 * two String callbacks. The bind hooks run an optional bound listener and check that the model was
 * not changed since it was added. equals and hashCode decide when Epoxy's diff treats the row as
 * changed.
 */
package nz.co.fenrevel.jobs.document.epoxy;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds to its parent model the chained setters, bind checks and value equality that Epoxy needs.
 * Each setter returns this so calls can be chained.
 */
@Instrumented
public class JobsDocumentsCoverLetterFooterEpoxyModel_ extends JobsDocumentsCoverLetterFooterEpoxyModel
    implements GeneratedModel<JobsDocumentsCoverLetterFooterEpoxyModel.Holder> {
  /**
   * When present, it is called after each bind. equals and hashCode count only whether it is
   * present.
   */
  private OnModelBoundListener<JobsDocumentsCoverLetterFooterEpoxyModel_, JobsDocumentsCoverLetterFooterEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // With debug validation on, this records the model's state at add time, which the bind checks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobsDocumentsCoverLetterFooterEpoxyModel.Holder object,
      final int position) {
    // Under debug validation, this throws if the hash differs from the one recorded at add time,
    // meaning a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobsDocumentsCoverLetterFooterEpoxyModel.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The listener runs before this check, so a listener that changes the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is set, so a change to a model that is already added fails
   * before it takes effect.
   */
  public JobsDocumentsCoverLetterFooterEpoxyModel_ onWriteCoverLetter(Function1<String, Unit> onWriteCoverLetter) {
    onMutation();
    this.onWriteCoverLetter = onWriteCoverLetter;
    return this;
  }

  public JobsDocumentsCoverLetterFooterEpoxyModel_ onSelect(Function1<String, Unit> onSelect) {
    onMutation();
    this.onSelect = onSelect;
    return this;
  }

  public JobsDocumentsCoverLetterFooterEpoxyModel_ coverLetterMessage(String coverLetterMessage) {
    onMutation();
    // Goes through the parent's setter, unlike the callbacks, which are assigned to fields
    // directly.
    super.setCoverLetterMessage(coverLetterMessage);
    return this;
  }

  public JobsDocumentsCoverLetterFooterEpoxyModel_ messageSelected(boolean messageSelected) {
    onMutation();
    super.setMessageSelected(messageSelected);
    return this;
  }

  /**
   * Overridden only to return this type, so id calls can sit anywhere in a chain.
   */
  @Override
  public JobsDocumentsCoverLetterFooterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobsDocumentsCoverLetterFooterEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected JobsDocumentsCoverLetterFooterEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not needed; Epoxy binds the holder to the inflated view later.
    return new JobsDocumentsCoverLetterFooterEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JobsDocumentsCoverLetterFooterEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobsDocumentsCoverLetterFooterEpoxyModel_ that = (JobsDocumentsCoverLetterFooterEpoxyModel_) o;
    // Callbacks and the listener are compared by presence only. Two models with different lambdas
    // are equal, so rebuilding with fresh lambdas triggers no rebind. A changed lambda alone will
    // not reach a row that is already bound.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onWriteCoverLetter == null) != (that.onWriteCoverLetter == null)) {
      return false;
    }
    if ((onSelect == null) != (that.onSelect == null)) {
      return false;
    }
    // Message comparison handles null: two null messages are equal.
    if (getCoverLetterMessage() != null ? !getCoverLetterMessage().equals(that.getCoverLetterMessage()) : that.getCoverLetterMessage() != null) {
      return false;
    }
    if (getMessageSelected() != that.getMessageSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so each callback adds only 1 or 0. With hash h, no listener, both callbacks
    // set, a null message and selected true, the result is ((((h·31+0)·31+1)·31+1)·31+0)·31+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onWriteCoverLetter != null ? 1 : 0);
    result = 31 * result + (onSelect != null ? 1 : 0);
    result = 31 * result + (getCoverLetterMessage() != null ? getCoverLetterMessage().hashCode() : 0);
    result = 31 * result + (getMessageSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are left out; only the message and flag are shown, followed by the parent's text.
    return "JobsDocumentsCoverLetterFooterEpoxyModel_{" + "coverLetterMessage=" + getCoverLetterMessage() + ", messageSelected=" + getMessageSelected() + "}" + super.toString();
  }
}
