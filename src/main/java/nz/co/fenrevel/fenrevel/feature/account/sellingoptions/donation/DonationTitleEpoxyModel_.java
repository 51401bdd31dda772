/*
 * Fluent setters, change checks and value equality for the donation section header. title and
 * description are the only fields it adds, and both enter equals, hashCode and toString; the
 * onMutation calls and the add and bind validations catch a model changed after it was added to a
 * controller.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions.donation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated model for {@link DonationTitleEpoxyModel}: the header row of the donation section.
 */
public class DonationTitleEpoxyModel_ extends DonationTitleEpoxyModel implements GeneratedModel<DonationTitleEpoxyModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Keeps the add-time state that the bind hooks later compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DonationTitleEpoxyModel.Holder object, final int position) {
    // Reports a model changed between add and bind, naming the row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position);
  }

  @Override
  public void handlePostBind(final DonationTitleEpoxyModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public DonationTitleEpoxyModel_ title(String title) {
    // Called before the write so a change to an already added model can be caught.
    onMutation();
    this.title = title;
    return this;
  }

  public DonationTitleEpoxyModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public DonationTitleEpoxyModel_ id(long id) {
    // Returns this type so chaining keeps the generated setters.
    super.id(id);
    return this;
  }

  @Override
  public DonationTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DonationTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected DonationTitleEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new DonationTitleEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DonationTitleEpoxyModel_)) {
      return false;
    }
    // Base state such as the id must match first.
    if (!super.equals(o)) {
      return false;
    }
    DonationTitleEpoxyModel_ that = (DonationTitleEpoxyModel_) o;
    // Null-safe: two null titles match, a null and a non-null title do not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DonationTitleEpoxyModel_{" +
        "title=" + title +
        ", description=" + description +
        "}" + super.toString();
  }
}
