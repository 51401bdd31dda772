/*
 * Adds Epoxy's controller bookkeeping to AddSecondCategoryEpoxyModel: validation when added,
 * change checks around bind, an optional bound listener and value equality. Setters return this so
 * calls chain in a controller's build block. equals and hashCode compare the label text by value
 * but the click callback and bound listener only by whether they are set, so replacing one lambda
 * with another is not seen as a change and does not cause a rebind.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated-form model of AddSecondCategoryEpoxyModel, written by hand in the form of its siblings (the build runs no
 * annotation processing). Every setter calls onMutation so the bind-time checks catch late changes.
 */
public class AddSecondCategoryEpoxyModel_ extends AddSecondCategoryEpoxyModel implements GeneratedModel<AddSecondCategoryEpoxyModel.Holder> {
  /**
   * Compared in equals and hashCode only by whether it is set, never by identity.
   */
  private OnModelBoundListener<AddSecondCategoryEpoxyModel_, AddSecondCategoryEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so the bind checks can detect a change made
    // afterwards.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AddSecondCategoryEpoxyModel.Holder object, final int position) {
    // Throws if any setter ran between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AddSecondCategoryEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a listener that changes the model is caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AddSecondCategoryEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public AddSecondCategoryEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    // Assigned as a field while the label goes through its setter; either way onMutation has
    // already run.
    super.onClick = onClick;
    return this;
  }

  public AddSecondCategoryEpoxyModel_ labelTitle(String labelTitle) {
    onMutation();
    super.setLabelTitle(labelTitle);
    return this;
  }

  @Override
  public AddSecondCategoryEpoxyModel_ id(long id) {
    // Both id overloads return this so id can open a setter chain.
    super.id(id);
    return this;
  }

  @Override
  public AddSecondCategoryEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected AddSecondCategoryEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A plain holder; its views are attached by Epoxy when the layout is inflated.
    return new AddSecondCategoryEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AddSecondCategoryEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AddSecondCategoryEpoxyModel_ that = (AddSecondCategoryEpoxyModel_) o;
    // Only presence counts: two models with different listeners but both non-null compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onClick == null) != (that.onClick == null)) {
      return false;
    }
    // Null-safe: two null labels are equal, one null and one set are not.
    if (this.getLabelTitle() != null ? !this.getLabelTitle().equals(that.getLabelTitle()) : that.getLabelTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, hashing presence as 1 or 0 and the label by value, so equal models always
    // hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.onClick != null ? 1 : 0);
    result = 31 * result + (this.getLabelTitle() != null ? this.getLabelTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the click lambda's own toString, which differs per lambda even though equals ignores
    // it.
    return "AddSecondCategoryEpoxyModel_{" +
        "onClick=" + this.onClick + ", " + "labelTitle=" + this.getLabelTitle() +
        "}" + super.toString();
  }
}
