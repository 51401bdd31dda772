/*
 * Holds the state for a ComposeView row that shows a sell-property call to action, as a chained
 * builder over the fields of SellPropertyEpoxyModel. Each setter calls onMutation before writing,
 * and the bind hooks check that the model's state is unchanged since it was added to an
 * EpoxyController, so all changes must happen before addTo. Equality and hashing compare viewState
 * by value, but compare the click callback and the bound listener only by whether each is null;
 * those are the values the checks and list diffing see.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model;

import androidx.compose.ui.platform.ComposeView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

public class SellPropertyEpoxyModel_ extends SellPropertyEpoxyModel
    implements GeneratedModel<ComposeView>, SellPropertyEpoxyModelBuilder {
  private OnModelBoundListener<SellPropertyEpoxyModel_, ComposeView> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it joins the controller, so the later bind checks
    // have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ComposeView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ComposeView object, int position) {
    // The listener runs before the second check, so any change it makes to the model's fields is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ComposeView object) {
    super.unbind(object);
  }

  @Override
  public SellPropertyEpoxyModel_ viewState(Section.SellPropertyCta viewState) {
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @Override
  public SellPropertyEpoxyModel_ onSellPropertyClick(
      Function1<? super PropertySellCTAData.PropertySellCTAType, Unit> onSellPropertyClick) {
    // Called before the write, so a change to a model already added to a controller is reported
    // rather than slipping through.
    onMutation();
    this.onSellPropertyClick = onSellPropertyClick;
    return this;
  }

  @Override
  public SellPropertyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SellPropertyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SellPropertyEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SellPropertyEpoxyModel_ that = (SellPropertyEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    // Two models holding different click lambdas still compare equal here, because only null-ness
    // is tested.
    if ((onSellPropertyClick == null) != (that.onSellPropertyClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (onSellPropertyClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SellPropertyEpoxyModel_{"
        + "viewState=" + viewState
        + "}"
        + super.toString();
  }
}
