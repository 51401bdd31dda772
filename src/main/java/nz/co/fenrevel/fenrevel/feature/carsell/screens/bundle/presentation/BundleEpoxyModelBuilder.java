/*
 * Declares the fluent setters that configure one bundle card: its text, price, selection and
 * recommendation flags, the feature lists and fees it shows, and the callbacks raised when the
 * card is picked, the background check is toggled or the subtitle is edited. Every setter returns
 * the builder so calls can be chained, and BundleEpoxyModel_ implements it.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.ListingFeatureFees;
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.PrimitiveFeature;

public interface BundleEpoxyModelBuilder {
    BundleEpoxyModelBuilder availableFeatures(List<? extends PrimitiveFeature> list);

    BundleEpoxyModelBuilder backgroundCheckSelected(boolean z);

    BundleEpoxyModelBuilder description(String str);

    BundleEpoxyModelBuilder featurePrices(ListingFeatureFees listingFeatureFees);

    BundleEpoxyModelBuilder highlights(String str);

    /**
     * Takes a CharSequence id; the implementing model hands it to Epoxy, which turns it into a
     * numeric id, so two cards given the same text share an id.
     */
    BundleEpoxyModelBuilder id(CharSequence charSequence);

    BundleEpoxyModelBuilder includedFeatures(List<? extends PrimitiveFeature> list);

    BundleEpoxyModelBuilder isSelected(boolean z);

    BundleEpoxyModelBuilder onBackgroundCheckChanged(Function1<? super Boolean, Unit> function1);

    BundleEpoxyModelBuilder onBundleSelected(Function0<Unit> function0);

    BundleEpoxyModelBuilder onSubtitleUpdated(Function1<? super String, Unit> function1);

    BundleEpoxyModelBuilder price(double d);

    BundleEpoxyModelBuilder recommended(boolean z);

    BundleEpoxyModelBuilder subtitle(String str);

    BundleEpoxyModelBuilder subtitleHint(int i);

    BundleEpoxyModelBuilder subtitleMaxLength(int i);

    BundleEpoxyModelBuilder title(String str);
}
