/*
 * Configures one category row for an Epoxy list. The setters fill in the category and its click
 * callback, and each one calls onMutation first so Epoxy can reject changes to a model already in
 * a controller. addTo registers the model with debug validation, and the pre-bind and post-bind
 * hooks check that its state has not changed since then. The optional bound and unbound listeners
 * run after bind and on unbind. equals and hashCode compare the category by value but the
 * callbacks and listeners only by whether they are set, and this decides when Epoxy treats a row
 * as changed.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.data.Category;

public class CategoryEpoxyModel_ extends CategoryEpoxyModel implements GeneratedModel<CategoryEpoxyModel.Holder>, CategoryEpoxyModelBuilder {
  private OnModelBoundListener<CategoryEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CategoryEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public CategoryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Throws if a setter ran between addTo and binding, because the list diff would otherwise be
    // out of step with what is shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs before the second check, so a listener that changes the model during bind
    // is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CategoryEpoxyModel_ category(Category category) {
    // onMutation must come before the write so that Epoxy can refuse the change while the model is
    // live.
    this.onMutation();
    this.category = category;
    return this;
  }

  @Override
  public CategoryEpoxyModel_ onCategoryClick(
      Function1<? super Category, Unit> onCategoryClick) {
    this.onMutation();
    this.onCategoryClick = onCategoryClick;
    return this;
  }

  public CategoryEpoxyModel_ setId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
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
    // Callbacks count only by whether they are present. Two rows with different click lambdas
    // still compare equal, so replacing only the callback does not rebind the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    if ((onCategoryClick == null) != (that.onCategoryClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each optional field adds 1 or 0, matching equals, so equal models always hash equally.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (onCategoryClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoryEpoxyModel_{"
        + "category=" + category
        + ", onCategoryClick=" + onCategoryClick
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.motors_category_row;
  }
}
