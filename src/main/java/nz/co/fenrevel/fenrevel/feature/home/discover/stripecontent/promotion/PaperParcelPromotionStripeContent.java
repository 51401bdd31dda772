/*
 * Copies a PromotionStripeContent into an Android Parcel and rebuilds it from one, one field at a
 * time. writeToParcel emits six values: promotions, intValue, title, scrollState, displayLogged
 * and displayIndex. CREATOR.createFromParcel reads the same six values back in that exact order.
 * Neither side stores field names, so the two sequences must stay identical. If a field is added
 * or moved on only one side, every later value is read from the wrong bytes.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.HomeFeedPromotion;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPromotionStripeContent {

    static final TypeAdapter<HomeFeedPromotion> HOME_FEED_PROMOTION_PARCELABLE_ADAPTER =
            new ParcelableAdapter<HomeFeedPromotion>(null);

    /**
     * List adapter that writes each promotion through the element adapter above, so both the list
     * and its elements go through PaperParcel adapters.
     */
    static final TypeAdapter<List<HomeFeedPromotion>> HOME_FEED_PROMOTION_LIST_ADAPTER =
            new ListAdapter<HomeFeedPromotion>(HOME_FEED_PROMOTION_PARCELABLE_ADAPTER);

    static final TypeAdapter<Parcelable> PARCELABLE_PARCELABLE_ADAPTER =
            new ParcelableAdapter<Parcelable>(null);

    @NonNull
    static final Parcelable.Creator<PromotionStripeContent> CREATOR =
            new Parcelable.Creator<PromotionStripeContent>() {
                @SuppressWarnings({
                    "unchecked",
                    "rawtypes"
                })
                @Override
                public PromotionStripeContent createFromParcel(Parcel in) {
                    // readNullable pairs with writeNullable in writeToParcel, so a null promotions
                    // list comes back as null rather than as an empty list.
                    List<HomeFeedPromotion> promotions = Utils.readNullable(in, HOME_FEED_PROMOTION_LIST_ADAPTER);
                    int intValue = in.readInt();
                    String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
                    Parcelable scrollState = PARCELABLE_PARCELABLE_ADAPTER.readFromParcel(in);
                    // Booleans travel as ints; only a stored 1 reads as true, and any other value
                    // reads as false.
                    boolean displayLogged = in.readInt() == 1;
                    int displayIndex = in.readInt();
                    // Only the title goes through the constructor; the other five values are
                    // applied afterwards by setters, so those setters must accept every value that
                    // was written.
                    PromotionStripeContent created = new PromotionStripeContent(
                            title
                    );
                    created.setPromotions(promotions);
                    created.setIntValue(intValue);
                    created.setScrollState(scrollState);
                    created.setDisplayLogged(displayLogged);
                    created.setDisplayIndex(displayIndex);
                    return created;
                }

                @Override
                public PromotionStripeContent[] newArray(int size) {
                    return new PromotionStripeContent[size];
                }
            };

    /**
     * The write order here is the contract the CREATOR relies on; a new field must go at the same
     * position in both methods.
     */
    static void writeToParcel(@NonNull PromotionStripeContent value, @NonNull Parcel dest, int flags) {
        Utils.writeNullable(value.getPromotions(), dest, flags, HOME_FEED_PROMOTION_LIST_ADAPTER);
        dest.writeInt(value.getIntValue());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        PARCELABLE_PARCELABLE_ADAPTER.writeToParcel(value.getScrollState(), dest, flags);
        // For example, displayLogged true is written as 1 and read back as true by the check
        // against 1 in the CREATOR.
        dest.writeInt(value.getDisplayLogged() ? 1 : 0);
        dest.writeInt(value.getDisplayIndex());
    }
}
