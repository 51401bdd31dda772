/*
 * Wraps PremiumOptionEpoxyModel as a concrete Epoxy model for one premium option row. Chainable
 * setters fill its price, title, relist and selection fields, and `addTo` registers it with a
 * controller. The bind hooks then check that its state still matches what was recorded at that
 * point. Every attribute setter calls `onMutation` before writing, so the base model can notice
 * changes made after the model was handed to a controller. `equals` and `hashCode` cover the same
 * attribute list, the callbacks only by whether they are null. Views come from the
 * marketplace_premium_option layout with a plain `Holder`.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.epoxy;

import android.text.Spannable;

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

public class PremiumOptionEpoxyModel_ extends PremiumOptionEpoxyModel
    implements GeneratedModel<PremiumOptionEpoxyModel.Holder>,
    PremiumOptionEpoxyModelBuilder {
  /**
   * Listener called with this model, the holder and the position after each bind; when null,
   * `handlePostBind` skips it. It affects `equals` and `hashCode` only by being null or not.
   */
  private OnModelBoundListener<PremiumOptionEpoxyModel_, PremiumOptionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Listener called after `unbind`; like the bound listener, it counts in `equals` and `hashCode`
   * only by nullness.
   */
  private OnModelUnboundListener<PremiumOptionEpoxyModel_, PremiumOptionEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Adds the model through the base class, then registers it for debug validation. Validation
   * records the model's state here so the bind hooks can compare against it, so setter calls made
   * after this point are what those checks report.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound: compares the current state with what `addTo` recorded. A
   * setter call made between adding and binding is reported with this position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PremiumOptionEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after binding: calls the bound listener first and then checks state again. A change made
   * by the bind code or by the listener itself is reported.
   */
  @Override
  public void handlePostBind(final PremiumOptionEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The base unbind runs before the unbound listener, so the listener is called only after the
   * base class has finished with the holder.
   */
  @Override
  public void unbind(PremiumOptionEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Every attribute setter below follows one pattern: `onMutation` first, then the write, then
   * return this so calls chain. The write goes through either the base setter or the field
   * directly.
   */
  @Override
  public PremiumOptionEpoxyModel_ promotionId(int promotionId) {
    onMutation();
    super.setPromotionId(promotionId);
    return this;
  }

  @Override
  public PremiumOptionEpoxyModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public PremiumOptionEpoxyModel_ descriptionEnabled(boolean descriptionEnabled) {
    onMutation();
    super.setDescriptionEnabled(descriptionEnabled);
    return this;
  }

  @Override
  public PremiumOptionEpoxyModel_ titleTextEnabled(boolean titleTextEnabled) {
    onMutation();
    super.setTitleTextEnabled(titleTextEnabled);
    return this;
  }

  @Override
  public PremiumOptionEpoxyModel_ priceTextEnabled(boolean priceTextEnabled) {
    onMutation();
    super.setPriceTextEnabled(priceTextEnabled);
    return this;
  }

  @Override
  public PremiumOptionEpoxyModel_ title(Spannable title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public PremiumOptionEpoxyModel_ price(String price) {
    onMutation();
    this.price = price;
    return this;
  }

  @Override
  public PremiumOptionEpoxyModel_ goodFor2RelistsPrice(String goodFor2RelistsPrice) {
    onMutation();
    this.goodFor2RelistsPrice = goodFor2RelistsPrice;
    return this;
  }

  @Override
  public PremiumOptionEpoxyModel_ goodFor2RelistsVisible(boolean goodFor2RelistsVisible) {
    onMutation();
    super.setGoodFor2RelistsVisible(goodFor2RelistsVisible);
    return this;
  }

  @Override
  public PremiumOptionEpoxyModel_ relistsToggleVisible(boolean relistsToggleVisible) {
    onMutation();
    super.setRelistsToggleVisible(relistsToggleVisible);
    return this;
  }

  @Override
  public PremiumOptionEpoxyModel_ isChecked(boolean isChecked) {
    onMutation();
    super.setChecked(isChecked);
    return this;
  }


  @Override
  public PremiumOptionEpoxyModel_ isSelectable(boolean isSelectable) {
    onMutation();
    super.setSelectable(isSelectable);
    return this;
  }


  @Override
  public PremiumOptionEpoxyModel_ originalPrice(String originalPrice) {
    onMutation();
    super.setOriginalPrice(originalPrice);
    return this;
  }

  /**
   * Only whether this callback is null affects `equals` and `hashCode`. Swapping one non-null
   * function for another does not make the model compare as changed.
   */
  @Override
  public PremiumOptionEpoxyModel_ onSelection(
      Function1<? super Integer, Unit> onSelection) {
    onMutation();
    this.onSelection = onSelection;
    return this;
  }

  @Override
  public PremiumOptionEpoxyModel_ onGoodFor2RelistsSelection(
      Function2<? super Integer, ? super Boolean, Unit> onGoodFor2RelistsSelection) {
    onMutation();
    this.onGoodFor2RelistsSelection = onGoodFor2RelistsSelection;
    return this;
  }

  @Override
  public PremiumOptionEpoxyModel_ hasGoodFor2Relists(boolean hasGoodFor2Relists) {
    onMutation();
    super.setHasGoodFor2Relists(hasGoodFor2Relists);
    return this;
  }

  @Override
  public PremiumOptionEpoxyModel_ errorDescription(String errorDescription) {
    onMutation();
    this.errorDescription = errorDescription;
    return this;
  }

  /**
   * The id setters skip `onMutation` and leave all id handling to the base. The override only
   * narrows the return type so chaining keeps the concrete model.
   */
  @Override
  public PremiumOptionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * All the numbers go to the base, which derives a single id from them.
   */
  @Override
  public PremiumOptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Returns a fresh empty `Holder` for each new view; the parent is not consulted.
   */
  @Override
  protected PremiumOptionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PremiumOptionEpoxyModel.Holder();
  }

  /**
   * Layout resource the model inflates when no other layout has been set on it.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.marketplace_premium_option;
  }

  /**
   * Models are equal only if base equality holds and every listed attribute matches. Text, numbers
   * and flags compare by value, with null equal to null, while listeners and callbacks compare by
   * nullness alone. Epoxy's diffing relies on this to decide whether a row must be rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PremiumOptionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PremiumOptionEpoxyModel_ that = (PremiumOptionEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getPromotionId() != that.getPromotionId()) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (getDescriptionEnabled() != that.getDescriptionEnabled()) {
      return false;
    }
    if (getTitleTextEnabled() != that.getTitleTextEnabled()) {
      return false;
    }
    if (getPriceTextEnabled() != that.getPriceTextEnabled()) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (goodFor2RelistsPrice != null ? !goodFor2RelistsPrice.equals(that.goodFor2RelistsPrice) : that.goodFor2RelistsPrice != null) {
      return false;
    }
    if (getGoodFor2RelistsVisible() != that.getGoodFor2RelistsVisible()) {
      return false;
    }
    if (getRelistsToggleVisible() != that.getRelistsToggleVisible()) {
      return false;
    }
    if (isChecked() != that.isChecked()) {
      return false;
    }
    if (isSelectable() != that.isSelectable()) {
      return false;
    }
    if ((getOriginalPrice() != null) ? !getOriginalPrice().equals(that.getOriginalPrice()) : that.getOriginalPrice() != null) {
      return false;
    }
    if ((onSelection == null) != (that.onSelection == null)) {
      return false;
    }
    if ((onGoodFor2RelistsSelection == null) != (that.onGoodFor2RelistsSelection == null)) {
      return false;
    }
    if (getHasGoodFor2Relists() != that.getHasGoodFor2Relists()) {
      return false;
    }
    if (errorDescription != null ? !errorDescription.equals(that.errorDescription) : that.errorDescription != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in the same order as `equals`, multiplying by 31 at each step with int
   * wrap-around; booleans and callback presence add 0 or 1. For example, two models that differ
   * only in `isChecked` end with hashes differing by 31^6 = 887,503,681, since six more steps
   * follow that field.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getPromotionId();
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (getDescriptionEnabled() ? 1 : 0);
    result = 31 * result + (getTitleTextEnabled() ? 1 : 0);
    result = 31 * result + (getPriceTextEnabled() ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (goodFor2RelistsPrice != null ? goodFor2RelistsPrice.hashCode() : 0);
    result = 31 * result + (getGoodFor2RelistsVisible() ? 1 : 0);
    result = 31 * result + (getRelistsToggleVisible() ? 1 : 0);
    result = 31 * result + (isChecked() ? 1 : 0);
    result = 31 * result + (isSelectable() ? 1 : 0);
    result = 31 * result + (getOriginalPrice() != null ? getOriginalPrice().hashCode() : 0);
    result = 31 * result + (onSelection != null ? 1 : 0);
    result = 31 * result + (onGoodFor2RelistsSelection != null ? 1 : 0);
    result = 31 * result + (getHasGoodFor2Relists() ? 1 : 0);
    result = 31 * result + (errorDescription != null ? errorDescription.hashCode() : 0);
    return result;
  }

  /**
   * Prints the attributes and then appends the base `toString`. The bound and unbound listeners
   * are left out, and the callbacks print through their own `toString`.
   */
  @Override
  public String toString() {
    return "PremiumOptionEpoxyModel_{"
        + "promotionId=" + getPromotionId()
        + ", description=" + description
        + ", descriptionEnabled=" + getDescriptionEnabled()
        + ", titleTextEnabled=" + getTitleTextEnabled()
        + ", priceTextEnabled=" + getPriceTextEnabled()
        + ", title=" + title
        + ", price=" + price
        + ", goodFor2RelistsPrice=" + goodFor2RelistsPrice
        + ", goodFor2RelistsVisible=" + getGoodFor2RelistsVisible()
        + ", relistsToggleVisible=" + getRelistsToggleVisible()
        + ", isChecked=" + isChecked()
        + ", isSelectable=" + isSelectable()
        + ", originalPrice=" + getOriginalPrice()
        + ", onSelection=" + onSelection
        + ", onGoodFor2RelistsSelection=" + onGoodFor2RelistsSelection
        + ", hasGoodFor2Relists=" + getHasGoodFor2Relists()
        + ", errorDescription=" + errorDescription
        + "}"
        + super.toString();
  }
}
