/*
 * Epoxy model for a single promo item that stores the item and an optional click handler and
 * checks that neither changes once the model is in a controller. Setters call onMutation before
 * writing. addTo records the state, and the bind hooks recheck it through hashCode. Unlike the
 * other item models here, equality treats the click handler only by whether it is set, so swapping
 * one listener for another does not make the model differ.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem;

/**
 * A Promo Collection item, from a Promos Collection.
 */
public class PromosCollectionItemEpoxyModel_ extends PromosCollectionItemEpoxyModel implements GeneratedModel<PromosCollectionItemEpoxyModel.Holder>, PromosCollectionItemEpoxyModelBuilder {
  private OnModelBoundListener<PromosCollectionItemEpoxyModel_, PromosCollectionItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo so the state saved for later checks is the model as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PromosCollectionItemEpoxyModel.Holder object, final int position) {
    // A setter call after addTo changes hashCode and makes this check throw before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position);
  }

  @Override
  public void handlePostBind(final PromosCollectionItemEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after binding, so changes made during bind are caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PromosCollectionItemEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public PromosCollectionItemEpoxyModel_ collectionItem(PromosCollectionItem collectionItem) {
    onMutation();
    this.collectionItem = collectionItem;
    // The item is stored as given, null included, and both equals and hashCode handle a null item.
    return this;
  }

  @Override
  public PromosCollectionItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PromosCollectionItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromosCollectionItemEpoxyModel_ onClick(
      OnModelClickListener<PromosCollectionItemEpoxyModel_, PromosCollectionItemEpoxyModel.Holder> onClick) {
    onMutation();
    // Null clears click handling; otherwise the typed listener is wrapped in Epoxy's adapter
    // before it is stored in the parent's onClick field.
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Override
  protected PromosCollectionItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PromosCollectionItemEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PromosCollectionItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PromosCollectionItemEpoxyModel_ that = (PromosCollectionItemEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (collectionItem != null ? !collectionItem.equals(that.collectionItem) : that.collectionItem != null) {
      return false;
    }
    // Only presence is compared, so a model with one listener equals a model with a different
    // listener but not a model with none.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (collectionItem != null ? collectionItem.hashCode() : 0);
    // Adds 1 or 0 instead of the handler's hash so hashCode agrees with the presence-only check in
    // equals; as a result, replacing one listener with another after addTo does not trip the
    // change check.
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PromosCollectionItemEpoxyModel_{" +
        "collectionItem=" + collectionItem +
        ", onClick=" + onClick +
        "}" + super.toString();
  }
}
