/*
 * Copies a PriceDisplay into a Parcel and rebuilds it from one. The three values are an optional
 * buy-now text id, the price text and the previous price. They are written and read in the same
 * fixed order, and the constructor receives all three directly.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelSearchStripeContent_SearchStripeListing_PriceDisplay {

  @NonNull
  static final Parcelable.Creator<SearchStripeContent.SearchStripeListing.PriceDisplay> CREATOR =
      new Parcelable.Creator<SearchStripeContent.SearchStripeListing.PriceDisplay>() {
        @SuppressWarnings({
          "unchecked",
          "rawtypes"
        })
        @Override
        public SearchStripeContent.SearchStripeListing.PriceDisplay createFromParcel(Parcel in) {
          // The buy-now text id is a nullable Integer read through readNullable, so a display
          // without that label stays null rather than becoming 0.
          Integer buyNowTextViewTextId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
          String priceTextViewText = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String wasPrice = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // The argument order must match the constructor's parameter order, because each argument
          // is passed by position.
          SearchStripeContent.SearchStripeListing.PriceDisplay created = new SearchStripeContent.SearchStripeListing.PriceDisplay(
              buyNowTextViewTextId,
              priceTextViewText,
              wasPrice
          );
          return created;
        }

        @Override
        public SearchStripeContent.SearchStripeListing.PriceDisplay[] newArray(int size) {
          return new SearchStripeContent.SearchStripeListing.PriceDisplay[size];
        }
      };

  /**
   * These three values appear in the same order as the consecutive buy-now, price and was-price
   * fields in the SearchStripeListing parcel layout.
   */
  static void writeToParcel(@NonNull SearchStripeContent.SearchStripeListing.PriceDisplay value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getBuyNowTextViewTextId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPriceTextViewText(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWasPrice(), dest, flags);
  }
}
