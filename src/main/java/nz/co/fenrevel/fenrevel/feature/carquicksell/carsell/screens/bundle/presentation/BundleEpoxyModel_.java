/*
 * Holds the settings of one bundle card for an Epoxy list and checks that they do not change once
 * the card is handed to a controller. Every setter calls onMutation before writing, so Epoxy can
 * flag edits made after the model was added. addTo records the model's state, and handlePreBind
 * and handlePostBind compare the current state against that record around each bind. equals and
 * hashCode judge callbacks and listeners only by whether they are set, so Epoxy's diffing treats a
 * fresh lambda as no change. Optional bound and unbound listeners run after bind and after unbind.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.ListingFeatureFees;
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.PrimitiveFeature;

/**
 * Generated file. Do not modify!
 */
public class BundleEpoxyModel_ extends BundleEpoxyModel implements GeneratedModel<BundleEpoxyModel.Holder>, BundleEpoxyModelBuilder {
    /**
     * Optional callbacks where null means none. They are consulted in handlePostBind and unbind,
     * and equals and hashCode count them only by whether they are set.
     */
    private OnModelBoundListener<BundleEpoxyModel_, BundleEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BundleEpoxyModel_, BundleEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Implements the builder's CharSequence id by delegating to setIdChars, which passes the
     * characters to the parent's id(CharSequence).
     */
    @Override
    public BundleEpoxyModel_ id(CharSequence id) {
        setIdChars(id);
        return this;
    }

    /**
     * Adds the model to the controller first and then records its state. The bind checks compare
     * against this record, so with validation on, a setter called after this point is caught
     * instead of silently shown.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Runs just before the view is bound. If any field counted by hashCode changed since addTo,
     * validation fails with a message naming the window between add and bind, and the position
     * identifies the card.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder,
            BundleEpoxyModel.Holder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Fires the bound listener before validating, so a listener that mutates the model is caught
     * by the same check that catches changes made inside bind.
     */
    @Override
    public void handlePostBind(final BundleEpoxyModel.Holder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The parent's unbind runs first, so the unbound listener sees the holder in whatever state
     * that call leaves it.
     */
    @Override
    public void unbind(BundleEpoxyModel.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Every setter follows the same order: onMutation first, so a change after the model was added
     * is flagged before the field is touched, then the write, then return this for chaining.
     */
    public BundleEpoxyModel_ onBundleSelected(Function0<Unit> onBundleSelected) {
        onMutation();
        this.onBundleSelected = onBundleSelected;
        return this;
    }

    public BundleEpoxyModel_ onBackgroundCheckChanged(
            Function1<? super Boolean, Unit> onBackgroundCheckChanged) {
        onMutation();
        this.onBackgroundCheckChanged = onBackgroundCheckChanged;
        return this;
    }

    public BundleEpoxyModel_ onSubtitleUpdated(Function1<? super String, Unit> onSubtitleUpdated) {
        onMutation();
        this.onSubtitleUpdated = onSubtitleUpdated;
        return this;
    }

    public BundleEpoxyModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Price, recommended, subtitle, subtitleMaxLength and backgroundCheckSelected sit behind the
     * parent's accessors, so this class writes them through setters and reads them back through
     * getters.
     */
    public BundleEpoxyModel_ price(double price) {
        onMutation();
        super.setPrice(price);
        return this;
    }

    public BundleEpoxyModel_ isSelected(boolean isSelected) {
        onMutation();
        this.isSelected = isSelected;
        return this;
    }

    public BundleEpoxyModel_ recommended(boolean recommended) {
        onMutation();
        super.setRecommended(recommended);
        return this;
    }

    public BundleEpoxyModel_ subtitle(String subtitle) {
        onMutation();
        super.setSubtitle(subtitle);
        return this;
    }

    public BundleEpoxyModel_ subtitleMaxLength(int subtitleMaxLength) {
        onMutation();
        super.setSubtitleMaxLength(subtitleMaxLength);
        return this;
    }

    public BundleEpoxyModel_ backgroundCheckSelected(boolean backgroundCheckSelected) {
        onMutation();
        super.setBackgroundCheckSelected(backgroundCheckSelected);
        return this;
    }

    public BundleEpoxyModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public BundleEpoxyModel_ highlights(String highlights) {
        onMutation();
        this.highlights = highlights;
        return this;
    }

    public BundleEpoxyModel_ subtitleHint(int subtitleHint) {
        onMutation();
        this.subtitleHint = subtitleHint;
        return this;
    }

    public BundleEpoxyModel_ availableFeatures(
            List<? extends PrimitiveFeature> availableFeatures) {
        onMutation();
        this.availableFeatures = availableFeatures;
        return this;
    }

    public BundleEpoxyModel_ featurePrices(ListingFeatureFees featurePrices) {
        onMutation();
        this.featurePrices = featurePrices;
        return this;
    }

    public BundleEpoxyModel_ includedFeatures(
            List<? extends PrimitiveFeature> includedFeatures) {
        onMutation();
        this.includedFeatures = includedFeatures;
        return this;
    }

    /**
     * Overrides only to return this class's type, so a chain such as id(5).title(...) keeps the
     * BundleEpoxyModel_ type.
     */
    @Override
    public BundleEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Backs id(CharSequence). The parent turns a string id into a long, so two cards given equal
     * strings get the same id.
     */
    public BundleEpoxyModel_ setIdChars(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Each call builds a fresh Holder without consulting the parent view.
     */
    @Override
    protected BundleEpoxyModel.Holder createNewHolder(ViewParent parent) {
        return new BundleEpoxyModel.Holder();
    }

    /**
     * Compares the parent's state first and then this card's own fields. Two models that differ
     * only in which non-null lambda they hold count as equal, so building new lambdas on each pass
     * does not force a rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BundleEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BundleEpoxyModel_ that = (BundleEpoxyModel_) o;
        // Listeners and callbacks count only by presence: null against non-null differs, but two
        // different non-null functions compare equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onBundleSelected == null) != (that.onBundleSelected == null)) {
            return false;
        }
        if ((onBackgroundCheckChanged == null) != (that.onBackgroundCheckChanged == null)) {
            return false;
        }
        if ((onSubtitleUpdated == null) != (that.onSubtitleUpdated == null)) {
            return false;
        }
        // Null-safe comparison: two null titles are equal, and a null title never equals a
        // non-null one. The same pattern covers the other object fields below.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // Double.compare instead of ==, so 0.0 and -0.0 compare as different while NaN equals NaN,
        // in line with hashCode hashing the raw bits.
        if (Double.compare(that.getPrice(),getPrice()) != 0) {
            return false;
        }
        if (isSelected != that.isSelected) {
            return false;
        }
        if (getRecommended() != that.getRecommended()) {
            return false;
        }
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
            return false;
        }
        if (getSubtitleMaxLength() != that.getSubtitleMaxLength()) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (highlights != null ? !highlights.equals(that.highlights) : that.highlights != null) {
            return false;
        }
        if (subtitleHint != that.subtitleHint) {
            return false;
        }
        // isEnabled is inherited and has no setter here, but it is still part of the compared
        // state.
        if (isEnabled != that.isEnabled) {
            return false;
        }
        if (availableFeatures != null ? !availableFeatures.equals(that.availableFeatures) : that.availableFeatures != null) {
            return false;
        }
        if (featurePrices != null ? !featurePrices.equals(that.featurePrices) : that.featurePrices != null) {
            return false;
        }
        if (includedFeatures != null ? !includedFeatures.equals(that.includedFeatures) : that.includedFeatures != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals in the same order, multiplying by 31 at each step, so
        // models that are equal here hash alike; callbacks add 1 or 0 by presence only.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onBundleSelected != null ? 1 : 0);
        result = 31 * result + (onBackgroundCheckChanged != null ? 1 : 0);
        result = 31 * result + (onSubtitleUpdated != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // Folds the price's 64 bits into an int. For 1.0 the bits are 0x3FF0000000000000, shifting
        // right by 32 gives 0x3FF00000, and the XOR leaves 0x3FF00000 in the low half, so the cast
        // yields 1072693248.
        long temp = Double.doubleToLongBits(getPrice());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (isSelected ? 1 : 0);
        result = 31 * result + (getRecommended() ? 1 : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + getSubtitleMaxLength();
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (highlights != null ? highlights.hashCode() : 0);
        result = 31 * result + subtitleHint;
        result = 31 * result + (isEnabled ? 1 : 0);
        result = 31 * result + (availableFeatures != null ? availableFeatures.hashCode() : 0);
        result = 31 * result + (featurePrices != null ? featurePrices.hashCode() : 0);
        result = 31 * result + (includedFeatures != null ? includedFeatures.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the callbacks through their own toString rather than by presence, then appends
        // the parent's string.
        return "BundleEpoxyModel_{" + "onBundleSelected=" + onBundleSelected + ", onBackgroundCheckChanged=" + onBackgroundCheckChanged + ", onSubtitleUpdated=" + onSubtitleUpdated + ", title=" + title + ", price=" + getPrice() + ", isSelected=" + isSelected + ", recommended=" + getRecommended() + ", subtitle=" + getSubtitle() + ", subtitleMaxLength=" + getSubtitleMaxLength() + ", backgroundCheckSelected=" + getBackgroundCheckSelected() + ", description=" + description + ", highlights=" + highlights + ", subtitleHint=" + subtitleHint + ", isEnabled=" + isEnabled + ", availableFeatures=" + availableFeatures + ", featurePrices=" + featurePrices + ", includedFeatures=" + includedFeatures + "}" + super.toString();
    }

    /**
     * Layout used for the card when the model is not given another one.
     */
    @Override
    protected int getDefaultLayout() {
        return nz.co.fenrevel.fenrevel.R.layout.cell_car_sell_bundle_card;
    }
}
