/*
 * Declares the chainable setters for a bundle card model; each returns the builder so calls can be
 * strung together. BundleEpoxyModel_ implements it, so code that holds only this interface can
 * still set the title, pricing, feature lists, selection flags and three callbacks before adding
 * the card.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.ListingFeatureFees;
import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.PrimitiveFeature;

/**
 * Builder for {@link BundleEpoxyModel_} models.
 */
public interface BundleEpoxyModelBuilder {
    BundleEpoxyModelBuilder availableFeatures(List<? extends PrimitiveFeature> availableFeatures);

    BundleEpoxyModelBuilder backgroundCheckSelected(boolean backgroundCheckSelected);

    BundleEpoxyModelBuilder description(String description);

    BundleEpoxyModelBuilder featurePrices(ListingFeatureFees featurePrices);

    BundleEpoxyModelBuilder highlights(String highlights);

    /**
     * Takes a character id so cards can be keyed by a string; the implementing class routes it to
     * setIdChars.
     */
    BundleEpoxyModelBuilder id(CharSequence id);

    BundleEpoxyModelBuilder includedFeatures(List<? extends PrimitiveFeature> includedFeatures);

    BundleEpoxyModelBuilder isSelected(boolean isSelected);

    /**
     * The callbacks are Kotlin function types, so Kotlin lambdas pass straight in: Function1
     * receives the new check state or subtitle text, Function0 takes no argument, and all return
     * Unit.
     */
    BundleEpoxyModelBuilder onBackgroundCheckChanged(Function1<? super Boolean, Unit> onBackgroundCheckChanged);

    BundleEpoxyModelBuilder onBundleSelected(Function0<Unit> onBundleSelected);

    BundleEpoxyModelBuilder onSubtitleUpdated(Function1<? super String, Unit> onSubtitleUpdated);

    BundleEpoxyModelBuilder price(double price);

    BundleEpoxyModelBuilder recommended(boolean recommended);

    BundleEpoxyModelBuilder subtitle(String subtitle);

    BundleEpoxyModelBuilder subtitleHint(int subtitleHint);

    BundleEpoxyModelBuilder subtitleMaxLength(int subtitleMaxLength);

    BundleEpoxyModelBuilder title(String title);
}
