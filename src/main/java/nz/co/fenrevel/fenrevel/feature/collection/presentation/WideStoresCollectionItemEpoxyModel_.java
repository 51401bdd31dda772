/*
 * An Epoxy model for one wide stores collection item that adds chained setters, an after-bind
 * listener and value equality to its base model. Each setter calls onMutation() before it writes.
 * addTo() lets the base model note its hashCode when it joins a controller, and the bind hooks
 * fail if that value has since changed, so the stores item, listener presence and click listener
 * are fixed from then on.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem;

/**
 * A Wide Stores Collection Item, from a Stores Collection.
 */
public class WideStoresCollectionItemEpoxyModel_ extends WideStoresCollectionItemEpoxyModel implements GeneratedModel<WideStoresCollectionItemEpoxyModel.Holder>, WideStoresCollectionItemEpoxyModelBuilder {
  /**
   * Its presence alone, not its identity, enters equals() and hashCode().
   */
  private OnModelBoundListener<WideStoresCollectionItemEpoxyModel_, WideStoresCollectionItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WideStoresCollectionItemEpoxyModel.Holder object, final int position) {
    // Catches a change made between addTo() and the bind of this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position);
  }

  @Override
  public void handlePostBind(final WideStoresCollectionItemEpoxyModel.Holder object, int position) {
    // Called only when a listener was set; the check that follows also catches a change the
    // listener makes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WideStoresCollectionItemEpoxyModel_ onBind(
      OnModelBoundListener<WideStoresCollectionItemEpoxyModel_, WideStoresCollectionItemEpoxyModel.Holder> listener) {
    // Guards against changing a model that a controller already holds.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WideStoresCollectionItemEpoxyModel.Holder object) {
    // Only delegates to the base unbind; nothing kept here is cleared.
    super.unbind(object);
  }

  public WideStoresCollectionItemEpoxyModel_ collectionItem(StoresCollectionItem collectionItem) {
    onMutation();
    this.collectionItem = collectionItem;
    return this;
  }

  @Override
  public WideStoresCollectionItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Returns this subtype so a chain can go on with its setters.
   */
  public WideStoresCollectionItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WideStoresCollectionItemEpoxyModel_ onClick(
      OnModelClickListener<WideStoresCollectionItemEpoxyModel_, WideStoresCollectionItemEpoxyModel.Holder> onClick) {
    onMutation();
    // A non-null listener is wrapped so that it is handed this model on a click; null clears the
    // field.
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Override
  protected WideStoresCollectionItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each call gives a new holder; the parent is not read.
    return new WideStoresCollectionItemEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WideStoresCollectionItemEpoxyModel_)) {
      return false;
    }
    // The base model's own state must match before the fields kept here are compared.
    if (!super.equals(o)) {
      return false;
    }
    WideStoresCollectionItemEpoxyModel_ that = (WideStoresCollectionItemEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Two null items count as equal.
    if (collectionItem != null ? !collectionItem.equals(that.collectionItem) : that.collectionItem != null) {
      return false;
    }
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With super.hashCode() 2, no bound listener, an item hash of 7 and a click hash of 3: 31*2+0
    // = 62, 923521*62+7 = 57258309, and 31*57258309+3 = 1775007582; bigger values wrap around in
    // int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (collectionItem != null ? collectionItem.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the bound listener and appends the base model's text after the brace.
    return "WideStoresCollectionItemEpoxyModel_{" +
        "collectionItem=" + collectionItem +
        ", onClick=" + onClick +
        "}" + super.toString();
  }
}
