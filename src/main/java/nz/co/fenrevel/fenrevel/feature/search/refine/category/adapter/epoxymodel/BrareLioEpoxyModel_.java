/*
 * Concrete category row model with an image, for an Epoxy list. Each chainable setter first calls
 * onMutation so the base model can flag changes made after the model was added to a controller,
 * then stores the value through the parent's setter. Binding is bracketed by checks: before and
 * after bind the model verifies that its state still matches what it had when added, and an
 * optional bound listener runs just before the second check. equals, hashCode and toString cover
 * the row's data so Epoxy can tell when a row needs rebinding.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.CategoryModel;

public class BrareLioEpoxyModel_ extends BrareLioEpoxyModel implements GeneratedModel<BrareLioHolder>, BrareLioEpoxyModelBuilder {
  /**
   * Called after each bind when non-null; equals and hashCode count only whether it is set, not
   * which listener it is.
   */
  private OnModelBoundListener<BrareLioEpoxyModel_, BrareLioHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time when debug validation is on, giving the later validate
    // calls something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BrareLioHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BrareLioHolder object, int position) {
    OnModelBoundListener<BrareLioEpoxyModel_, BrareLioHolder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes the model is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void unbind(BrareLioHolder object) {
    super.unbind(object);
  }

  public BrareLioEpoxyModel_ selectedSubcategory(String selectedSubcategory) {
    onMutation();
    super.setSelectedSubcategory(selectedSubcategory);
    return this;    
  }

  public BrareLioEpoxyModel_ isAllSelected(boolean isAllSelected) {
    onMutation();
    super.setAllSelected(isAllSelected);
    return this;    
  }

  public boolean isAllSelected() {
    return super.isAllSelected();
  }

  /**
   * @param imageUrl A sub category image url
   */
  public BrareLioEpoxyModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;    
  }

  /**
   * @param onClick A sub category on click function
   */
  public BrareLioEpoxyModel_ onClick(Function1<? super CategoryModel, Unit> onClick) {
    onMutation();
    // Stored on the inherited field directly rather than through a setter, but still after
    // onMutation like the other setters.
    this.onClick = onClick;
    return this;    
  }

  /**
   * @param categoryModel A category model with required data to bind
   */
  public BrareLioEpoxyModel_ categoryModel(CategoryModel categoryModel) {
    onMutation();
    super.setCategoryModel(categoryModel);
    return this;    
  }

  /**
   * @param title A sub category title
   */
  public BrareLioEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;    
  }

  /**
   * @param count Category results count
   */
  public BrareLioEpoxyModel_ count(Integer count) {
    onMutation();
    super.setCount(count);
    return this;    
  }

  /**
   * Both id overloads delegate to the base model and return this for chaining.
   */
  public BrareLioEpoxyModel_ id(long id) {
    super.id(id);
    return this;    
  }

  public BrareLioEpoxyModel_ id(Number... id) {
    super.id(id);
    return this;    
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof BrareLioEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BrareLioEpoxyModel_ that = (BrareLioEpoxyModel_) o;
    // Listeners and click handlers are compared by presence only, because two lambdas with the
    // same behaviour are still distinct objects; swapping one handler for another therefore leaves
    // the models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getSelectedSubcategory() != null ? !getSelectedSubcategory().equals(that.getSelectedSubcategory()) : that.getSelectedSubcategory() != null) {
      return false;
    }
    if (isAllSelected() != that.isAllSelected()) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    if (getCategoryModel() != null ? !getCategoryModel().equals(that.getCategoryModel()) : that.getCategoryModel() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getCount() != null ? !getCount().equals(that.getCount()) : that.getCount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors the fields of equals, so equal models give equal hashes; the parent hash goes in
    // first and each later field is folded in after multiplying the running value.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (getSelectedSubcategory() != null ? getSelectedSubcategory().hashCode() : 0);
    result = 31 * result + (isAllSelected() ? 1 : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (getCategoryModel() != null ? getCategoryModel().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getCount() != null ? getCount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the listener and onClick handler, showing only data fields followed by the
    // parent's string.
    return "BrareLioEpoxyModel_{" +
        "selectedSubcategory=" + getSelectedSubcategory() +
        ", isAllSelected=" + isAllSelected() +
        ", imageUrl=" + getImageUrl() +
        ", categoryModel=" + getCategoryModel() +
        ", title=" + getTitle() +
        ", count=" + getCount() +
        "}" + super.toString();
  }
}
