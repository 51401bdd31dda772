/*
 * Wraps CategorySuggestionEpoxyModel with chainable setters, Epoxy's debug validation and
 * value-based equality. Each setter calls onMutation first, which Epoxy uses to reject changes
 * after the model has been added to a controller, then stores the value and returns this. Equality
 * compares the category view state by equals and the selected flag by value, but checks only
 * whether the selection callback is present. Validation runs when the model is added and around
 * binding, so mutations made during those steps raise an error.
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
public class CategorySuggestionEpoxyModel_ extends CategorySuggestionEpoxyModel implements GeneratedModel<CategorySuggestionEpoxyModel.Holder>, CategorySuggestionEpoxyModelBuilder {
  private OnModelBoundListener<CategorySuggestionEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo so the model is registered before its hash is recorded for the later
    // validation checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Throws with this message if the model's hash has changed between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Placed after the listener call, so a listener that mutates the model is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
  }

  @Override
  public CategorySuggestionEpoxyModel_ categoryViewState(
      CategorySelectionViewState categoryViewState) {
    onMutation();
    // Assigned directly to the field instead of through a parent setter, yet it still takes part
    // in equals and hashCode.
    this.categoryViewState = categoryViewState;
    return this;
  }

  /**
   *设置是否选中分类
   */
  @Override
  public CategorySuggestionEpoxyModel_ isCategorySelected(boolean isCategorySelected) {
    onMutation();
    // Stored through the parent setter, and read back through the overridden getter that equals
    // and hashCode use.
    super.setCategorySelected(isCategorySelected);
    return this;
  }

  @Override
  public boolean isCategorySelected() {
    return super.isCategorySelected();
  }

  @Override
  public CategorySuggestionEpoxyModel_ onCategorySelected(Function0<Unit> onCategorySelected) {
    onMutation();
    // Only null versus non-null counts in equality, so replacing one lambda with another does not
    // mark the model as changed.
    this.onCategorySelected = onCategorySelected;
    return this;
  }

  @Override
  public CategorySuggestionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CategorySuggestionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategorySuggestionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CategorySuggestionEpoxyModel_ that = (CategorySuggestionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: both null match, otherwise CategorySelectionViewState.equals decides.
    if (categoryViewState != null ? !categoryViewState.equals(that.categoryViewState) : that.categoryViewState != null) {
      return false;
    }
    if (isCategorySelected() != that.isCategorySelected()) {
      return false;
    }
    if ((onCategorySelected == null) != (that.onCategorySelected == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // three unused listener slots each contribute 0, folding into 31^4
    result = 923521 * result + (categoryViewState != null ? categoryViewState.hashCode() : 0);
    result = 31 * result + (isCategorySelected() ? 1 : 0);
    result = 31 * result + (onCategorySelected != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Omits the callback and appends the parent's toString after the closing brace.
    return "CategorySuggestionEpoxyModel_{"
        + "categoryViewState=" + categoryViewState
        + ", isCategorySelected=" + isCategorySelected()
        + "}"
        + super.toString();
  }
}
