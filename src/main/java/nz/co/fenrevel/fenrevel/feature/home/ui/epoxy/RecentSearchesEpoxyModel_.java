/*
 * Carries the data and callbacks for a recent-searches row bound to
 * RecentSearchesEpoxyModel.Holder, and exposes them through the chained setters of
 * RecentSearchesEpoxyModelBuilder. Every setter calls onMutation before assigning, and addTo
 * records the model's state so handlePreBind and handlePostBind can detect changes made after
 * adding or during binding. Equality and hashing compare the section by value, but compare the
 * five callbacks and the bound listener only by whether each is set, so those checks and list
 * diffing never look inside a lambda.
 */
package nz.co.fenrevel.fenrevel.feature.home.ui.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.database.model.RecentSearch;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

public class RecentSearchesEpoxyModel_ extends RecentSearchesEpoxyModel
    implements GeneratedModel<RecentSearchesEpoxyModel.Holder>, RecentSearchesEpoxyModelBuilder {
  private OnModelBoundListener<RecentSearchesEpoxyModel_, RecentSearchesEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Takes the snapshot that the two validate calls below compare with; a setter called after
    // this point changes that state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecentSearchesEpoxyModel.Holder object,
      final int position) {
    // Fails the bind if any field feeding hashCode changed after addTo, for example a new
    // recentSearchesSection set on a model already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RecentSearchesEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Invoked before the after-bind check, so a listener that mutates the model is itself
      // caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(RecentSearchesEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public RecentSearchesEpoxyModel_ recentSearchesSection(Section.RecentSearches recentSearchesSection) {
    // Runs before the assignment so the change is checked against the model's added state instead
    // of going unnoticed.
    onMutation();
    this.recentSearchesSection = recentSearchesSection;
    return this;
  }

  @Override
  public RecentSearchesEpoxyModel_ onSearch(
      Function1<? super RecentSearch, Unit> onSearch) {
    onMutation();
    this.onSearch = onSearch;
    return this;
  }

  @Override
  public RecentSearchesEpoxyModel_ onSave(
      Function2<? super RecentSearch, ? super FavouriteOptions, Unit> onSave) {
    onMutation();
    this.onSave = onSave;
    return this;
  }

  @Override
  public RecentSearchesEpoxyModel_ onClose(
      Function1<? super RecentSearch, Unit> onClose) {
    onMutation();
    this.onClose = onClose;
    return this;
  }

  @Override
  public RecentSearchesEpoxyModel_ onItemBinding(
      Function2<? super RecentSearch, ? super Function2<? super String, ? super FavouriteOptions, Unit>, Unit> onItemBinding) {
    onMutation();
    this.onItemBinding = onItemBinding;
    return this;
  }

  @Override
  public RecentSearchesEpoxyModel_ onStripeScroll(
      Function2<? super Integer, ? super Integer, Unit> onStripeScroll) {
    onMutation();
    this.onStripeScroll = onStripeScroll;
    return this;
  }

  @Override
  public RecentSearchesEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public RecentSearchesEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecentSearchesEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecentSearchesEpoxyModel_ that = (RecentSearchesEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The section is the only field compared by value; a null section equals only another null
    // section.
    if (recentSearchesSection != null ? !recentSearchesSection.equals(that.recentSearchesSection) : that.recentSearchesSection != null) {
      return false;
    }
    // Callbacks count as equal whenever both are set, so swapping one lambda for another does not
    // make the models differ.
    if ((onSearch == null) != (that.onSearch == null)) {
      return false;
    }
    if ((onSave == null) != (that.onSave == null)) {
      return false;
    }
    if ((onClose == null) != (that.onClose == null)) {
      return false;
    }
    if ((onItemBinding == null) != (that.onItemBinding == null)) {
      return false;
    }
    if ((onStripeScroll == null) != (that.onStripeScroll == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (recentSearchesSection != null ? recentSearchesSection.hashCode() : 0);
    // Worked example: with super.hashCode() 0, no listener, a null section and all five callbacks
    // set, the five lines from here give 1, 32, 993, 30784 and 954305; larger values wrap in int
    // arithmetic.
    result = 31 * result + (onSearch != null ? 1 : 0);
    result = 31 * result + (onSave != null ? 1 : 0);
    result = 31 * result + (onClose != null ? 1 : 0);
    result = 31 * result + (onItemBinding != null ? 1 : 0);
    result = 31 * result + (onStripeScroll != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the section, then the base model's text; the callbacks are left out.
    return "RecentSearchesEpoxyModel_{"
        + "recentSearchesSection=" + recentSearchesSection
        + "}"
        + super.toString();
  }
}
