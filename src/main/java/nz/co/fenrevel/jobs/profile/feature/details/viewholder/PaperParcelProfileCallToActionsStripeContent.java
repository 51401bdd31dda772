/*
 * Writes a ProfileCallToActionsStripeContent into an Android Parcel and rebuilds it from one. A
 * Parcel carries no field names, so writeToParcel and the CREATOR must handle the seven values in
 * exactly the same order. Adding, removing or reordering a value means changing both sides
 * identically.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.fenrevel.wrapper.model.CallToActionDetails;
import nz.co.fenrevel.wrapper.model.JobProfile;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelProfileCallToActionsStripeContent {
  static final TypeAdapter<JobProfile> JOB_PROFILE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<JobProfile>(JobProfile.CREATOR);

  static final TypeAdapter<CallToActionDetails> CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<CallToActionDetails>(CallToActionDetails.CREATOR);

  /**
   * Wraps the element adapter, so each CallToActionDetails in the list is written and read through
   * its own CREATOR.
   */
  static final TypeAdapter<List<CallToActionDetails>> CALL_TO_ACTION_DETAILS_LIST_ADAPTER =
      new ListAdapter(CALL_TO_ACTION_DETAILS_PARCELABLE_ADAPTER);

  /**
   * Unlike the two adapters above, it is built with no creator, since the scroll state is typed
   * only as Parcelable.
   */
  static final TypeAdapter<Parcelable> PARCELABLE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Parcelable>(null);

  static void writeToParcel(@NonNull ProfileCallToActionsStripeContent value,
      @NonNull Parcel dest, int flags) {
    JOB_PROFILE_PARCELABLE_ADAPTER.writeToParcel(value.getProfile(), dest, flags);
    CALL_TO_ACTION_DETAILS_LIST_ADAPTER.writeToParcel(value.getCallToActions(), dest, flags);
    dest.writeInt(value.getIntValue());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    PARCELABLE_PARCELABLE_ADAPTER.writeToParcel(value.getScrollState(), dest, flags);
    // The flag is stored as 1 or 0. Reading treats only 1 as true, so any other int comes back
    // false.
    dest.writeInt(value.getDisplayLogged() ? 1 : 0);
    dest.writeInt(value.getDisplayIndex());
  }

  @NonNull
  static final Parcelable.Creator<ProfileCallToActionsStripeContent> CREATOR = new Parcelable.Creator<ProfileCallToActionsStripeContent>() {
    @Override
    public ProfileCallToActionsStripeContent createFromParcel(Parcel parcel) {
      // Each read here mirrors one write in writeToParcel, in the same position.
      nz.co.fenrevel.wrapper.model.JobProfile profile = JOB_PROFILE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      java.util.List<nz.co.fenrevel.wrapper.model.CallToActionDetails> callToActions = CALL_TO_ACTION_DETAILS_LIST_ADAPTER.readFromParcel(parcel);
      int intValue = parcel.readInt();
      java.lang.String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      android.os.Parcelable scrollState = PARCELABLE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      boolean displayLogged = parcel.readInt() == 1;
      int displayIndex = parcel.readInt();
      // Only profile and callToActions go through the constructor. The other five values are
      // restored afterwards through setters.
      nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCallToActionsStripeContent result = new nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCallToActionsStripeContent(profile, callToActions);
      result.setIntValue(intValue);
      result.setTitle(title);
      result.setScrollState(scrollState);
      result.setDisplayLogged(displayLogged);
      result.setDisplayIndex(displayIndex);
      return result;
    }

    @Override
    public ProfileCallToActionsStripeContent[] newArray(int size) {
      return new ProfileCallToActionsStripeContent[size];
    }
  };
}
