/*
 * Fluent setters for a listings row. Besides an id and the listings section, it takes
 * listing-click and watchlist-click callbacks, each receiving a SearchStripeListing and an Integer
 * and returning Unit. The wildcard bounds allow callbacks declared for wider parameter types to be
 * passed.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

public interface ListingsEpoxyModelBuilder {
    ListingsEpoxyModelBuilder id(CharSequence charSequence);

    ListingsEpoxyModelBuilder listingsSection(Section.Listings listings);

    ListingsEpoxyModelBuilder onListingClick(Function2<? super SearchStripeContent.SearchStripeListing, ? super Integer, Unit> function2);

    ListingsEpoxyModelBuilder onWatchlistClick(Function2<? super SearchStripeContent.SearchStripeListing, ? super Integer, Unit> function2);
}
