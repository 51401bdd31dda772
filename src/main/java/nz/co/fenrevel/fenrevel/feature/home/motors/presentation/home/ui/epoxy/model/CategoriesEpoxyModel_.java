/*
 * Implements the categories builder on top of CategoriesEpoxyModel and hooks it into Epoxy's model
 * lifecycle. Each setter calls onMutation before storing its value, and addTo records the model's
 * state when the model joins a controller. The bind hooks compare that record against the current
 * hashCode to catch changes made after adding or during binding. equals and hashCode compare the
 * section data by value, but the listener and every callback only by whether they are null, and
 * that decides what counts as a change.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import androidx.compose.ui.platform.ComposeView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Category;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

public class CategoriesEpoxyModel_ extends CategoriesEpoxyModel implements GeneratedModel<ComposeView>, CategoriesEpoxyModelBuilder {
  /**
   * Optional listener that is told, after each bind, about this model, the bound view and its
   * position; only whether it is null affects equality.
   */
  private OnModelBoundListener<CategoriesEpoxyModel_, ComposeView> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash at the moment the model is added, which the later validate calls compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ComposeView object, final int position) {
    // Fails if the hashCode differs from the one recorded at addTo, which means a setter ran after
    // the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ComposeView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the listener, so a listener or bind step that changes hashed state is
    // reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ComposeView object) {
    super.unbind(object);
  }

  @Override
  public CategoriesEpoxyModel_ topCategories(Section.TopCategories topCategories) {
    // topCategories is written straight to the field, while the three callbacks below go through
    // the superclass setters, and equals and hashCode read those back through getters.
    onMutation();
    this.topCategories = topCategories;
    return this;
  }

  @Override
  public CategoriesEpoxyModel_ onCategoryClick(Function1<? super Category, Unit> onCategoryClick) {
    onMutation();
    this.onCategoryClick = onCategoryClick;
    return this;
  }

  @Override
  public CategoriesEpoxyModel_ onSeeAllClick(Function0<Unit> onSeeAllClick) {
    onMutation();
    super.setOnSeeAllClick(onSeeAllClick);
    return this;
  }

  @Override
  public CategoriesEpoxyModel_ onFindAnAgentClick(Function1<? super Category, Unit> onFindAnAgentClick) {
    onMutation();
    super.setOnFindAnAgentClick(onFindAnAgentClick);
    return this;
  }

  @Override
  public CategoriesEpoxyModel_ onSoldPropertiesClick(Function0<Unit> onSoldPropertiesClick) {
    onMutation();
    super.setOnSoldPropertiesClick(onSoldPropertiesClick);
    return this;
  }

  @Override
  public CategoriesEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CategoriesEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoriesEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    CategoriesEpoxyModel_ that = (CategoriesEpoxyModel_) o;
    // Callbacks and the listener are compared only by nullness: two models holding different
    // non-null lambdas are equal, so swapping one lambda for another is not seen as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if (topCategories != null ? !topCategories.equals(that.topCategories) : that.topCategories != null) return false;
    if ((onCategoryClick == null) != (that.onCategoryClick == null)) return false;
    if ((getOnSeeAllClick() == null) != (that.getOnSeeAllClick() == null)) return false;
    if ((getOnFindAnAgentClick() == null) != (that.getOnFindAnAgentClick() == null)) return false;
    if ((getOnSoldPropertiesClick() == null) != (that.getOnSoldPropertiesClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (topCategories != null ? topCategories.hashCode() : 0);
    result = 31 * result + (onCategoryClick != null ? 1 : 0);
    result = 31 * result + (getOnSeeAllClick() != null ? 1 : 0);
    result = 31 * result + (getOnFindAnAgentClick() != null ? 1 : 0);
    result = 31 * result + (getOnSoldPropertiesClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoriesEpoxyModel_{" +
        "topCategories=" + topCategories +
        "}" + super.toString();
  }
}
