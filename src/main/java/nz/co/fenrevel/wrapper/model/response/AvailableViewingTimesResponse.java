/*
 * Response that holds the available viewing times alongside the inherited request, error
 * description and error. Parcelling is delegated to PaperParcelAvailableViewingTimesResponse,
 * whose CREATOR reads fields back in the order its writeToParcel writes them.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;

public class AvailableViewingTimesResponse extends RootModel implements Parcelable {

    /**
     * Package-private so the parcel helper can assign it directly.
     */
    List<ViewingTrackerViewingTime> availableViewingTimes;

    public List<ViewingTrackerViewingTime> getAvailableViewingTimes() {
        return availableViewingTimes;
    }

    public static final Parcelable.Creator<AvailableViewingTimesResponse> CREATOR = PaperParcelAvailableViewingTimesResponse.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAvailableViewingTimesResponse.writeToParcel(this, dest, flags);
    }
}
