/*
 * Converts WhyPayViewProps to and from an Android Parcel. writeToParcel writes the title, price,
 * why-pay price, description and item id in that order, and CREATOR.createFromParcel reads them
 * back in the same order, so both sides must change together.
 */
package nz.co.fenrevel.fenrevel.feature.whypay;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelWhyPayViewProps {
  @NonNull
  static final Parcelable.Creator<WhyPayViewProps> CREATOR = new Parcelable.Creator<WhyPayViewProps>() {
    @Override
    public WhyPayViewProps createFromParcel(Parcel source) {
      TypeAdapter<String> adapter = StaticAdapters.STRING_ADAPTER;
      // Strings go through the shared string adapter on both sides, so the read format matches
      // what writeToParcel wrote.
      String title = adapter.readFromParcel(source);
      double price = source.readDouble();
      double whyPayPrice = source.readDouble();
      String description = adapter.readFromParcel(source);
      String itemId = adapter.readFromParcel(source);
      return new WhyPayViewProps(
          title,
          price,
          whyPayPrice,
          description,
          itemId
      );
    }

    @Override
    public WhyPayViewProps[] newArray(int size) {
      // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
      // contract expects.
      return new WhyPayViewProps[size];
    }
  };

  static void writeToParcel(@NonNull WhyPayViewProps target, @NonNull Parcel dest, int flags) {
    TypeAdapter<String> adapter = StaticAdapters.STRING_ADAPTER;
    adapter.writeToParcel(target.getTitle(), dest, flags);
    dest.writeDouble(target.getPrice());
    dest.writeDouble(target.getWhyPayPrice());
    adapter.writeToParcel(target.getDescription(), dest, flags);
    adapter.writeToParcel(target.getItemId(), dest, flags);
  }
}
