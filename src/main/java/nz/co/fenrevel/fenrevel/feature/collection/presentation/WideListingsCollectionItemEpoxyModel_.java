/*
 * An Epoxy model for one wide listings collection item that adds chained setters, a bound listener
 * and value equality to its base model. Each setter calls onMutation() before writing, and addTo()
 * then lets the base model note its hashCode when it joins a controller. The pre-bind and
 * post-bind hooks compare the model against that note, so any field read by equals() or hashCode()
 * must stay fixed once the model is added.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem;

public class WideListingsCollectionItemEpoxyModel_ extends WideListingsCollectionItemEpoxyModel implements GeneratedModel<WideListingsCollectionItemEpoxyModel.Holder>, WideListingsCollectionItemEpoxyModelBuilder {
  /**
   * Only whether this is set counts in equals() and hashCode(), so replacing one listener with
   * another does not count as a change.
   */
  private OnModelBoundListener<WideListingsCollectionItemEpoxyModel_, WideListingsCollectionItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WideListingsCollectionItemEpoxyModel.Holder object, final int position) {
    // Fails here if a field was changed after addTo() and before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position);
  }

  @Override
  public void handlePostBind(final WideListingsCollectionItemEpoxyModel.Holder object, int position) {
    // The listener runs once the base bind is done; the check after it fails if the listener
    // changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WideListingsCollectionItemEpoxyModel_ onBind(
      OnModelBoundListener<WideListingsCollectionItemEpoxyModel_, WideListingsCollectionItemEpoxyModel.Holder> listener) {
    // Runs before the write so that a change to a model already held by a controller is caught.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WideListingsCollectionItemEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public WideListingsCollectionItemEpoxyModel_ collectionItem(ListingsCollectionItem collectionItem) {
    onMutation();
    this.collectionItem = collectionItem;
    return this;
  }

  @Override
  public WideListingsCollectionItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Narrows the return type so a chain keeps this subtype; the builder interface exposes only this
   * key form of id.
   */
  public WideListingsCollectionItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WideListingsCollectionItemEpoxyModel_ onClick(
      OnModelClickListener<WideListingsCollectionItemEpoxyModel_, WideListingsCollectionItemEpoxyModel.Holder> onClick) {
    onMutation();
    // Null clears the handler; any other listener is wrapped so that it receives this model along
    // with the click.
    if (onClick == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Override
  protected WideListingsCollectionItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent is unused; each call returns a new holder.
    return new WideListingsCollectionItemEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WideListingsCollectionItemEpoxyModel_)) {
      return false;
    }
    // super.equals() covers the base model's own state before the fields kept here are compared.
    if (!super.equals(o)) {
      return false;
    }
    WideListingsCollectionItemEpoxyModel_ that = (WideListingsCollectionItemEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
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
    // Traced with super.hashCode() 1, a bound listener, an item hash of 5 and no click listener:
    // 31*1+1 = 32, then 923521*32+5 = 29552677, then 31*29552677+0 = 916132987; larger values wrap
    // around in int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (collectionItem != null ? collectionItem.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bound listener is left out, and the base model's own text follows the closing brace.
    return "WideListingsCollectionItemEpoxyModel_{" +
        "collectionItem=" + collectionItem +
        ", onClick=" + onClick +
        "}" + super.toString();
  }
}
