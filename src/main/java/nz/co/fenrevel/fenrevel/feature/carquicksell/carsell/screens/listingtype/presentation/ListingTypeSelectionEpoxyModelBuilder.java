package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType;

/**
 * Fluent builder for the listing type selection cell; every setter returns the builder so calls
 * can be chained before the model is added to a controller.
 */
public interface ListingTypeSelectionEpoxyModelBuilder {
    ListingTypeSelectionEpoxyModelBuilder id(CharSequence id);

    /**
     * Sets the callback invoked when the user picks a listing type.
     */
    ListingTypeSelectionEpoxyModelBuilder onListingTypeChanged(Function1<? super ListingType, Unit> onListingTypeChanged);

    /**
     * Sets the currently selected listing type.
     */
    ListingTypeSelectionEpoxyModelBuilder selectedType(ListingType selectedType);

    /**
     * Sets whether the selection is enabled.
     */
    ListingTypeSelectionEpoxyModelBuilder isEnabled(boolean isEnabled);
}
