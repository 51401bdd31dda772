/*
 * Epoxy model for a listings collection header that holds the collection shown and guards it
 * against change once it is in a controller. Setters call onMutation before storing. addTo records
 * the model's state, and the pre-bind and post-bind hooks compare the current hash against that
 * record. equals and hashCode must therefore cover every field a setter writes. Each call to
 * createNewHolder returns a fresh holder.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import nz.co.fenrevel.wrapper.model.response.collections.ListingsCollection;

/**
 * A Header for a Listings Collection.
 */
public class ListingsCollectionHeaderEpoxyModel_ extends ListingsCollectionHeaderEpoxyModel implements GeneratedModel<ListingsCollectionHeaderEpoxyModel.Holder>, ListingsCollectionHeaderEpoxyModelBuilder {
  private OnModelBoundListener<ListingsCollectionHeaderEpoxyModel_, ListingsCollectionHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's addTo so the hash saved for later checks matches the model as added;
    // a change after this point makes the bind checks throw.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ListingsCollectionHeaderEpoxyModel.Holder object, final int position) {
    // The check works through hashCode, so a change to a field left out of hashCode would not be
    // detected here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position);
  }

  @Override
  public void handlePostBind(final ListingsCollectionHeaderEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a listener that changes the model during binding is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ListingsCollectionHeaderEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public ListingsCollectionHeaderEpoxyModel_ collection(ListingsCollection collection) {
    // onMutation comes before the assignment so Epoxy can reject the change when the model already
    // belongs to a built list.
    onMutation();
    this.collection = collection;
    return this;
  }

  @Override
  public ListingsCollectionHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ListingsCollectionHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected ListingsCollectionHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new ListingsCollectionHeaderEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ListingsCollectionHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListingsCollectionHeaderEpoxyModel_ that = (ListingsCollectionHeaderEpoxyModel_) o;
    // Listeners are compared only by whether one is set, so two models holding different listener
    // objects still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (collection != null ? !collection.equals(that.collection) : that.collection != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: the listener adds 1 or 0 rather than its own hash, which keeps equal models
    // at equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (collection != null ? collection.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ListingsCollectionHeaderEpoxyModel_{" +
        "collection=" + collection +
        "}" + super.toString();
  }
}
