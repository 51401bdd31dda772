/*
 * Concrete Epoxy model for the draft row, built on DraftEpoxyModel. The sellVehicleCta and
 * onDraftClick setters call onMutation before they store a value, and addTo registers the model
 * with debug validation. Both bind hooks then check that the state has not changed since it was
 * added. The post-bind hook first passes the model, holder and position to the optional bound
 * listener.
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

public class DraftEpoxyModel_ extends DraftEpoxyModel implements GeneratedModel<DraftEpoxyModel.Holder>, DraftEpoxyModelBuilder {
    private OnModelBoundListener<DraftEpoxyModel_, DraftEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DraftEpoxyModel.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DraftEpoxyModel.Holder object, int position) {
        OnModelBoundListener<DraftEpoxyModel_, DraftEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(DraftEpoxyModel.Holder object) {
        super.unbind(object);
    }

    @Override
    public DraftEpoxyModel_ sellVehicleCta(Section.DraftCta sellVehicleCta) {
        onMutation();
        this.sellVehicleCta = sellVehicleCta;
        return this;
    }

    @Override
    public DraftEpoxyModel_ onDraftClick(Function0<Unit> onDraftClick) {
        onMutation();
        this.onDraftClick = onDraftClick;
        return this;
    }

    @Override
    public DraftEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    public DraftEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected DraftEpoxyModel.Holder createNewHolder(ViewParent parent) {
        return new DraftEpoxyModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DraftEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DraftEpoxyModel_ that = (DraftEpoxyModel_) o;
        // Only the presence of the bound listener is compared; two models with different listeners
        // that are both set count as equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        Section.DraftCta draftCta = this.sellVehicleCta;
        if (draftCta == null ? that.sellVehicleCta != null : !draftCta.equals(that.sellVehicleCta)) {
            return false;
        }
        // onDraftClick is compared by presence alone, so passing a new lambda on each rebuild does
        // not make the row differ in equals.
        if ((this.onDraftClick == null) != (that.onDraftClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same field order as equals. Example: super hash 0, no listener, call-to-action hash 5,
        // onDraftClick set gives a first result of 0, then (0+5)*31+1 = 156.
        int result = ((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 923521;
        Section.DraftCta draftCta = this.sellVehicleCta;
        return ((result + (draftCta != null ? draftCta.hashCode() : 0)) * 31) + (this.onDraftClick == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // Only sellVehicleCta is printed; the callbacks are left out, and the base model's text
        // follows.
        return "DraftEpoxyModel_{sellVehicleCta=" + this.sellVehicleCta + "}" + super.toString();
    }
}
