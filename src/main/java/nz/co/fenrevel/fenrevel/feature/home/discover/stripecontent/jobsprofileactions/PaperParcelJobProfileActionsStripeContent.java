/*
 * Converts JobProfileActionsStripeContent to and from an Android Parcel. The call-to-action list
 * goes first, wrapped in a nullable marker, followed by intValue, title, scroll state,
 * display-logged flag and display index. writeToParcel and createFromParcel must keep this order.
 * Only the title goes through the constructor, and every other field is restored through a setter.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.jobsprofileactions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.CallToActionDetails;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelJobProfileActionsStripeContent {
  /**
   * Unlike the generic Parcelable adapter below, this one is given CallToActionDetails.CREATOR, so
   * each element is rebuilt with that Creator.
   */
  static final TypeAdapter<CallToActionDetails> CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<CallToActionDetails>(CallToActionDetails.CREATOR);

  /**
   * Runs the element adapter on each item in the list.
   */
  static final TypeAdapter<List<CallToActionDetails>> CALL_TO_ACTION_DETAILS_LIST_ADAPTER =
      new ListAdapter<CallToActionDetails>(CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER);

  static final TypeAdapter<Parcelable> PARCELABLE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Parcelable>(null);

  @NonNull
  static final Parcelable.Creator<JobProfileActionsStripeContent> CREATOR = new Parcelable.Creator<JobProfileActionsStripeContent>() {
    @Override
    public JobProfileActionsStripeContent createFromParcel(Parcel parcel) {
      // readNullable is the counterpart of writeNullable in writeToParcel, so a null list comes
      // back as null rather than as an empty list.
      List<CallToActionDetails> callToActions = Utils.readNullable(parcel, CALL_TO_ACTION_DETAILS_LIST_ADAPTER);
      int intValue = parcel.readInt();
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Parcelable scrollState = PARCELABLE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      boolean displayLogged = parcel.readInt() == 1;
      int displayIndex = parcel.readInt();
      // The constructor takes only title, so callToActions and the display fields are set below,
      // after the object exists.
      JobProfileActionsStripeContent data = new JobProfileActionsStripeContent(
          /* title= */ title
      );
      data.setCallToActions(callToActions);
      data.setIntValue(intValue);
      data.setScrollState(scrollState);
      data.setDisplayLogged(displayLogged);
      data.setDisplayIndex(displayIndex);
      return data;
    }

    @Override
    public JobProfileActionsStripeContent[] newArray(int size) {
      return new JobProfileActionsStripeContent[size];
    }
  };

  static void writeToParcel(@NonNull JobProfileActionsStripeContent data, @NonNull Parcel parcel,
      int parcelFlags) {
    // The list must be the first value written, because createFromParcel reads it first.
    Utils.writeNullable(data.getCallToActions(), parcel, parcelFlags, CALL_TO_ACTION_DETAILS_LIST_ADAPTER);
    parcel.writeInt(data.getIntValue());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTitle(), parcel, parcelFlags);
    PARCELABLE_PARCELABLE_ADAPTER.writeToParcel(data.getScrollState(), parcel, parcelFlags);
    parcel.writeInt(data.getDisplayLogged() ? 1 : 0);
    parcel.writeInt(data.getDisplayIndex());
  }
}
