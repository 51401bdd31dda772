/*
 * Builds a list row for picking a primary or second category and guards it against being changed
 * after it joins an Epoxy controller. Each chainable setter calls onMutation before it writes.
 * addTo records a validation snapshot, and the pre-bind and post-bind hooks check that snapshot
 * again. equals and hashCode define what counts as a change: the view state and both flags compare
 * by value, while the two callbacks and the bound listener compare only by whether they are set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.CategorySelectionViewState;

@Instrumented
public class PrimaryCategoryEpoxyModel_ extends PrimaryCategoryEpoxyModel
    implements GeneratedModel<PrimaryCategoryEpoxyModel.Holder>, PrimaryCategoryEpoxyModelBuilder {
  /**
   * Optional bind callback. When it is non-null, handlePostBind passes it this model, the holder
   * and the position after each bind.
   */
  private OnModelBoundListener<PrimaryCategoryEpoxyModel_, PrimaryCategoryEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so that the snapshot is taken once the model belongs to the
    // controller. A later setter call that alters hashCode is then caught by the checks in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PrimaryCategoryEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PrimaryCategoryEpoxyModel.Holder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes this model is caught
      // by it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PrimaryCategoryEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public PrimaryCategoryEpoxyModel_ categoryViewState(CategorySelectionViewState categoryViewState) {
    // Every setter signals the change before writing, so the base model can detect a write made
    // after the model was added.
    onMutation();
    this.categoryViewState = categoryViewState;
    return this;
  }

  @Override
  public PrimaryCategoryEpoxyModel_ isSecondCategory(boolean isSecondCategory) {
    onMutation();
    super.setSecondCategory(isSecondCategory);
    return this;
  }

  @Override
  public boolean isSecondCategory() {
    return super.isSecondCategory();
  }

  @Override
  public PrimaryCategoryEpoxyModel_ onSelectClicked(Function0<Unit> onSelectClicked) {
    onMutation();
    this.onSelectClicked = onSelectClicked;
    return this;
  }

  @Override
  public PrimaryCategoryEpoxyModel_ onRemoveClicked(Function0<Unit> onRemoveClicked) {
    onMutation();
    this.onRemoveClicked = onRemoveClicked;
    return this;
  }

  @Override
  public PrimaryCategoryEpoxyModel_ isEditableField(boolean isEditableField) {
    onMutation();
    super.setEditableField(isEditableField);
    return this;
  }

  @Override
  public boolean isEditableField() {
    return super.isEditableField();
  }

  @Override
  public PrimaryCategoryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PrimaryCategoryEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected PrimaryCategoryEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each call creates a new holder, so no two views share one.
    return new PrimaryCategoryEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PrimaryCategoryEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PrimaryCategoryEpoxyModel_ that = (PrimaryCategoryEpoxyModel_) o;
    // Callbacks and the listener count only as set or unset. Two models with different non-null
    // lambdas but the same view state and flags are equal, so swapping a lambda alone is not seen
    // as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (((PrimaryCategoryEpoxyModel_) o).onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (categoryViewState != null ? !categoryViewState.equals(that.categoryViewState) : that.categoryViewState != null) {
      return false;
    }
    if (isSecondCategory() != that.isSecondCategory()) {
      return false;
    }
    if ((onSelectClicked == null) != (((PrimaryCategoryEpoxyModel_) o).onSelectClicked == null)) {
      return false;
    }
    if ((onRemoveClicked == null) != (((PrimaryCategoryEpoxyModel_) o).onRemoveClicked == null)) {
      return false;
    }
    if (isEditableField() != that.isEditableField()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 equals 31 × 31 × 31 × 31. The fields feed the hash in the same order equals checks
    // them, and the validation hooks compare this value with the one recorded in addTo.
    result = 923521 * result + (categoryViewState != null ? categoryViewState.hashCode() : 0);
    result = 31 * result + (isSecondCategory() ? 1 : 0);
    result = 31 * result + (onSelectClicked != null ? 1 : 0);
    result = 31 * result + (onRemoveClicked != null ? 1 : 0);
    result = 31 * result + (isEditableField() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only value fields, leaving out the callbacks and listener, and appends the base
    // model's string after the closing brace.
    return "PrimaryCategoryEpoxyModel_{"
        + "categoryViewState=" + categoryViewState
        + ", isSecondCategory=" + isSecondCategory()
        + ", isEditableField=" + isEditableField()
        + "}"
        + super.toString();
  }
}
