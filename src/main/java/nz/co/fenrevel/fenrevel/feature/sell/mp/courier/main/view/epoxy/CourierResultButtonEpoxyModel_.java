/*
 * Epoxy model for a result button row with a title and a click callback, adding chaining setters,
 * holder creation and value equality to CourierResultButtonEpoxyModel. Setters mark a mutation
 * before writing, and addTo records state for the bind-time checks in handlePreBind and
 * handlePostBind. equals and hashCode decide, for Epoxy diffing, whether the row must be rebound.
 * isActionEnabled is read from the base class and counts toward equality, so a change in it alone
 * makes two models differ.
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
public class CourierResultButtonEpoxyModel_ extends CourierResultButtonEpoxyModel implements GeneratedModel<CourierResultButtonEpoxyModel.Holder>, CourierResultButtonEpoxyModelBuilder {
  private OnModelBoundListener<CourierResultButtonEpoxyModel_, CourierResultButtonEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CourierResultButtonEpoxyModel.Holder object, final int position) {
    // Compares the hash recorded at addTo with the current one; any field counted in hashCode that
    // changed in between makes this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CourierResultButtonEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CourierResultButtonEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public CourierResultButtonEpoxyModel_ onResultClicked(Function0<Unit> onResultClicked) {
    onMutation();
    // The click callback is stored as given, null included; equality only notes whether one is
    // set.
    this.onResultClicked = onResultClicked;
    return this;
  }

  @Override
  public boolean isActionEnabled() {
    return super.isActionEnabled();
  }

  @Override
  public CourierResultButtonEpoxyModel_ titleText(String titleText) {
    onMutation();
    super.setTitleText(titleText);
    return this;
  }

  @Override
  public CourierResultButtonEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CourierResultButtonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected CourierResultButtonEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Ignores the parent view and returns a fresh holder on every call.
    return new CourierResultButtonEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CourierResultButtonEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CourierResultButtonEpoxyModel_ that = (CourierResultButtonEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onResultClicked == null) != (that.onResultClicked == null)) {
      return false;
    }
    // A differing enabled flag alone makes models unequal, so the row is rebound when the flag
    // flips.
    if (isActionEnabled() != that.isActionEnabled()) {
      return false;
    }
    if (getTitleText() != null ? !getTitleText().equals(that.getTitleText()) : that.getTitleText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 = 31^4
    result = 923521 * result + (onResultClicked != null ? 1 : 0);
    // Booleans add 1 or 0 here, and the next line multiplies by 31, so two models that differ only
    // in this flag end up with hashes exactly 31 apart.
    result = 31 * result + (isActionEnabled() ? 1 : 0);
    result = 31 * result + (getTitleText() != null ? getTitleText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The title is printed as is, with a null title shown as the word null.
    return "CourierResultButtonEpoxyModel_{" + "isActionEnabled=" + isActionEnabled()
        + ", titleText=" + getTitleText()
        + "}" + super.toString();
  }
}
