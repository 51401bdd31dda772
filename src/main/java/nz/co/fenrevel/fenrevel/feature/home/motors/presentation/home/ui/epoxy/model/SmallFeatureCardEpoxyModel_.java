/*
 * Carries a small feature card's section and its click callback for Epoxy, and lets Epoxy detect
 * changes made after the model was added. Setters call onMutation before writing, addTo records
 * the state, and the pre-bind and post-bind hooks check it against that record. The section
 * decides equality by its own equals, while the click callback and bound listener count only by
 * whether they are set. createNewHolder supplies a new Holder for each view.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

/**
 * Epoxy model for a small feature card. The section drives the diff; the click callback only counts by presence.
 */
public class SmallFeatureCardEpoxyModel_ extends SmallFeatureCardEpoxyModel implements GeneratedModel<SmallFeatureCardEpoxyModel.Holder>, SmallFeatureCardEpoxyModelBuilder {
    /**
     * If set, this is called after each bind with this model, the holder and the position. Only
     * whether it is set affects equality.
     */
    private OnModelBoundListener<SmallFeatureCardEpoxyModel_, SmallFeatureCardEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Ordered after super.addTo so that the recorded state is the one the later bind checks
        // use.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SmallFeatureCardEpoxyModel.Holder object, final int position) {
        // Under Epoxy's debug validation this throws if any field changed after adding. Otherwise
        // the diff would be judging the card by old values.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final SmallFeatureCardEpoxyModel.Holder object, int position) {
        OnModelBoundListener<SmallFeatureCardEpoxyModel_, SmallFeatureCardEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener sees the holder after the parent's bind, and the check that follows
            // also covers changes it makes.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(SmallFeatureCardEpoxyModel.Holder object) {
        super.unbind(object);
    }

    @Override
    public SmallFeatureCardEpoxyModel_ smallFeatureSection(Section.SmallFeature smallFeatureSection) {
        onMutation();
        // onMutation comes before the write, so a model already in a controller is rejected before
        // it changes.
        this.smallFeatureSection = smallFeatureSection;
        return this;
    }

    @Override
    public SmallFeatureCardEpoxyModel_ onSmallFeatureClicked(Function1<? super Section.SmallFeature, Unit> onSmallFeatureClicked) {
        // The wildcard lets a Kotlin lambda that takes Section.SmallFeature or any supertype of it
        // be passed in.
        onMutation();
        this.onSmallFeatureClicked = onSmallFeatureClicked;
        return this;
    }

    @Override
    public SmallFeatureCardEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    public SmallFeatureCardEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected SmallFeatureCardEpoxyModel.Holder createNewHolder(ViewParent parent) {
        // A plain Holder that does not depend on the parent; Epoxy supplies its view afterwards.
        return new SmallFeatureCardEpoxyModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmallFeatureCardEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SmallFeatureCardEpoxyModel_ that = (SmallFeatureCardEpoxyModel_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The section decides equality. A null section equals only another null section.
        if (this.smallFeatureSection != null ? !this.smallFeatureSection.equals(that.smallFeatureSection) : that.smallFeatureSection != null) {
            return false;
        }
        // Only presence is checked, so two cards with the same section and different click lambdas
        // are equal.
        if ((this.onSmallFeatureClicked == null) != (that.onSmallFeatureClicked == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With super hash h, no listener, section hash s and a callback set, this gives
        // ((h*31)*31+s)*31+1, wrapping on int overflow.
        int result = (super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = (result * 31) + (this.smallFeatureSection != null ? this.smallFeatureSection.hashCode() : 0);
        result = (result * 31) + (this.onSmallFeatureClicked != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the section is printed, then the parent's fields.
        return "SmallFeatureCardEpoxyModel_{" + "smallFeatureSection=" + this.smallFeatureSection + "}" + super.toString();
    }
}
