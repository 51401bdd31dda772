/*
 * The concrete Epoxy model for the selectable category row. Each setter calls onMutation first,
 * then stores the value in the parent and returns this for chaining. Around bind it checks that
 * the model has not changed since it was added to a controller, and after bind it calls the bound
 * listener when one is set. equals and hashCode compare every attribute, but for the two callbacks
 * they look only at whether each is set. toString lists the attributes, then the parent's text.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.adapter.epoxymodel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel.CategoryModel;

public class SelectableBrareLioEpoxyModel_ extends SelectableBrareLioEpoxyModel implements GeneratedModel<BrareLioHolder>, SelectableBrareLioEpoxyModelBuilder {
  /**
   * Called after each bind when non-null; equals and hashCode count only whether it is set.
   */
  private OnModelBoundListener<SelectableBrareLioEpoxyModel_, BrareLioHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as added, which the checks in handlePreBind and handlePostBind
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BrareLioHolder object, final int position) {
    // Throws when the state differs from that at addTo, for example after a setter was called
    // between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BrareLioHolder object, int position) {
    // Read into a local once, so the null check and the call use the same listener.
    OnModelBoundListener<SelectableBrareLioEpoxyModel_, BrareLioHolder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check catches changes made by the listener or during bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void unbind(BrareLioHolder object) {
    super.unbind(object);
  }

  public SelectableBrareLioEpoxyModel_ isCurrentCategory(boolean isCurrentCategory) {
    onMutation();
    // The Kotlin property isCurrentCategory has the setter setCurrentCategory, and the same holds
    // for isCategorySelected.
    super.setCurrentCategory(isCurrentCategory);
    return this;
  }

  public SelectableBrareLioEpoxyModel_ isCategorySelected(boolean isCategorySelected) {
    onMutation();
    super.setCategorySelected(isCategorySelected);
    return this;
  }

  public SelectableBrareLioEpoxyModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public SelectableBrareLioEpoxyModel_ onClick(Function1<? super CategoryModel, Unit> onClick) {
    onMutation();
    // onClick is written to the field directly instead of through a setter, but still after
    // onMutation.
    this.onClick = onClick;
    return this;
  }

  public SelectableBrareLioEpoxyModel_ categoryModel(CategoryModel categoryModel) {
    onMutation();
    super.setCategoryModel(categoryModel);
    return this;
  }

  public SelectableBrareLioEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public SelectableBrareLioEpoxyModel_ count(Integer count) {
    onMutation();
    super.setCount(count);
    return this;
  }

  public SelectableBrareLioEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SelectableBrareLioEpoxyModel_ id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectableBrareLioEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectableBrareLioEpoxyModel_ that = (SelectableBrareLioEpoxyModel_) o;
    // Callbacks are compared by presence only, so two models with equal data and different lambdas
    // are equal and are not rebound for a new lambda.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (isCurrentCategory() != that.isCurrentCategory()) {
      return false;
    }
    if (isCategorySelected() != that.isCategorySelected()) {
      return false;
    }
    // Null-safe: two nulls are equal, and null against a value is not.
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
    int result = super.hashCode();
    // Example: with parent hash h and no listener, this gives 31*h; isCurrentCategory true then
    // makes it 923521*31*h + 1. Products wrap on int overflow, which a hash allows.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (isCurrentCategory() ? 1 : 0);
    result = 31 * result + (isCategorySelected() ? 1 : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    // As in equals, onClick adds only 1 or 0, so models that differ only in their lambda hash
    // alike.
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (getCategoryModel() != null ? getCategoryModel().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getCount() != null ? getCount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out onClick and the bound listener; the parent's text follows the closing brace.
    return "SelectableBrareLioEpoxyModel_{" +
        "isCurrentCategory=" + isCurrentCategory() +
        ", isCategorySelected=" + isCategorySelected() +
        ", imageUrl=" + getImageUrl() +
        ", categoryModel=" + getCategoryModel() +
        ", title=" + getTitle() +
        ", count=" + getCount() +
        "}" + super.toString();
  }
}
