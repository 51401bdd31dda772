/*
 * Fluent setter interface for the listing-type selection item. Each method sets one property and
 * returns the builder so calls can chain; the callback takes a ListingType.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.carsell.screens.listingtype.domain.ListingType;

public interface ListingTypeSelectionEpoxyModelBuilder {
  ListingTypeSelectionEpoxyModelBuilder onListingTypeChanged(
      Function1<? super ListingType, Unit> onListingTypeChanged);

  ListingTypeSelectionEpoxyModelBuilder selectedType(ListingType selectedType);

  ListingTypeSelectionEpoxyModelBuilder isEnabled(boolean isEnabled);

  ListingTypeSelectionEpoxyModelBuilder id(CharSequence id);
}
