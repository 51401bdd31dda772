/*
 * Converts DidYouKnowStripeContent to and from an Android Parcel one field at a time. A Parcel
 * stores no field names, so writeToParcel and CREATOR.createFromParcel must handle the same fields
 * in the same order: the removed-content array, the feature flags and two configs, then intValue,
 * title, scroll state, display-logged flag and display index. Booleans are stored as the ints 1
 * and 0. Title, the flags and the configs go through the constructor, and the last four display
 * fields are restored afterwards through setters.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.config.subconfig.DidYouKnowConfig;

import paperparcel.TypeAdapter;
import paperparcel.internal.ArrayAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelDidYouKnowStripeContent {
  /**
   * Writes the string array item by item, using the shared string adapter for each element.
   */
  static final TypeAdapter<String[]> STRING_ARRAY_ADAPTER =
      new ArrayAdapter<String>(String.class, StaticAdapters.STRING_ADAPTER);

  /**
   * The Samsung config and the covid config share this one adapter because they have the same
   * type. It is built without a Creator.
   */
  static final TypeAdapter<DidYouKnowConfig> DID_YOU_KNOW_CONFIG_PARCELABLE_ADAPTER =
      new ParcelableAdapter<DidYouKnowConfig>(null);

  /**
   * scrollState has the plain Parcelable type, so this code does not know its concrete class.
   */
  static final TypeAdapter<Parcelable> PARCELABLE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Parcelable>(null);

  @NonNull
  static final Parcelable.Creator<DidYouKnowStripeContent> CREATOR = new Parcelable.Creator<DidYouKnowStripeContent>() {
    @Override
    public DidYouKnowStripeContent createFromParcel(Parcel parcel) {
      String[] removedDidYouKnowContent = STRING_ARRAY_ADAPTER.readFromParcel(parcel);
      // Only the int 1 reads as true. writeToParcel writes only 1 or 0, so true, false is written
      // as 1, 0 and reads back as true, false.
      boolean pinholeLinkEnabled = parcel.readInt() == 1;
      boolean bookACourierEnabled = parcel.readInt() == 1;
      DidYouKnowConfig fenreVelOnSamsungConfig = DID_YOU_KNOW_CONFIG_PARCELABLE_ADAPTER.readFromParcel(parcel);
      boolean imageSearchEnabled = parcel.readInt() == 1;
      DidYouKnowConfig covidCardConfig = DID_YOU_KNOW_CONFIG_PARCELABLE_ADAPTER.readFromParcel(parcel);
      boolean forceShowCovidCard = parcel.readInt() == 1;
      boolean betaFeedbackEnabled = parcel.readInt() == 1;
      boolean fingerprintHardwarePresent = parcel.readInt() == 1;
      // From here on, the fields are shared display state and not constructor flags. They are read
      // in the same order that writeToParcel writes them.
      int intValue = parcel.readInt();
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Parcelable scrollState = PARCELABLE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      boolean displayLogged = parcel.readInt() == 1;
      int displayIndex = parcel.readInt();
      // The argument order here differs from the read order: title is read near the end but passed
      // first. The inline parameter names keep each value matched to its parameter.
      DidYouKnowStripeContent data = new DidYouKnowStripeContent(
          /* title= */ title,
          /* removedDidYouKnowContent= */ removedDidYouKnowContent,
          /* pinholeLinkEnabled= */ pinholeLinkEnabled,
          /* bookACourierEnabled= */ bookACourierEnabled,
          /* fenreVelOnSamsungConfig= */ fenreVelOnSamsungConfig,
          /* imageSearchEnabled= */ imageSearchEnabled,
          /* covidCardConfig= */ covidCardConfig,
          /* forceShowCovidCard= */ forceShowCovidCard,
          /* betaFeedbackEnabled= */ betaFeedbackEnabled,
          /* fingerprintHardwarePresent= */ fingerprintHardwarePresent
      );
      // These four values are not constructor parameters, so they are restored on the new object
      // through setters.
      data.setIntValue(intValue);
      data.setScrollState(scrollState);
      data.setDisplayLogged(displayLogged);
      data.setDisplayIndex(displayIndex);
      return data;
    }

    @Override
    public DidYouKnowStripeContent[] newArray(int size) {
      // Returns an array of the requested size with every slot null, as Parcelable.Creator
      // requires.
      return new DidYouKnowStripeContent[size];
    }
  };

  /**
   * Must write exactly the fields that createFromParcel reads, in the same order. A new field has
   * to go in at the same position in both methods, or every later read will get the wrong value.
   */
  static void writeToParcel(@NonNull DidYouKnowStripeContent data, @NonNull Parcel parcel,
      int parcelFlags) {
    STRING_ARRAY_ADAPTER.writeToParcel(data.getRemovedDidYouKnowContent(), parcel, parcelFlags);
    parcel.writeInt(data.getPinholeLinkEnabled() ? 1 : 0);
    parcel.writeInt(data.getBookACourierEnabled() ? 1 : 0);
    DID_YOU_KNOW_CONFIG_PARCELABLE_ADAPTER.writeToParcel(data.getFenreVelOnSamsungConfig(), parcel, parcelFlags);
    parcel.writeInt(data.getImageSearchEnabled() ? 1 : 0);
    DID_YOU_KNOW_CONFIG_PARCELABLE_ADAPTER.writeToParcel(data.getCovidCardConfig(), parcel, parcelFlags);
    parcel.writeInt(data.getForceShowCovidCard() ? 1 : 0);
    parcel.writeInt(data.getBetaFeedbackEnabled() ? 1 : 0);
    parcel.writeInt(data.isFingerprintHardwarePresent() ? 1 : 0);
    // intValue is written right after the last constructor flag and before title, as the reader
    // expects.
    parcel.writeInt(data.getIntValue());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTitle(), parcel, parcelFlags);
    PARCELABLE_PARCELABLE_ADAPTER.writeToParcel(data.getScrollState(), parcel, parcelFlags);
    parcel.writeInt(data.getDisplayLogged() ? 1 : 0);
    parcel.writeInt(data.getDisplayIndex());
  }
}
