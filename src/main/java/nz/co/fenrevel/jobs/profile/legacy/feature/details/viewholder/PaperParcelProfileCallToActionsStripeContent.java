/*
 * Converts ProfileCallToActionsStripeContent to and from an Android Parcel. writeToParcel writes
 * seven values in a fixed order: profile, call-to-action list, an int, title, scroll state, the
 * displayLogged flag and the display index. CREATOR reads them back in exactly that order. Adding,
 * removing or reordering a field means changing both sides together, or the parcel is misread. The
 * static TypeAdapter fields are shared by both directions.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.CallToActionDetails;
import nz.co.fenrevel.wrapper.model.JobProfile;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
 final class PaperParcelProfileCallToActionsStripeContent {
  static final TypeAdapter<JobProfile> JOB_PROFILE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(JobProfile.CREATOR);

  static final TypeAdapter<CallToActionDetails> CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(CallToActionDetails.CREATOR);

  /**
   * Wraps the element adapter so the list is handled entry by entry with the CallToActionDetails
   * creator.
   */
  static final TypeAdapter<List<CallToActionDetails>> CALL_TO_ACTION_DETAILS_LIST_ADAPTER = new ListAdapter<>(CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER);

  static final TypeAdapter<Parcelable> PARCELABLE_PARCELABLE_ADAPTER = new ParcelableAdapter<Parcelable>(null);

  @NonNull
  static final Parcelable.Creator<ProfileCallToActionsStripeContent> CREATOR = new Parcelable.Creator<ProfileCallToActionsStripeContent>() {
    @Override
    public ProfileCallToActionsStripeContent createFromParcel(Parcel parcel) {
      JobProfile nzCoFenrevelWrapperModelJobProfile = JOB_PROFILE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      List<CallToActionDetails> javaUtilListOfCallToActionDetails = CALL_TO_ACTION_DETAILS_LIST_ADAPTER.readFromParcel(parcel);
      int intValue = parcel.readInt();
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Parcelable scrollState = PARCELABLE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // The flag travels as an int. True is written as 1 and reads back as true, while any other
      // stored value, such as 0, reads as false.
      boolean displayLogged = (parcel.readInt() == 1);
      int displayIndex = parcel.readInt();
      // Only the profile and the call-to-action list go through the constructor; the other five
      // values are restored by setters afterwards.
      ProfileCallToActionsStripeContent value = new ProfileCallToActionsStripeContent(
          nzCoFenrevelWrapperModelJobProfile,
          javaUtilListOfCallToActionDetails);
      value.setIntValue(intValue);
      value.setTitle(title);
      value.setScrollState(scrollState);
      value.setDisplayLogged(displayLogged);
      value.setDisplayIndex(displayIndex);
      return value;
    }

    @Override
    public ProfileCallToActionsStripeContent[] newArray(int size) {
      return new ProfileCallToActionsStripeContent[size];
    }
  };

  /**
   * The flags argument is passed on to each adapter. CREATOR consumes values strictly in the order
   * they are written here.
   */
  static void writeToParcel(@NonNull ProfileCallToActionsStripeContent value, @NonNull Parcel parcel, int flags) {
    JOB_PROFILE_PARCELABLE_ADAPTER.writeToParcel(value.getProfile(), parcel, flags);
    CALL_TO_ACTION_DETAILS_LIST_ADAPTER.writeToParcel(value.getCallToActions(), parcel, flags);
    parcel.writeInt(value.getIntValue());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), parcel, flags);
    PARCELABLE_PARCELABLE_ADAPTER.writeToParcel(value.getScrollState(), parcel, flags);
    parcel.writeInt(value.getDisplayLogged() ? 1 : 0);
    parcel.writeInt(value.getDisplayIndex());
  }
}
