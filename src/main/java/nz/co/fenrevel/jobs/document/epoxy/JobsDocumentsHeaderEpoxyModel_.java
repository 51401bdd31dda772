/*
 * Concrete header model that adds chainable setters, bind-time checks and value equality on top of
 * JobsDocumentsHeaderEpoxyModel. Each setter calls onMutation before writing, so a change to a
 * model already added to a controller is reported. During binding, handlePreBind and
 * handlePostBind check that state has not changed since addTo, and post-bind first notifies an
 * optional bound listener. equals and hashCode compare label values and flags but only whether
 * callbacks are present, and the controller uses them when comparing rows.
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

@Instrumented
public class JobsDocumentsHeaderEpoxyModel_ extends JobsDocumentsHeaderEpoxyModel
    implements GeneratedModel<JobsDocumentsHeaderEpoxyModel.Holder>,
        JobsDocumentsHeaderEpoxyModelBuilder {
  /**
   * Notified after every bind when non-null; equals and hashCode count only whether it is set, not
   * which listener it is.
   */
  private OnModelBoundListener<JobsDocumentsHeaderEpoxyModel_, JobsDocumentsHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public JobsDocumentsHeaderEpoxyModelBuilder withId(CharSequence key) {
    // Routes through applyId, so withId and id(CharSequence) both end in the same super.id call.
    return applyId(key);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass registers the model first; the validation step then lets later
    // validateStateHasNotChangedSinceAdded calls compare against the state at this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final JobsDocumentsHeaderEpoxyModel.Holder object, final int position) {
    // Checks before binding that no field changed after the model was added; the message names
    // this phase so a failure shows where the rule broke.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobsDocumentsHeaderEpoxyModel.Holder object,
      final int position) {
    // The listener runs before the post-bind check, so a listener that mutates the model is caught
    // by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(
      final JobsDocumentsHeaderEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public JobsDocumentsHeaderEpoxyModel_ headerLabel(String headerLabel) {
    // onMutation must come before the write so a change to an already-added model is reported
    // before the value is replaced.
    onMutation();
    this.headerLabel = headerLabel;
    return this;
  }

  @Override
  public JobsDocumentsHeaderEpoxyModel_ descriptionLabel(String descriptionLabel) {
    onMutation();
    // Unlike headerLabel, which is written straight to the field, this and the remaining values go
    // through the superclass setters.
    super.setDescriptionLabel(descriptionLabel);
    return this;
  }

  @Override
  public JobsDocumentsHeaderEpoxyModel_ showSeeAll(boolean showSeeAll) {
    onMutation();
    super.setShowSeeAll(showSeeAll);
    return this;
  }

  @Override
  public JobsDocumentsHeaderEpoxyModel_ onSeeAll(Function0<Unit> onSeeAll) {
    onMutation();
    super.setOnSeeAll(onSeeAll);
    return this;
  }

  @Override
  public JobsDocumentsHeaderEpoxyModel_ showDescription(boolean showDescription) {
    onMutation();
    super.setShowDescription(showDescription);
    return this;
  }

  /**
   * Overridden only to narrow the return type so chained calls keep this class.
   */
  @Override
  public JobsDocumentsHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobsDocumentsHeaderEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Shared body behind withId; it sets the same id as id(CharSequence).
   */
  public JobsDocumentsHeaderEpoxyModel_ applyId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected JobsDocumentsHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each call returns a fresh holder; the parent view is not used.
    return new JobsDocumentsHeaderEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JobsDocumentsHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobsDocumentsHeaderEpoxyModel_ that = (JobsDocumentsHeaderEpoxyModel_) o;
    // The listener and the see-all callback are compared only by null-ness, because two lambdas
    // for the same action are usually distinct objects; swapping one non-null callback for another
    // therefore leaves the models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (headerLabel != null ? !headerLabel.equals(that.headerLabel) : that.headerLabel != null) {
      return false;
    }
    if (getDescriptionLabel() != null ? !getDescriptionLabel().equals(that.getDescriptionLabel()) : that.getDescriptionLabel() != null) {
      return false;
    }
    if (getShowSeeAll() != that.getShowSeeAll()) {
      return false;
    }
    if ((getOnSeeAll() == null) != (that.getOnSeeAll() == null)) {
      return false;
    }
    if (getShowDescription() != that.getShowDescription()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash follows equals and uses the label values, null-ness and the two flags, so equal
    // models always hash alike.
    int result = super.hashCode();
    // Traced: with both labels null, both flags false and no listener or callback, every added
    // term is 0 and the result is 31^9 times super.hashCode(), wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (headerLabel != null ? headerLabel.hashCode() : 0);
    result = 31 * result + (getDescriptionLabel() != null ? getDescriptionLabel().hashCode() : 0);
    result = 31 * result + (getShowSeeAll() ? 1 : 0);
    result = 31 * result + (getOnSeeAll() != null ? 1 : 0);
    result = 31 * result + (getShowDescription() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener and callback are left out; the superclass string is appended after the closing
    // brace.
    return "JobsDocumentsHeaderEpoxyModel_{headerLabel=" + headerLabel
        + ", descriptionLabel=" + getDescriptionLabel()
        + ", showSeeAll=" + getShowSeeAll()
        + ", showDescription=" + getShowDescription()
        + "}"
        + super.toString();
  }
}
