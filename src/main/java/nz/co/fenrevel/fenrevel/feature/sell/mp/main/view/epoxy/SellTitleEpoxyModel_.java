/*
 * Builds a list row that shows a saved title and a label and reports changes to the title value,
 * and guards the row against being changed after it joins an Epoxy controller. Each setter calls
 * onMutation before it writes. The callback is stored in a field, while the titles and flags go
 * through the base setters. addTo records a validation snapshot that both bind hooks check again.
 * equals and hashCode compare the two titles and two flags by value, and the callback and bound
 * listener only by whether they are set.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public class SellTitleEpoxyModel_ extends SellTitleEpoxyModel
    implements GeneratedModel<SellTitleEpoxyModel.Holder>, SellTitleEpoxyModelBuilder {
  /**
   * Optional listener that handlePostBind notifies with the model, holder and position. Only
   * whether it is set affects equality.
   */
  private OnModelBoundListener<SellTitleEpoxyModel_, SellTitleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recording the snapshot after super.addTo ties it to the controller the model was just added
    // to.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SellTitleEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SellTitleEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the post-bind check, so changes it makes to the model are
      // detected.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SellTitleEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public SellTitleEpoxyModel_ onTitleValueChanged(
      Function1<? super String, Unit> onTitleValueChanged) {
    // Every setter signals the mutation before writing, so a change made after the model was added
    // can be detected.
    onMutation();
    this.onTitleValueChanged = onTitleValueChanged;
    return this;
  }

  @Override
  public SellTitleEpoxyModel_ savedTitle(String savedTitle) {
    onMutation();
    // Stored by the base class and read through getSavedTitle wherever the model is compared,
    // hashed or printed.
    super.setSavedTitle(savedTitle);
    return this;
  }

  @Override
  public SellTitleEpoxyModel_ labelTitle(String labelTitle) {
    onMutation();
    super.setLabelTitle(labelTitle);
    return this;
  }

  @Override
  public SellTitleEpoxyModel_ isTitleLayout(boolean isTitleLayout) {
    onMutation();
    // Written through the base setter. The overridden getter below only delegates, so both
    // directions go through the same base state.
    super.setTitleLayout(isTitleLayout);
    return this;
  }

  @Override
  public boolean isTitleLayout() {
    return super.isTitleLayout();
  }

  @Override
  public SellTitleEpoxyModel_ isEditableField(boolean isEditableField) {
    onMutation();
    super.setEditableField(isEditableField);
    return this;
  }

  @Override
  public boolean isEditableField() {
    return super.isEditableField();
  }

  @Override
  public SellTitleEpoxyModel_ id(long id) {
    // Returns this class so calls such as id(2L).savedTitle(title) stay chainable without a cast.
    super.id(id);
    return this;
  }

  public SellTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SellTitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SellTitleEpoxyModel_ that = (SellTitleEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (((SellTitleEpoxyModel_) o).onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The change callback counts only as set or unset. Rebuilding the row with a new lambda leaves
    // the models equal.
    if ((onTitleValueChanged == null) != (((SellTitleEpoxyModel_) o).onTitleValueChanged == null)) {
      return false;
    }
    // Null-safe compare: null equals only null, and other values use String.equals. The label
    // title check below follows the same rule.
    if (getSavedTitle() != null ? !getSavedTitle().equals(that.getSavedTitle()) : that.getSavedTitle() != null) {
      return false;
    }
    if (getLabelTitle() != null ? !getLabelTitle().equals(that.getLabelTitle()) : that.getLabelTitle() != null) {
      return false;
    }
    if (isTitleLayout() != that.isTitleLayout()) {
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
    // The fields are added to the hash in the same order equals checks them. Two models with equal
    // titles and flags, and with callbacks set in the same way, hash the same.
    result = 923521 * result + (onTitleValueChanged != null ? 1 : 0);
    result = 31 * result + (getSavedTitle() != null ? getSavedTitle().hashCode() : 0);
    result = 31 * result + (getLabelTitle() != null ? getLabelTitle().hashCode() : 0);
    result = 31 * result + (isTitleLayout() ? 1 : 0);
    result = 31 * result + (isEditableField() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the titles and flags only, without the callback or listener, then appends the base
    // model's string.
    return "SellTitleEpoxyModel_{"
        + "savedTitle=" + getSavedTitle()
        + ", labelTitle=" + getLabelTitle()
        + ", isTitleLayout=" + isTitleLayout()
        + ", isEditableField=" + isEditableField()
        + "}"
        + super.toString();
  }
}
