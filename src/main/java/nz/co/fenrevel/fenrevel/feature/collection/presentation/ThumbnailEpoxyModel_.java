/*
 * Epoxy model for a thumbnail, extending ThumbnailEpoxyModel with chained setters and bind-time
 * checks. Each setter calls onMutation before assigning, which lets Epoxy reject changes to a
 * model that is already added, and returns this for chaining. addTo registers the model and then
 * runs debug validation. The pre-bind and post-bind hooks check that the model's state has not
 * changed since it was added. equals and hashCode decide whether Epoxy's diff sees two models as
 * different.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * A Thumbnail of a store's listing, in a Wide Stores Collection Item.
 */
public class ThumbnailEpoxyModel_ extends ThumbnailEpoxyModel implements GeneratedModel<ThumbnailEpoxyModel.Holder>, ThumbnailEpoxyModelBuilder {
  /**
   * Only whether this is set counts in equals and hashCode, not which listener it is.
   */
  private OnModelBoundListener<ThumbnailEpoxyModel_, ThumbnailEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ThumbnailEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position);
  }

  @Override
  public void handlePostBind(final ThumbnailEpoxyModel.Holder object, int position) {
    // The listener runs before the post-bind check, so a listener that changes the model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ThumbnailEpoxyModel.Holder object) {
    super.unbind(object);
  }

  public ThumbnailEpoxyModel_ imageUrl(String imageUrl) {
    // onMutation must come before the assignment, so a change to a model that is already added is
    // caught before the value changes.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public ThumbnailEpoxyModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Returns this type instead of the base type, so chained calls keep the thumbnail setters.
   */
  @Override
  public ThumbnailEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ThumbnailEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected ThumbnailEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new ThumbnailEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ThumbnailEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ThumbnailEpoxyModel_ that = (ThumbnailEpoxyModel_) o;
    // Listeners are compared only by whether they are null. Two models with different non-null
    // listeners are equal, so swapping one listener for another alone is not seen as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The URL is compared by value, and two null URLs count as equal.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0 depending on whether it is set, which keeps hashCode
    // consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ThumbnailEpoxyModel_{" +
        "imageUrl=" + imageUrl +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
