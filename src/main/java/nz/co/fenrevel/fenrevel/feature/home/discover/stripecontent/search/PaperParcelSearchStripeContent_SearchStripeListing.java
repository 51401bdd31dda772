/*
 * Copies one SearchStripeListing into a Parcel and rebuilds it from one, covering twenty-one
 * fields. The listing is built with a no-argument constructor, and every field is then applied by
 * a setter. writeToParcel and createFromParcel must walk the fields in the same order. Strings use
 * the string adapter directly. Nullable Integers, enums and Dates go through
 * writeNullable/readNullable, and booleans and plain ints are written as raw ints.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.wrapper.model.AreaOfBusiness;
import nz.co.fenrevel.wrapper.model.Listing;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelSearchStripeContent_SearchStripeListing {

  /**
   * Adapter for the PriceType enum; it is used only through writeNullable and readNullable, so a
   * missing price type round-trips as null.
   */
  static final TypeAdapter<Listing.PriceType> LISTING__PRICE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<Listing.PriceType>(Listing.PriceType.class);

  /**
   * Dates are written through a Serializable adapter, and each of the three date fields passes
   * through it separately.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<AreaOfBusiness> AREA_OF_BUSINESS_ENUM_ADAPTER =
      new EnumAdapter<AreaOfBusiness>(AreaOfBusiness.class);

  @NonNull
  static final Parcelable.Creator<SearchStripeContent.SearchStripeListing> CREATOR =
      new Parcelable.Creator<SearchStripeContent.SearchStripeListing>() {
        @SuppressWarnings({
          "unchecked",
          "rawtypes"
        })
        @Override
        public SearchStripeContent.SearchStripeListing createFromParcel(Parcel in) {
          String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // Nullable Integer: readNullable keeps null apart from any number. For example, a null
          // percentageOff (no discount) and a percentageOff of 0 stay distinct after the round
          // trip.
          Integer buyNowTextViewTextId = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
          String priceTextViewText = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String wasPrice = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String closingText = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          String location = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // Only a stored 1 reads as true; the writer always emits 1 or 0.
          boolean essentialListing = in.readInt() == 1;
          Listing.PriceType priceType = Utils.readNullable(in, LISTING__PRICE_TYPE_ENUM_ADAPTER);
          Integer closingColor = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
          String pictureHref = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          Integer percentageOff = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
          boolean onWatchList = in.readInt() == 1;
          // bathrooms and bedrooms are primitive ints, so they are always written and have no null
          // state; they must be read in the same order, bathrooms first.
          int bathrooms = in.readInt();
          int bedrooms = in.readInt();
          // asAt, startDate and endDate are each independently nullable, so any of them can be
          // missing without affecting the others.
          Date asAt = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
          Date startDate = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
          Date endDate = Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
          String category = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          AreaOfBusiness areaOfBusiness = Utils.readNullable(in, AREA_OF_BUSINESS_ENUM_ADAPTER);
          boolean hasInstavid360Spinner = in.readInt() == 1;
          // Every field, including the listing id, is applied by a setter after construction, so
          // the setters must accept the null values that readNullable can return.
          SearchStripeContent.SearchStripeListing created = new SearchStripeContent.SearchStripeListing(

          );
          created.setListingId(listingId);
          created.setTitle(title);
          created.setBuyNowTextViewTextId(buyNowTextViewTextId);
          created.setPriceTextViewText(priceTextViewText);
          created.setWasPrice(wasPrice);
          created.setClosingText(closingText);
          created.setLocation(location);
          created.setEssentialListing(essentialListing);
          created.setPriceType(priceType);
          created.setClosingColor(closingColor);
          created.setPictureHref(pictureHref);
          created.setPercentageOff(percentageOff);
          created.setOnWatchList(onWatchList);
          created.setBathrooms(bathrooms);
          created.setBedrooms(bedrooms);
          created.setAsAt(asAt);
          created.setStartDate(startDate);
          created.setEndDate(endDate);
          created.setCategory(category);
          created.setAreaOfBusiness(areaOfBusiness);
          created.setHasInstavid360Spinner(hasInstavid360Spinner);
          return created;
        }

        @Override
        public SearchStripeContent.SearchStripeListing[] newArray(int size) {
          return new SearchStripeContent.SearchStripeListing[size];
        }
      };

  /**
   * The write order is the layout the CREATOR reads. A new field must be added at the same
   * position in both methods, or every later field is misread.
   */
  static void writeToParcel(@NonNull SearchStripeContent.SearchStripeListing value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    Utils.writeNullable(value.getBuyNowTextViewTextId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPriceTextViewText(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWasPrice(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getClosingText(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
    dest.writeInt(value.isEssentialListing() ? 1 : 0);
    // The enum values go through writeNullable, so a null priceType or areaOfBusiness is written
    // as null and not dereferenced.
    Utils.writeNullable(value.getPriceType(), dest, flags, LISTING__PRICE_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getClosingColor(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPictureHref(), dest, flags);
    Utils.writeNullable(value.getPercentageOff(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    dest.writeInt(value.isOnWatchList() ? 1 : 0);
    dest.writeInt(value.getBathrooms());
    dest.writeInt(value.getBedrooms());
    Utils.writeNullable(value.getAsAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getStartDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getEndDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategory(), dest, flags);
    Utils.writeNullable(value.getAreaOfBusiness(), dest, flags, AREA_OF_BUSINESS_ENUM_ADAPTER);
    // The last value in the stream; createFromParcel reads hasInstavid360Spinner last as well.
    dest.writeInt(value.getHasInstavid360Spinner() ? 1 : 0);
  }
}
