/*
 * Copies a ClosingMessage, made of an optional color and a text, into a Parcel and rebuilds it
 * from one. Color is always written first and text second, and createFromParcel reads them back in
 * that order.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelSearchStripeContent_SearchStripeListing_ClosingMessage {

  @NonNull
  static final Parcelable.Creator<SearchStripeContent.SearchStripeListing.ClosingMessage> CREATOR =
      new Parcelable.Creator<SearchStripeContent.SearchStripeListing.ClosingMessage>() {
        @SuppressWarnings({
          "unchecked",
          "rawtypes"
        })
        @Override
        public SearchStripeContent.SearchStripeListing.ClosingMessage createFromParcel(Parcel in) {
          // The color is a nullable Integer, so a message with no color comes back with null
          // rather than 0.
          Integer color = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
          String text = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // Both values go straight to the constructor; no setters are involved, so nothing is set
          // after construction.
          SearchStripeContent.SearchStripeListing.ClosingMessage created = new SearchStripeContent.SearchStripeListing.ClosingMessage(
              color,
              text
          );
          return created;
        }

        @Override
        public SearchStripeContent.SearchStripeListing.ClosingMessage[] newArray(int size) {
          return new SearchStripeContent.SearchStripeListing.ClosingMessage[size];
        }
      };

  /**
   * The color must be written before the text, because createFromParcel reads them in that order.
   */
  static void writeToParcel(@NonNull SearchStripeContent.SearchStripeListing.ClosingMessage value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getColor(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), dest, flags);
  }
}
