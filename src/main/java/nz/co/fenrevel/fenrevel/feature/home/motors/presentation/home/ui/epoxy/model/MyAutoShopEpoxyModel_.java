/*
 * Carries the My AutoShop section's view state and view model for Epoxy, and keeps the model fixed
 * once it is added. Each setter calls onMutation first, addTo records the model's state, and the
 * checks around bind compare against that record. The view is a ComposeView built by the parent
 * class, so there is no holder to create. Equality uses the view state's own equals and only
 * whether the view model and bound listener are set, so handing in a different view model alone
 * does not count as a change.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import androidx.compose.ui.platform.ComposeView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.HomeViewModel;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

/**
 * Epoxy model for the My AutoShop section, hosted in a ComposeView. The view state drives the diff; the view model only counts by presence.
 */
public class MyAutoShopEpoxyModel_ extends MyAutoShopEpoxyModel implements GeneratedModel<ComposeView>, MyAutoShopEpoxyModelBuilder {
    private OnModelBoundListener<MyAutoShopEpoxyModel_, ComposeView> onModelBoundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo so that the state recorded here is the one that handlePreBind
        // and handlePostBind check.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ComposeView object, final int position) {
        // Catches a view state or view model set after adding. Otherwise the composition would
        // show data the diff never saw.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ComposeView object, int position) {
        OnModelBoundListener<MyAutoShopEpoxyModel_, ComposeView> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // Notified after the parent's bind has set the composition content, and before the
            // final check.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ComposeView object) {
        super.unbind(object);
    }

    @Override
    public MyAutoShopEpoxyModel_ viewState(Section.MyAutoShop viewState) {
        // Under Epoxy's debug validation, this rejects the change if the model is already in a
        // controller.
        onMutation();
        this.viewState = viewState;
        return this;
    }

    @Override
    public MyAutoShopEpoxyModel_ viewModel(HomeViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    @Override
    public MyAutoShopEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    public MyAutoShopEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MyAutoShopEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MyAutoShopEpoxyModel_ that = (MyAutoShopEpoxyModel_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Reads the backing fields of the lateinit properties directly, so an unset field is null
        // here instead of throwing.
        if (this.viewState != null ? !this.viewState.equals(that.viewState) : that.viewState != null) {
            return false;
        }
        // Any two non-null view models match, so only setting or clearing the view model changes
        // equality.
        if ((this.viewModel == null) != (that.viewModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = (result * 31) + (this.viewState != null ? this.viewState.hashCode() : 0);
        // Adds 1 or 0 for the view model, so the hash agrees with equals. With viewState hash v,
        // the last two steps give (prev*31+v)*31+1.
        result = (result * 31) + (this.viewModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the view state is printed, ahead of the parent's fields.
        return "MyAutoShopEpoxyModel_{" + "viewState=" + this.viewState + "}" + super.toString();
    }
}
