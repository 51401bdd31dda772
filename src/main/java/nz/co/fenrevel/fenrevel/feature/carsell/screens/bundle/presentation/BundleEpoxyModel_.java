/*
 * Configures and compares one bundle card for an Epoxy list, building on the state and binding
 * logic in BundleEpoxyModel. Each builder setter first calls onMutation, which lets Epoxy flag a
 * change made after the model was added to a controller, then stores the value either directly in
 * a field or through the parent's setter. equals and hashCode decide when Epoxy treats two models
 * as having the same content, and the pre- and post-bind hooks check that hashCode has not drifted
 * since the model was added. Optional bound and unbound listeners fire around each bind cycle.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation;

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

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.ListingFeatureFees;
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.PrimitiveFeature;

public class BundleEpoxyModel_ extends BundleEpoxyModel implements GeneratedModel<BundleEpoxyModel.Holder>, BundleEpoxyModelBuilder {
    /**
     * Both listener fields stay null unless set elsewhere; the hooks below skip them when null,
     * and equality considers only whether each one is present.
     */
    private OnModelBoundListener<BundleEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BundleEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

    @Override // nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation.BundleEpoxyModelBuilder
    public BundleEpoxyModel_ id(CharSequence charSequence) {
        withId(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController epoxyController) {
        // The parent adds the model first, and the debug step then records its state, so the later
        // hook checks compare against the model as it was when added.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder holder, int i) {
        // Runs just before binding: if any field feeding hashCode changed after addTo, debug
        // validation reports it with this message and position i.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void handlePostBind(Holder holder, int i) {
        // The local copy means the null check and the call see the same listener.
        OnModelBoundListener<BundleEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, i);
        }
        // The check runs after the listener, so a field changed during bind, including one changed
        // by that listener, is also caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(Holder holder) {
        // The parent's unbind runs first, and the unbound listener, when set, is told afterwards
        // with the same holder.
        super.unbind(holder);
        OnModelUnboundListener<BundleEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Callback setters store the function as given; only its presence, not its identity, affects
     * equals and hashCode, so replacing one callback with another does not make the model unequal.
     */
    public BundleEpoxyModel_ onBundleSelected(Function0<Unit> function0){
        onMutation();
        this.onBundleSelected = function0;
        return this;
    }

    public BundleEpoxyModel_ onBackgroundCheckChanged(Function1<? super Boolean, Unit> function1){
        onMutation();
        this.onBackgroundCheckChanged = function1;
        return this;
    }

    public BundleEpoxyModel_ onSubtitleUpdated(Function1<? super String, Unit> function1){
        onMutation();
        this.onSubtitleUpdated = function1;
        return this;
    }

    public BundleEpoxyModel_ title(String str){
        onMutation();
        this.title = str;
        return this;
    }

    public BundleEpoxyModel_ price(double d){
        onMutation();
        // Price, recommended, subtitle, subtitleMaxLength and backgroundCheckSelected go through
        // the parent's setters rather than fields, so any logic those setters hold runs as well.
        super.setPrice(d);
        return this;
    }

    public BundleEpoxyModel_ isSelected(boolean z){
        onMutation();
        this.isSelected = z;
        return this;
    }

    public BundleEpoxyModel_ recommended(boolean z){
        onMutation();
        super.setRecommended(z);
        return this;
    }

    public BundleEpoxyModel_ subtitle(String str){
        onMutation();
        super.setSubtitle(str);
        return this;
    }

    public BundleEpoxyModel_ subtitleMaxLength(int i){
        onMutation();
        super.setSubtitleMaxLength(i);
        return this;
    }

    public BundleEpoxyModel_ backgroundCheckSelected(boolean z){
        onMutation();
        super.setBackgroundCheckSelected(z);
        return this;
    }

    public BundleEpoxyModel_ description(String str){
        onMutation();
        this.description = str;
        return this;
    }

    public BundleEpoxyModel_ highlights(String str){
        onMutation();
        this.highlights = str;
        return this;
    }

    public BundleEpoxyModel_ subtitleHint(int i){
        onMutation();
        this.subtitleHint = i;
        return this;
    }

    public BundleEpoxyModel_ availableFeatures(List<? extends PrimitiveFeature> list){
        onMutation();
        this.availableFeatures = list;
        return this;
    }

    public BundleEpoxyModel_ featurePrices(ListingFeatureFees listingFeatureFees){
        onMutation();
        this.featurePrices = listingFeatureFees;
        return this;
    }

    public BundleEpoxyModel_ includedFeatures(List<? extends PrimitiveFeature> list){
        onMutation();
        this.includedFeatures = list;
        return this;
    }

    /**
     * The numeric id form is passed straight to Epoxy; unlike the CharSequence form, it is not
     * part of the builder interface.
     */
    public BundleEpoxyModel_ id(long j) {
        super.id(j);
        return this;
    }

    public BundleEpoxyModel_ withId(CharSequence charSequence) {
        // Epoxy derives a long id from the characters, so equal strings give equal ids.
        super.id(charSequence);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    protected Holder createNewHolder(ViewParent parent) {
        // The parent view is not used; a fresh Holder is returned each time Epoxy asks for one.
        return new Holder();
    }

    @Override
    // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof rejects null and any other model type before the field comparisons start.
        if (!(obj instanceof BundleEpoxyModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BundleEpoxyModel_ bundleEpoxyModel_ = (BundleEpoxyModel_) obj;
        // Listeners and callbacks are compared by presence only, so two models holding different
        // non-null lambdas still match here.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (bundleEpoxyModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (bundleEpoxyModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onBundleSelected == null) != (bundleEpoxyModel_.onBundleSelected == null)) {
            return false;
        }
        if ((this.onBackgroundCheckChanged == null) != (bundleEpoxyModel_.onBackgroundCheckChanged == null)) {
            return false;
        }
        if ((this.onSubtitleUpdated == null) != (bundleEpoxyModel_.onSubtitleUpdated == null)) {
            return false;
        }
        String str = this.title;
        if (str == null ? bundleEpoxyModel_.title != null : !str.equals(bundleEpoxyModel_.title)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches how hashCode folds doubleToLongBits.
        if (Double.compare(bundleEpoxyModel_.getPrice(), getPrice()) != 0) {
            return false;
        }
        if (this.isSelected != bundleEpoxyModel_.isSelected) {
            return false;
        }
        if (getRecommended() != bundleEpoxyModel_.getRecommended()) {
            return false;
        }
        if (getSubtitle() == null ? bundleEpoxyModel_.getSubtitle() != null : !getSubtitle().equals(bundleEpoxyModel_.getSubtitle())) {
            return false;
        }
        if (getSubtitleMaxLength() != bundleEpoxyModel_.getSubtitleMaxLength()) {
            return false;
        }
        String str2 = this.description;
        if (str2 == null ? bundleEpoxyModel_.description != null : !str2.equals(bundleEpoxyModel_.description)) {
            return false;
        }
        String str3 = this.highlights;
        if (str3 == null ? bundleEpoxyModel_.highlights != null : !str3.equals(bundleEpoxyModel_.highlights)) {
            return false;
        }
        if (this.subtitleHint != bundleEpoxyModel_.subtitleHint) {
            return false;
        }
        if (this.isEnabled != bundleEpoxyModel_.isEnabled) {
            return false;
        }
        // Lists are compared with List.equals, element by element in order, so the same features
        // in a different order make the models unequal.
        List<? extends PrimitiveFeature> list = this.availableFeatures;
        if (list == null ? bundleEpoxyModel_.availableFeatures != null : !list.equals(bundleEpoxyModel_.availableFeatures)) {
            return false;
        }
        ListingFeatureFees listingFeatureFees = this.featurePrices;
        if (listingFeatureFees == null ? bundleEpoxyModel_.featurePrices != null : !listingFeatureFees.equals(bundleEpoxyModel_.featurePrices)) {
            return false;
        }
        List<? extends PrimitiveFeature> list2 = this.includedFeatures;
        return list2 == null ? bundleEpoxyModel_.includedFeatures == null : list2.equals(bundleEpoxyModel_.includedFeatures);
    }

    @Override
    // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds one field, over the same set of
        // fields that equals compares, so models that equals accepts get equal hashes; each
        // callback and listener adds 1 when set and 0 when null.
        int hashCode = ((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onBundleSelected != null ? 1 : 0)) * 31) + (this.onBackgroundCheckChanged != null ? 1 : 0)) * 31) + (this.onSubtitleUpdated != null ? 1 : 0)) * 31;
        String str = this.title;
        int i = 0;
        int hashCode2 = str != null ? str.hashCode() : 0;
        // Worked case: a price of 1.0 has bits 0x3FF0000000000000; XOR with its upper 32 bits and
        // truncation to int leave 0x3FF00000, which is the value added for the price.
        long doubleToLongBits = Double.doubleToLongBits(getPrice());
        int i2 = ((((((((((hashCode + hashCode2) * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + (this.isSelected ? 1 : 0)) * 31) + (getRecommended() ? 1 : 0)) * 31) + (getSubtitle() != null ? getSubtitle().hashCode() : 0)) * 31) + getSubtitleMaxLength();
        String str2 = this.description;
        int hashCode3 = ((i2 * 31) + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.highlights;
        int hashCode4 = str3 != null ? str3.hashCode() : 0;
        List<? extends PrimitiveFeature> list = this.availableFeatures;
        int hashCode5 = (((((((hashCode3 + hashCode4) * 31) + this.subtitleHint) * 31) + (this.isEnabled ? 1 : 0)) * 31) + (list != null ? list.hashCode() : 0)) * 31;
        ListingFeatureFees listingFeatureFees = this.featurePrices;
        int hashCode6 = (hashCode5 + (listingFeatureFees != null ? listingFeatureFees.hashCode() : 0)) * 31;
        List<? extends PrimitiveFeature> list2 = this.includedFeatures;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode6 + i;
    }

    @Override // com.airbnb.epoxy.EpoxyModel, java.lang.Object
    public String toString() {
        // Prints each callback through its own toString, then every value field, then appends the
        // parent's description.
        return "BundleEpoxyModel_{onBundleSelected=" + this.onBundleSelected + ", onBackgroundCheckChanged=" + this.onBackgroundCheckChanged + ", onSubtitleUpdated=" + this.onSubtitleUpdated + ", title=" + this.title + ", price=" + getPrice() + ", isSelected=" + this.isSelected + ", recommended=" + getRecommended() + ", subtitle=" + getSubtitle() + ", subtitleMaxLength=" + getSubtitleMaxLength() + ", backgroundCheckSelected=" + getBackgroundCheckSelected() + ", description=" + this.description + ", highlights=" + this.highlights + ", subtitleHint=" + this.subtitleHint + ", isEnabled=" + this.isEnabled + ", availableFeatures=" + this.availableFeatures + ", featurePrices=" + this.featurePrices + ", includedFeatures=" + this.includedFeatures + "}" + super.toString();
    }

    @Override
    // com.airbnb.epoxy.EpoxyModel
    protected int getDefaultLayout() {
        // The layout Epoxy inflates for this card when no other layout has been set on the model.
        return R.layout.cell_car_sell_bundle_card;
    }
}
