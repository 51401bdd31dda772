/*
 * Adds fluent setters, change checks and value equality to the donation option row. Every setter
 * calls onMutation before writing, and addTo with the two bind hooks compare the model's state
 * with what it was when added, so a model altered after adding is reported. equals and hashCode
 * cover the title, subtitle, image resource, checked state and only whether a click listener is
 * set, which is what Epoxy's diffing compares to decide on a rebind.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions.donation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Generated model for {@link DonationOptionEpoxyModel}: one charity the member can donate to.
 */
public class DonationOptionEpoxyModel_ extends DonationOptionEpoxyModel implements GeneratedModel<DonationOptionEpoxyModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time as the baseline for the checks in the bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DonationOptionEpoxyModel.Holder object, final int position) {
    // Fails with this message if a setter changed the model between add and bind; position locates
    // the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position);
  }

  @Override
  public void handlePostBind(final DonationOptionEpoxyModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public DonationOptionEpoxyModel_ onClickListener(
      final OnModelClickListener<DonationOptionEpoxyModel_, DonationOptionEpoxyModel.Holder> onClickListener) {
    onMutation();
    // null clears the listener; any other is wrapped so a click reaches it typed with this model
    // and holder.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  public DonationOptionEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public DonationOptionEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public DonationOptionEpoxyModel_ imageResource(String imageResource) {
    onMutation();
    this.imageResource = imageResource;
    return this;
  }

  public DonationOptionEpoxyModel_ isDonationChecked(boolean isDonationChecked) {
    onMutation();
    // Goes through the parent's setter rather than a field, and equals reads it back through
    // isDonationChecked().
    setDonationChecked(isDonationChecked);
    return this;
  }

  @Override
  public DonationOptionEpoxyModel_ id(long id) {
    // Each id overload returns this type so a chain can go on with the generated setters.
    super.id(id);
    return this;
  }

  @Override
  public DonationOptionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DonationOptionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected DonationOptionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty; parent is not used.
    return new DonationOptionEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DonationOptionEpoxyModel_)) {
      return false;
    }
    // The parent's equals covers the base model state, such as the id, before this class's fields
    // are compared.
    if (!super.equals(o)) {
      return false;
    }
    DonationOptionEpoxyModel_ that = (DonationOptionEpoxyModel_) o;
    // Only whether a click listener is present matters, so a new lambda does not cause a rebind.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    // Null-safe: two nulls match, null against any string does not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (imageResource != null ? !imageResource.equals(that.imageResource) : that.imageResource != null) {
      return false;
    }
    if (isDonationChecked() != that.isDonationChecked()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: the listener adds only 1 or 0, so swapping one listener for another keeps
    // the hash, while a model with a listener hashes differently from one without.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (imageResource != null ? imageResource.hashCode() : 0);
    result = 31 * result + (isDonationChecked() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DonationOptionEpoxyModel_{" +
        "onClickListener=" + onClickListener +
        ", title=" + title +
        ", subtitle=" + subtitle +
        ", imageResource=" + imageResource +
        ", isDonationChecked=" + isDonationChecked() +
        "}" + super.toString();
  }
}
