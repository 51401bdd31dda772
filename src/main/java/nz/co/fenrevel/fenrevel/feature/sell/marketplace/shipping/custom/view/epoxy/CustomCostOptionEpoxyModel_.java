/*
 * Epoxy model for one custom shipping cost option row, inflated from
 * compose_listing_shipping_custom_fees_option. The option and the three Kotlin callbacks are
 * written straight into fields. The four flags go through the superclass setters and are read back
 * through overridden getters that delegate to super. Every setter calls onMutation first, and
 * addTo records state that the pre-bind and post-bind checks compare, so all changes must happen
 * before the model is added. Equality compares the option with equals and the flags by value, but
 * callbacks only by presence, and this decides whether Epoxy treats a rebuilt row as changed.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.model.CustomShippingOption;

/**
 * Model for nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.epoxy.CustomCostOptionEpoxyModel
 */
public class CustomCostOptionEpoxyModel_ extends CustomCostOptionEpoxyModel
    implements GeneratedModel<CustomCostOptionEpoxyModel.Holder>, CustomCostOptionEpoxyModelBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the position; null means no
   * callback.
   */
  private OnModelBoundListener<CustomCostOptionEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base unbind; null means no callback.
   */
  private OnModelUnboundListener<CustomCostOptionEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo, Epoxy stores this model's hashCode, which the bind checks later compare
    // against.
    addWithDebugValidation(controller);
  }

  /**
   * This is called during bind, so state should not change after this is called.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, final Holder object, final int position) {
    // Fails with this message if any setter ran after addTo, since the hashCode would no longer
    // match.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs before the check below, so a listener that changes the model during bind makes that
      // check fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CustomCostOptionEpoxyModel_ option(CustomShippingOption option) {
    // onMutation precedes every write in this class, so Epoxy can reject a change to a model that
    // a controller already holds.
    onMutation();
    this.option = option;
    return this;
  }

  @Override
  public CustomCostOptionEpoxyModel_ isCostTextError(boolean isCostTextError) {
    onMutation();
    // The flag is stored through the superclass setter, not a field here; equals, hashCode and
    // toString read it back through isCostTextError.
    super.setCostTextError(isCostTextError);
    return this;
  }

  @Override
  public boolean isCostTextError() {
    return super.isCostTextError();
  }

  @Override
  public CustomCostOptionEpoxyModel_ isDescriptionTextError(boolean isDescriptionTextError) {
    onMutation();
    super.setDescriptionTextError(isDescriptionTextError);
    return this;
  }

  @Override
  public boolean isDescriptionTextError() {
    return super.isDescriptionTextError();
  }

  @Override
  public CustomCostOptionEpoxyModel_ isDeleteButtonShown(boolean isDeleteButtonShown) {
    onMutation();
    super.setDeleteButtonShown(isDeleteButtonShown);
    return this;
  }

  @Override
  public boolean isDeleteButtonShown() {
    return super.isDeleteButtonShown();
  }

  @Override
  public CustomCostOptionEpoxyModel_ isInputFocusRequired(boolean isInputFocusRequired) {
    onMutation();
    super.setInputFocusRequired(isInputFocusRequired);
    return this;
  }

  @Override
  public boolean isInputFocusRequired() {
    return super.isInputFocusRequired();
  }

  @Override
  public CustomCostOptionEpoxyModel_ afterCostChangeListener(
      Function2<? super Integer, ? super String, Unit> afterCostChangeListener) {
    onMutation();
    // Stored as given, including null; equals and hashCode only note whether it is null.
    this.afterCostChangeListener = afterCostChangeListener;
    return this;
  }

  @Override
  public CustomCostOptionEpoxyModel_ afterDescriptionChangeListener(
      Function2<? super Integer, ? super String, Unit> afterDescriptionChangeListener) {
    onMutation();
    this.afterDescriptionChangeListener = afterDescriptionChangeListener;
    return this;
  }

  @Override
  public CustomCostOptionEpoxyModel_ deleteButtonClickListener(
      Function1<? super Integer, Unit> deleteButtonClickListener) {
    onMutation();
    this.deleteButtonClickListener = deleteButtonClickListener;
    return this;
  }

  /**
   * The id overrides only narrow the return type, so chained calls keep this model's setters.
   */
  @Override
  public CustomCostOptionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CustomCostOptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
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
    if (!(o instanceof CustomCostOptionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CustomCostOptionEpoxyModel_ that = (CustomCostOptionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The option is the one field compared through equals; two null options count as equal.
    if (option != null ? !option.equals(that.option) : that.option != null) {
      return false;
    }
    // Flags are read through the getters because the superclass stores them.
    if (isCostTextError() != that.isCostTextError()) {
      return false;
    }
    if (isDescriptionTextError() != that.isDescriptionTextError()) {
      return false;
    }
    if (isDeleteButtonShown() != that.isDeleteButtonShown()) {
      return false;
    }
    if (isInputFocusRequired() != that.isInputFocusRequired()) {
      return false;
    }
    // Callbacks count only by presence, so swapping one lambda for another keeps the models equal
    // and Epoxy's diff sees no change for that alone.
    if ((afterCostChangeListener == null) != (that.afterCostChangeListener == null)) {
      return false;
    }
    if ((afterDescriptionChangeListener == null) != (that.afterDescriptionChangeListener == null)) {
      return false;
    }
    return (deleteButtonClickListener == null) == (that.deleteButtonClickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // This mirrors equals: the option adds its own hash or 0, and each true flag or present
    // callback adds 1. With super hash h, a null option and every term 0 except
    // isDeleteButtonShown, the result is 31^10·h + 923521, wrapping on int overflow.
    result = 31 * result + (option != null ? option.hashCode() : 0);
    result = 31 * result + (isCostTextError() ? 1 : 0);
    result = 31 * result + (isDescriptionTextError() ? 1 : 0);
    result = 31 * result + (isDeleteButtonShown() ? 1 : 0);
    result = 31 * result + (isInputFocusRequired() ? 1 : 0);
    result = 31 * result + (afterCostChangeListener != null ? 1 : 0);
    result = 31 * result + (afterDescriptionChangeListener != null ? 1 : 0);
    result = 31 * result + (deleteButtonClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks print through their own toString, and the superclass text follows the closing
    // brace.
    return "CustomCostOptionEpoxyModel_{" +
        "option=" + option +
        ", isCostTextError=" + isCostTextError() +
        ", isDescriptionTextError=" + isDescriptionTextError() +
        ", isDeleteButtonShown=" + isDeleteButtonShown() +
        ", isInputFocusRequired=" + isInputFocusRequired() +
        ", afterCostChangeListener=" + afterCostChangeListener +
        ", afterDescriptionChangeListener=" + afterDescriptionChangeListener +
        ", deleteButtonClickListener=" + deleteButtonClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no other layout is set on the model.
    return R.layout.compose_listing_shipping_custom_fees_option;
  }
}
