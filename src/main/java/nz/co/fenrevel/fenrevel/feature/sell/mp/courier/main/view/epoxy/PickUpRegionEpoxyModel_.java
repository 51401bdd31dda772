/*
 * Adds the chainable setters from PickUpRegionEpoxyModelBuilder to PickUpRegionEpoxyModel, plus
 * Epoxy's add and bind hooks. Every setter calls onMutation before it writes, and the three
 * strings are stored through superclass setters. equals and hashCode compare region, mainText and
 * errorTextValue by value. They compare the click callback and the bound listener only by whether
 * they are null, so changing those alone does not count as a change to the row.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public class PickUpRegionEpoxyModel_ extends PickUpRegionEpoxyModel
    implements GeneratedModel<PickUpRegionEpoxyModel.Holder>,
        PickUpRegionEpoxyModelBuilder {
  /**
   * Invoked after each bind when set, and equality and hashing look only at whether it is null.
   */
  private OnModelBoundListener<PickUpRegionEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller record this model's state, which the checks at bind time compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PickUpRegionEpoxyModel.Holder object, final int position) {
    // Fails with this message if the model changed between being added and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PickUpRegionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs before the post-bind check, so a change the listener makes to the model is still
      // detected.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PickUpRegionEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public PickUpRegionEpoxyModel_ onSelectClicked(Function0<Unit> onSelectClicked) {
    // Calling onMutation first lets Epoxy detect a write to a model that is already added, before
    // the new value takes effect.
    onMutation();
    this.onSelectClicked = onSelectClicked;
    return this;
  }

  @Override
  public PickUpRegionEpoxyModel_ region(String region) {
    onMutation();
    // Stored through the superclass setter because the region field is declared in
    // PickUpRegionEpoxyModel.
    super.setRegion(region);
    return this;
  }

  @Override
  public PickUpRegionEpoxyModel_ mainText(String mainText) {
    onMutation();
    super.setMainText(mainText);
    return this;
  }

  @Override
  public PickUpRegionEpoxyModel_ errorTextValue(String errorTextValue) {
    // An error text of null and one holding any text make two models unequal, so showing or
    // clearing an error triggers a rebind.
    onMutation();
    super.setErrorTextValue(errorTextValue);
    return this;
  }

  @Override
  public PickUpRegionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PickUpRegionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected PickUpRegionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PickUpRegionEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PickUpRegionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    PickUpRegionEpoxyModel_ that = (PickUpRegionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only presence is compared, so a fresh click lambda with the same text leaves the model
    // equal.
    if ((onSelectClicked == null) != (that.onSelectClicked == null)) {
      return false;
    }
    // Strings are compared by value, and null matches only null.
    if (getRegion() != null ? !getRegion().equals(that.getRegion()) : that.getRegion() != null) {
      return false;
    }
    if (getMainText() != null ? !getMainText().equals(that.getMainText()) : that.getMainText() != null) {
      return false;
    }
    if (getErrorTextValue() != null ? !getErrorTextValue().equals(that.getErrorTextValue()) : that.getErrorTextValue() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With no listener, a non-null callback and all three strings null, the result is
    // (31*s)*923521 + 1, multiplied by 31 three more times, where s is the superclass hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (onSelectClicked != null ? 1 : 0);
    result = 31 * result + (getRegion() != null ? getRegion().hashCode() : 0);
    result = 31 * result + (getMainText() != null ? getMainText().hashCode() : 0);
    result = 31 * result + (getErrorTextValue() != null ? getErrorTextValue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback is omitted, and the superclass text follows the closing brace.
    return "PickUpRegionEpoxyModel_{" +
        "region=" + getRegion() +
        ", mainText=" + getMainText() +
        ", errorTextValue=" + getErrorTextValue() +
        "}" + super.toString();
  }
}
