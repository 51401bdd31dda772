/*
 * Epoxy model for one document row. Its setters record the document, a selected flag and two
 * document callbacks. The bind hooks run an optional bound listener and check that nothing changed
 * since the model was added. equals and hashCode let Epoxy's diff skip rebinding when the document
 * and flag are unchanged.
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
import nz.co.fenrevel.wrapper.model.Document;

/**
 * Implements the builder interface, so the Kotlin jobsDocuments function can configure it through
 * its initializer.
 */
@Instrumented
public class JobsDocumentsEpoxyModel_ extends JobsDocumentsEpoxyModel
    implements GeneratedModel<JobsDocumentsEpoxyModel.Holder>, JobsDocumentsEpoxyModelBuilder {
  /**
   * When present, it is called after each bind. Equality counts only whether it is present.
   */
  private OnModelBoundListener<JobsDocumentsEpoxyModel_, JobsDocumentsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Under debug validation, this records the state at add time, which the bind checks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final JobsDocumentsEpoxyModel.Holder object,
      final int position) {
    // This throws under debug validation when the hash no longer matches the one from add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final JobsDocumentsEpoxyModel.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This runs after the listener, so a listener that changes the model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public JobsDocumentsEpoxyModel_ document(Document document) {
    // onMutation runs first, so a change to a model that is already added fails before the field
    // is set.
    onMutation();
    this.document = document;
    return this;
  }

  @Override
  public JobsDocumentsEpoxyModel_ selected(boolean selected) {
    onMutation();
    // selected goes through the parent's setter; the document and callbacks are set on fields
    // directly.
    super.setSelected(selected);
    return this;
  }

  @Override
  public JobsDocumentsEpoxyModel_ onAttach(Function1<Document, Unit> onAttach) {
    onMutation();
    this.onAttach = onAttach;
    return this;
  }

  @Override
  public JobsDocumentsEpoxyModel_ onView(Function1<Document, Unit> onView) {
    onMutation();
    this.onView = onView;
    return this;
  }

  @Override
  public JobsDocumentsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobsDocumentsEpoxyModel_ id(Number... ids) {
    // The varargs are passed on as one array, for Epoxy to combine into a single id.
    super.id(ids);
    return this;
  }

  @Override
  public JobsDocumentsEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected JobsDocumentsEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; Epoxy binds the holder to the inflated view later.
    return new JobsDocumentsEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JobsDocumentsEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobsDocumentsEpoxyModel_ that = (JobsDocumentsEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The document is compared with its own equals, so a change in it makes the row rebind.
    if (document != null ? !document.equals(that.document) : that.document != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // Callbacks are compared only by presence, so rebuilding with new lambdas causes no rebind. A
    // changed lambda alone does not reach a row that is already bound.
    if ((onAttach == null) != (that.onAttach == null)) {
      return false;
    }
    if ((onView == null) != (that.onView == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals. With hash h, no listener, document hash d, selected false and both callbacks
    // set, the result is ((((h·31+0)·31+d)·31+0)·31+1)·31+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (document != null ? document.hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (onAttach != null ? 1 : 0);
    result = 31 * result + (onView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the document and flag are shown; the callbacks are left out.
    return "JobsDocumentsEpoxyModel_{" + "document=" + document + ", selected=" + getSelected() + "}" + super.toString();
  }
}
