/*
 * Epoxy model for the documents footer row. Its setters record an upload callback and a label. The
 * bind hooks run an optional bound listener and check that the model is unchanged since it was
 * added. equals and hashCode decide whether Epoxy's diff rebinds the row.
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

/**
 * Adds chained setters, add and bind checks, and value equality to its parent model. Each setter
 * returns this.
 */
@Instrumented
public class JobsDocumentsFooterEpoxyModel_ extends JobsDocumentsFooterEpoxyModel
    implements GeneratedModel<JobsDocumentsFooterEpoxyModel.Holder> {
  /**
   * When present, it is called after each bind. Equality counts only whether it is present.
   */
  private OnModelBoundListener<JobsDocumentsFooterEpoxyModel_, JobsDocumentsFooterEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // With debug validation on, this records the state at add time for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobsDocumentsFooterEpoxyModel.Holder object,
      final int position) {
    // This throws under debug validation if a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobsDocumentsFooterEpoxyModel.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the listener, so a listener that mutates the model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public JobsDocumentsFooterEpoxyModel_ onUpload(Function0<Unit> onUpload) {
    // onMutation rejects changes to a model that is already added while debug validation is on.
    onMutation();
    this.onUpload = onUpload;
    return this;
  }

  public JobsDocumentsFooterEpoxyModel_ footerLabel(String footerLabel) {
    onMutation();
    this.footerLabel = footerLabel;
    return this;
  }

  @Override
  public JobsDocumentsFooterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobsDocumentsFooterEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected JobsDocumentsFooterEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is unused; Epoxy binds the holder to the inflated view later.
    return new JobsDocumentsFooterEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JobsDocumentsFooterEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobsDocumentsFooterEpoxyModel_ that = (JobsDocumentsFooterEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // onUpload is compared by presence only, so a new lambda on each rebuild does not cause a
    // rebind.
    if ((onUpload == null) != (that.onUpload == null)) {
      return false;
    }
    // Label comparison handles null: two null labels are equal.
    if (footerLabel != null ? !footerLabel.equals(that.footerLabel) : that.footerLabel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals. With hash h, no listener, onUpload set and a null label, the result is
    // ((h·31+0)·31+1)·31+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUpload != null ? 1 : 0);
    result = 31 * result + (footerLabel != null ? footerLabel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the label appears; the callback is left out.
    return "JobsDocumentsFooterEpoxyModel_{" + "footerLabel=" + footerLabel + "}" + super.toString();
  }
}
