/*
 * Carries the sell-your-vehicle call-to-action data and its click callback for Epoxy, and blocks
 * changes once the model is in a controller. Setters call onMutation before writing, addTo records
 * the state, and handlePreBind and handlePostBind check that it is unchanged at bind and after it.
 * equals and hashCode compare the call to action by value, but the click callback and bound
 * listener only by whether they are set. Each view gets a fresh Holder from createNewHolder.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

/**
 * Epoxy model for the sell-your-vehicle call to action. The call to action drives the diff; the click callback only counts by presence.
 */
public class SellVehicleEpoxyModel_ extends SellVehicleEpoxyModel implements GeneratedModel<SellVehicleEpoxyModel.Holder>, SellVehicleEpoxyModelBuilder {
    /**
     * When present, this is told about each finished bind. In equality only its presence counts.
     */
    private OnModelBoundListener<SellVehicleEpoxyModel_, SellVehicleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must run after super.addTo, because the state recorded here is what the two bind checks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SellVehicleEpoxyModel.Holder object, final int position) {
        // Fails under debug validation when a setter ran between adding and binding. The position
        // is used only in the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final SellVehicleEpoxyModel.Holder object, int position) {
        OnModelBoundListener<SellVehicleEpoxyModel_, SellVehicleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // Runs before the after-bind check, so a change made inside the listener is also
            // caught.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(SellVehicleEpoxyModel.Holder object) {
        super.unbind(object);
    }

    @Override
    public SellVehicleEpoxyModel_ sellVehicleCta(Section.SellVehicleCta sellVehicleCta) {
        onMutation();
        this.sellVehicleCta = sellVehicleCta;
        return this;
    }

    @Override
    public SellVehicleEpoxyModel_ onSellVehicleClick(Function0<Unit> onSellVehicleClick) {
        // Function0 is the Java view of a Kotlin () -> Unit. onMutation runs first so that a
        // change after adding is caught.
        onMutation();
        this.onSellVehicleClick = onSellVehicleClick;
        return this;
    }

    @Override
    public SellVehicleEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    public SellVehicleEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected SellVehicleEpoxyModel.Holder createNewHolder(ViewParent parent) {
        // The holder is made without the parent; Epoxy gives it its view afterwards.
        return new SellVehicleEpoxyModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SellVehicleEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SellVehicleEpoxyModel_ that = (SellVehicleEpoxyModel_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The call to action is compared by its own equals, and null on both sides counts as
        // equal.
        if (this.sellVehicleCta != null ? !this.sellVehicleCta.equals(that.sellVehicleCta) : that.sellVehicleCta != null) {
            return false;
        }
        // Two different non-null click lambdas still match, so replacing the callback alone does
        // not make the models differ.
        if ((this.onSellVehicleClick == null) != (that.onSellVehicleClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses 1 or 0 for the presence-only fields so that hashCode agrees with equals. For
        // example, with no call to action and a callback set, the last two steps add 0 and then 1.
        int result = (super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = (result * 31) + (this.sellVehicleCta != null ? this.sellVehicleCta.hashCode() : 0);
        result = (result * 31) + (this.onSellVehicleClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SellVehicleEpoxyModel_{" + "sellVehicleCta=" + this.sellVehicleCta + "}" + super.toString();
    }
}
