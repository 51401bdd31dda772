/*
 * Concrete Epoxy model for an ad row, built on AdEpoxyModel. The data and onError setters call
 * onMutation before they store a value, so Epoxy can catch changes made after the model joined a
 * controller. addTo registers the model with debug validation, and both bind hooks recheck the
 * state against what was recorded at that point. equals and hashCode drive diffing: the ad data is
 * compared by value, but the callbacks count only by whether they are set.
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

public class AdEpoxyModel_ extends AdEpoxyModel implements GeneratedModel<AdEpoxyModel.Holder>, AdEpoxyModelBuilder {
    private OnModelBoundListener<AdEpoxyModel_, AdEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final AdEpoxyModel.Holder object, final int position) {
        // Runs before binding. If data or onError changed after addTo, the check fails with this
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final AdEpoxyModel.Holder object, int position) {
        // The listener is copied to a local so the null check and the call see the same object.
        // The state check runs after the listener, so a listener that changes the model is caught
        // as well.
        OnModelBoundListener<AdEpoxyModel_, AdEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(AdEpoxyModel.Holder object) {
        super.unbind(object);
    }

    @Override
    public AdEpoxyModel_ data(Section.Ad data) {
        // Comes before the assignment, so a change that is not allowed fails while the field still
        // holds its old value.
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public AdEpoxyModel_ onError(Function0<Unit> onError) {
        onMutation();
        this.onError = onError;
        return this;
    }

    @Override
    public AdEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    public AdEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected AdEpoxyModel.Holder createNewHolder(ViewParent parent) {
        return new AdEpoxyModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AdEpoxyModel_ that = (AdEpoxyModel_) o;
        // Callbacks compare by presence only: two models whose onError lambdas differ but are both
        // set are equal, so swapping only a callback does not count as a change when diffing.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        Section.Ad ad = this.data;
        if (ad == null ? that.data != null : !ad.equals(that.data)) {
            return false;
        }
        if ((this.onError == null) != (that.onError == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 923521 is 31 to the fourth power. Example: super hash 1, listener set, ad hash 2,
        // onError set gives (1*31+1)*923521 = 29552672, plus 2 is 29552674, times 31 is 916132894,
        // plus 1 is 916132895. Larger inputs wrap in int arithmetic.
        int result = ((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 923521;
        Section.Ad ad = this.data;
        return ((result + (ad != null ? ad.hashCode() : 0)) * 31) + (this.onError == null ? 0 : 1);
    }

    @Override
    public String toString() {
        return "AdEpoxyModel_{data=" + this.data + "}" + super.toString();
    }
}
