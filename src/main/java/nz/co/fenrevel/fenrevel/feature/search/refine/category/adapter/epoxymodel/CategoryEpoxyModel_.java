/*
 * Concrete category row model for an Epoxy list, without an image. Setters call onMutation before
 * storing through the parent, letting the base model flag edits made once the model sits in a
 * controller, and return this for chaining. Bind is wrapped in two state checks, one before and
 * one after, with an optional bound listener run just before the second. equals and hashCode
 * compare the row's data so Epoxy can decide whether a row changed.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.CategoryModel;

public class CategoryEpoxyModel_ extends CategoryEpoxyModel implements GeneratedModel<CategoryEpoxyModel.Holder>, CategoryEpoxyModelBuilder {
  /**
   * Invoked after bind only when set; equality looks only at whether one is present.
   */
  private OnModelBoundListener<CategoryEpoxyModel_, CategoryEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures the model's state when it is added, which the validate calls in the bind hooks
    // compare against when debug validation is on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CategoryEpoxyModel.Holder object,
      final int position) {
    // Fails if any setter changed the model after it was added but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CategoryEpoxyModel.Holder object, int position) {
    OnModelBoundListener<CategoryEpoxyModel_, CategoryEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener so edits made inside it or during bind are caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void unbind(CategoryEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public CategoryEpoxyModel_ selectedSubcategory(String selectedSubcategory) {
    onMutation();
    super.setSelectedSubcategory(selectedSubcategory);
    return this;    
  }

  public CategoryEpoxyModel_ isAllSelected(boolean isAllSelected) {
    onMutation();
    super.setAllSelected(isAllSelected);
    return this;    
  }

  public boolean isAllSelected() {
    return super.isAllSelected();
  }

  /**
   * @param onClick A sub category on click function
   */
  public CategoryEpoxyModel_ onClick(Function1<? super CategoryModel, Unit> onClick) {
    onMutation();
    // Set on the inherited field directly, still after onMutation like the other setters.
    this.onClick = onClick;
    return this;    
  }

  /**
   * @param categoryModel A category model with required data to bind
   */
  public CategoryEpoxyModel_ categoryModel(CategoryModel categoryModel) {
    onMutation();
    super.setCategoryModel(categoryModel);
    return this;    
  }

  /**
   * @param title A sub category title
   */
  public CategoryEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;    
  }

  /**
   * @param count Category results count
   */
  public CategoryEpoxyModel_ count(Integer count) {
    onMutation();
    super.setCount(count);
    return this;    
  }

  /**
   * Both id overloads go straight to the base model and return this for chaining.
   */
  public CategoryEpoxyModel_ id(long id) {
    super.id(id);
    return this;    
  }

  public CategoryEpoxyModel_ id(Number... id) {
    super.id(id);
    return this;    
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof CategoryEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoryEpoxyModel_ that = (CategoryEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getSelectedSubcategory() != null ? !getSelectedSubcategory().equals(that.getSelectedSubcategory()) : that.getSelectedSubcategory() != null) {
      return false;
    }
    if (isAllSelected() != that.isAllSelected()) {
      return false;
    }
    // Click handlers are compared only by being set or not, since lambdas with the same behaviour
    // are distinct objects; swapping one handler for another keeps the models equal.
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
    // Folds in the same fields as equals, in the same order, so equal models hash alike; most
    // steps multiply the running value by 31 before adding the next field.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (getSelectedSubcategory() != null ? getSelectedSubcategory().hashCode() : 0);
    result = 31 * result + (isAllSelected() ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (getCategoryModel() != null ? getCategoryModel().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getCount() != null ? getCount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only data fields, then the parent's string; the listener and click handler are left
    // out.
    return "CategoryEpoxyModel_{" +
        "selectedSubcategory=" + getSelectedSubcategory() +
        ", isAllSelected=" + isAllSelected() +
        ", categoryModel=" + getCategoryModel() +
        ", title=" + getTitle() +
        ", count=" + getCount() +
        "}" + super.toString();
  }
}
