/*
 * Copies a SearchStripeContent into a Parcel and rebuilds it from one. writeToParcel writes
 * thirteen values in a fixed order, and CREATOR.createFromParcel reads them back in the same
 * order. Four of those values and the title go to the constructor; the remaining nine are applied
 * with setters. The last five values (intValue, title, scrollState, displayLogged, displayIndex)
 * follow the same layout as the promotion stripe content's parcel.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.HomeFeedItem;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelSearchStripeContent {

  /**
   * Unlike the other element adapters, this one is built with HomeFeedItem's own CREATOR.
   */
  static final TypeAdapter<HomeFeedItem> HOME_FEED_ITEM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<HomeFeedItem>(HomeFeedItem.CREATOR);

  static final TypeAdapter<SearchStripeContent.SearchStripeListing> SEARCH_STRIPE_CONTENT__SEARCH_STRIPE_LISTING_PARCELABLE_ADAPTER =
      new ParcelableAdapter<SearchStripeContent.SearchStripeListing>(null);

  /**
   * Wraps the listing element adapter, so each SearchStripeListing in the list is written with
   * that adapter.
   */
  static final TypeAdapter<List<SearchStripeContent.SearchStripeListing>> SEARCH_STRIPE_CONTENT__SEARCH_STRIPE_LISTING_LIST_ADAPTER =
      new ListAdapter<SearchStripeContent.SearchStripeListing>(SEARCH_STRIPE_CONTENT__SEARCH_STRIPE_LISTING_PARCELABLE_ADAPTER);

  static final TypeAdapter<Parcelable> PARCELABLE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Parcelable>(null);

  @NonNull
  static final Parcelable.Creator<SearchStripeContent> CREATOR =
      new Parcelable.Creator<SearchStripeContent>() {
        @SuppressWarnings({
          "unchecked",
          "rawtypes"
        })
        @Override
        public SearchStripeContent createFromParcel(Parcel in) {
          // homeFeedItem is read without a readNullable wrapper, to match writeToParcel, which
          // writes it without writeNullable.
          HomeFeedItem homeFeedItem = HOME_FEED_ITEM_PARCELABLE_ADAPTER.readFromParcel(in);
          // autoRefresh and localSearch are read this early only because the writer emits them in
          // second and third place; each is true only if the stored int is 1.
          boolean autoRefresh = in.readInt() == 1;
          boolean localSearch = in.readInt() == 1;
          // The listings list may be null; writeNullable and readNullable preserve null as
          // distinct from an empty list.
          List<SearchStripeContent.SearchStripeListing> listings = Utils.readNullable(in, SEARCH_STRIPE_CONTENT__SEARCH_STRIPE_LISTING_LIST_ADAPTER);
          String searchQueryId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          boolean askLocalSearchPermission = in.readInt() == 1;
          boolean askEnableLocationServices = in.readInt() == 1;
          boolean localSearchLoading = in.readInt() == 1;
          int intValue = in.readInt();
          String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          Parcelable scrollState = PARCELABLE_PARCELABLE_ADAPTER.readFromParcel(in);
          boolean displayLogged = in.readInt() == 1;
          int displayIndex = in.readInt();
          // The constructor takes homeFeedItem, title, autoRefresh and localSearch, even though
          // title is read much later in the stream. All thirteen values must be read before
          // construction.
          SearchStripeContent created = new SearchStripeContent(
              homeFeedItem,
              title,
              autoRefresh,
              localSearch
          );
          created.setListings(listings);
          created.setSearchQueryId(searchQueryId);
          created.setAskLocalSearchPermission(askLocalSearchPermission);
          created.setAskEnableLocationServices(askEnableLocationServices);
          created.setLocalSearchLoading(localSearchLoading);
          created.setIntValue(intValue);
          created.setScrollState(scrollState);
          created.setDisplayLogged(displayLogged);
          created.setDisplayIndex(displayIndex);
          return created;
        }

        @Override
        public SearchStripeContent[] newArray(int size) {
          return new SearchStripeContent[size];
        }
      };

  /**
   * The order of writes must match createFromParcel line for line; inserting a value anywhere
   * shifts every read after it.
   */
  static void writeToParcel(@NonNull SearchStripeContent value, @NonNull Parcel dest, int flags) {
    HOME_FEED_ITEM_PARCELABLE_ADAPTER.writeToParcel(value.getHomeFeedItem(), dest, flags);
    // For example, autoRefresh true and localSearch false are written as 1 then 0, and the CREATOR
    // reads them back as true and false.
    dest.writeInt(value.getAutoRefresh() ? 1 : 0);
    dest.writeInt(value.isLocalSearch() ? 1 : 0);
    Utils.writeNullable(value.getListings(), dest, flags, SEARCH_STRIPE_CONTENT__SEARCH_STRIPE_LISTING_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSearchQueryId(), dest, flags);
    dest.writeInt(value.getAskLocalSearchPermission() ? 1 : 0);
    dest.writeInt(value.getAskEnableLocationServices() ? 1 : 0);
    dest.writeInt(value.isLocalSearchLoading() ? 1 : 0);
    dest.writeInt(value.getIntValue());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    PARCELABLE_PARCELABLE_ADAPTER.writeToParcel(value.getScrollState(), dest, flags);
    dest.writeInt(value.getDisplayLogged() ? 1 : 0);
    dest.writeInt(value.getDisplayIndex());
  }
}
