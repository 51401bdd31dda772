/*
 * Turns a StoreStripeContent into a Parcel and back. writeToParcel writes six values in a fixed
 * order: the nullable store list, an int value, the title, the scroll state, the logged flag as an
 * int, and the display index. CREATOR.createFromParcel reads the same six values in the same
 * order. It builds the object from the title and sets the rest through setters. Adding, removing
 * or reordering a field on one side without the other shifts every later read.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.Store;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelStoreStripeContent {

  /**
   * Reads and writes one Store; STORE_LIST_ADAPTER uses it for each element of the list.
   */
  static final TypeAdapter<Store> STORE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Always used through Utils.readNullable and Utils.writeNullable, so a null stores list is kept
   * as null and not turned into an empty list.
   */
  static final TypeAdapter<List<Store>> STORE_LIST_ADAPTER =
      new ListAdapter<>(STORE_PARCELABLE_ADAPTER);

  static final TypeAdapter<Parcelable> PARCELABLE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<StoreStripeContent> CREATOR =
      new Parcelable.Creator<StoreStripeContent>() {
    @Override public StoreStripeContent createFromParcel(Parcel source) {
      StoreStripeContent data;
      // Each read here must match the write in writeToParcel at the same position: list, int,
      // string, parcelable, int flag, int.
      List<Store> stores__field1 = Utils.readNullable(source, STORE_LIST_ADAPTER);
              int intValue__field2 = source.readInt();
              String title__field3 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
              Parcelable scrollState__field4 = PARCELABLE_PARCELABLE_ADAPTER.readFromParcel(source);
              // The flag is stored as an int, so 1 reads as true and any other value, such as 0,
              // reads as false.
              boolean displayLogged__field5 = source.readInt() == 1;
              int displayIndex__field6 = source.readInt();
      // Only the title goes through the constructor; the other five values are applied afterwards
      // through setters.
      data = new StoreStripeContent(title__field3);
              data.setStores(stores__field1);
              data.setIntValue(intValue__field2);
              data.setScrollState(scrollState__field4);
              data.setDisplayLogged(displayLogged__field5);
              data.setDisplayIndex(displayIndex__field6);
      return data;
    }

    @Override public StoreStripeContent[] newArray(int size) {
      return new StoreStripeContent[size];
    }
  };

  /**
   * The flags are passed unchanged to each adapter so nested parcelables are written with the
   * caller's flags.
   */
  static void writeToParcel(@NonNull StoreStripeContent $$data, @NonNull Parcel dest, int flags) {
    final int flags$ = flags;
        Utils.writeNullable($$data.getStores(), dest, flags$, STORE_LIST_ADAPTER);
        dest.writeInt($$data.getIntValue());
        StaticAdapters.STRING_ADAPTER.writeToParcel($$data.getTitle(), dest, flags$);
        PARCELABLE_PARCELABLE_ADAPTER.writeToParcel($$data.getScrollState(), dest, flags$);
        // true is written as 1 and false as 0, which matches the `== 1` test in createFromParcel.
        dest.writeInt($$data.getDisplayLogged() ? 1 : 0);
        dest.writeInt($$data.getDisplayIndex());
  }
}
