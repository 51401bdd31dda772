/*
 * Holds a listings strip's section and its two click callbacks as an Epoxy model, and lets Epoxy
 * tell when a strip needs rebinding. Each setter calls onMutation before writing. addTo records
 * the model's state, and the checks before and after bind compare against that record, so fields
 * must be set before the model is added and left alone afterwards. equals and hashCode use the
 * section's own equality, but only whether each callback and the bound listener are set.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

/**
 * Epoxy model for a listings strip. The section drives the diff; the two callbacks only count by presence. The holder is an inner class of the model, since the model is the strip adapter's callbacks.
 */
public class ListingsEpoxyModel_ extends ListingsEpoxyModel implements GeneratedModel<ListingsEpoxyModel.Holder>, ListingsEpoxyModelBuilder {
    /**
     * When set, this is told about each finished bind. In equality and hashing only its presence
     * counts, not which listener it is.
     */
    private OnModelBoundListener<ListingsEpoxyModel_, ListingsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so that Epoxy's debug validation records the state that
        // handlePreBind and handlePostBind later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ListingsEpoxyModel.Holder object, final int position) {
        // Under Epoxy's debug validation this fails if a field changed after the model was added,
        // since the diff would then be working from stale state. The position only goes into the
        // error.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ListingsEpoxyModel.Holder object, int position) {
        OnModelBoundListener<ListingsEpoxyModel_, ListingsEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the second check, so a listener that changes the model is
            // caught as well.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ListingsEpoxyModel.Holder object) {
        super.unbind(object);
    }

    @Override
    public ListingsEpoxyModel_ listingsSection(Section.Listings listingsSection) {
        // Runs before the write so Epoxy's debug validation can reject a change to a model that is
        // already in a controller.
        onMutation();
        this.listingsSection = listingsSection;
        return this;
    }

    @Override
    public ListingsEpoxyModel_ onListingClick(Function2<? super SearchStripeContent.SearchStripeListing, ? super Integer, Unit> onListingClick) {
        onMutation();
        this.onListingClick = onListingClick;
        return this;
    }

    @Override
    public ListingsEpoxyModel_ onWatchlistClick(Function2<? super SearchStripeContent.SearchStripeListing, ? super Integer, Unit> onWatchlistClick) {
        onMutation();
        this.onWatchlistClick = onWatchlistClick;
        return this;
    }

    @Override
    public ListingsEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Returns this so a chain of calls keeps this class's own setters.
     */
    public ListingsEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected ListingsEpoxyModel.Holder createNewHolder(ViewParent parent) {
        return new ListingsEpoxyModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ListingsEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ListingsEpoxyModel_ that = (ListingsEpoxyModel_) o;
        // Callbacks count only by presence. Two models with the same section and different
        // non-null lambdas are equal, so swapping a lambda alone is seen as no change by the diff.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.listingsSection != null ? !this.listingsSection.equals(that.listingsSection) : that.listingsSection != null) {
            return false;
        }
        if ((this.onListingClick == null) != (that.onListingClick == null)) {
            return false;
        }
        if ((this.onWatchlistClick == null) != (that.onWatchlistClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field by field. For example, with super hash h, no listener, section hash
        // s and both callbacks set, the result is (((h*31)*31+s)*31+1)*31+1, wrapping on int
        // overflow.
        int result = (super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = (result * 31) + (this.listingsSection != null ? this.listingsSection.hashCode() : 0);
        result = (result * 31) + (this.onListingClick != null ? 1 : 0);
        result = (result * 31) + (this.onWatchlistClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the section is printed, followed by the parent's own fields.
        return "ListingsEpoxyModel_{" + "listingsSection=" + this.listingsSection + "}" + super.toString();
    }
}
