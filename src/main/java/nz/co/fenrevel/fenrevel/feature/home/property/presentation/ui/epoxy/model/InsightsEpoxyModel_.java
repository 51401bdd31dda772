/*
 * Concrete Epoxy model for the insights card drawn in a ComposeView, adding the builder setters,
 * bind hooks and value equality that Epoxy uses to diff models. Each setter calls onMutation
 * before writing a field, so Epoxy can reject changes once the model has been added to a
 * controller. The pre-bind and post-bind hooks repeat that check around binding. equals and
 * hashCode compare the view state by value but look only at whether the click callback and bound
 * listener are set.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model;

import androidx.compose.ui.platform.ComposeView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

public class InsightsEpoxyModel_ extends InsightsEpoxyModel implements GeneratedModel<ComposeView>, InsightsEpoxyModelBuilder {
  /**
   * This is an optional callback run after each bind. Only whether it is set counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<InsightsEpoxyModel_, ComposeView> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is registered with the controller first, and then Epoxy's debug validation of the
    // added model runs.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ComposeView object,
      final int position) {
    // Throws with this message if the model's state differs from when it was added, catching a
    // mutation between diffing and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ComposeView object, int position) {
    // The listener runs before the final check, so a listener that mutates the model triggers the
    // during-bind error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ComposeView object) {
    super.unbind(object);
  }

  @Override
  public InsightsEpoxyModel_ viewState(Section.Insights viewState) {
    // onMutation runs before the assignment, so a model already added to a controller fails before
    // its state changes.
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @Override
  public InsightsEpoxyModel_ onInsightsCardClick(
      Function1<? super Section.Insights.PropertyInsightsLocation, Unit> onInsightsCardClick) {
    onMutation();
    this.onInsightsCardClick = onInsightsCardClick;
    return this;
  }

  @Override
  public InsightsEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public InsightsEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InsightsEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    InsightsEpoxyModel_ that = (InsightsEpoxyModel_) o;
    // For listener and callback fields, only null-ness is compared. Two models with different
    // click lambdas but equal view states are equal, so a freshly created lambda alone does not
    // make Epoxy rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    if ((onInsightsCardClick == null) != (that.onInsightsCardClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (viewState != null ? viewState.hashCode() : 0);
    // The callback adds 1 or 0, matching equals, which only checks whether it is set.
    result = 31 * result + (onInsightsCardClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the view state is printed, followed by the base model's string; the callback and
    // listener are left out.
    return "InsightsEpoxyModel_{"
        + "viewState=" + viewState
        + "}"
        + super.toString();
  }
}
