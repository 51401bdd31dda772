/*
 * Declares the chained setters for a recent-searches row model: the section it shows, callbacks
 * for searching, saving, closing and scrolling a stripe, a per-item binding callback, and a string
 * id. Each setter returns the builder so calls chain. onItemBinding hands each RecentSearch a
 * function that takes a String and FavouriteOptions.
 */
package nz.co.fenrevel.fenrevel.feature.home.ui.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nz.co.fenrevel.fenrevel.database.model.RecentSearch;
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section;

public interface RecentSearchesEpoxyModelBuilder {

  RecentSearchesEpoxyModelBuilder recentSearchesSection(
      Section.RecentSearches recentSearchesSection);

  RecentSearchesEpoxyModelBuilder onSearch(
      Function1<? super RecentSearch, Unit> onSearch);

  RecentSearchesEpoxyModelBuilder onSave(
      Function2<? super RecentSearch, ? super FavouriteOptions, Unit> onSave);

  RecentSearchesEpoxyModelBuilder onClose(
      Function1<? super RecentSearch, Unit> onClose);

  RecentSearchesEpoxyModelBuilder onItemBinding(
      Function2<? super RecentSearch, ? super Function2<? super String, ? super FavouriteOptions, Unit>, Unit> onItemBinding);

  RecentSearchesEpoxyModelBuilder onStripeScroll(
      Function2<? super Integer, ? super Integer, Unit> onStripeScroll);

  RecentSearchesEpoxyModelBuilder id(CharSequence key);
}
