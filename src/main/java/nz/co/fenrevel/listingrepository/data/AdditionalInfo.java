package nz.co.fenrevel.listingrepository.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Extra data a listing is loaded with besides the listing itself (e.g. listings near it, a
 * property's viewing times), handed to the listing's sections. A listing without any gets
 * {@link #NONE}.
 */
public interface AdditionalInfo extends Serializable, Parcelable {

    /**
     * Carries no state, so nothing is written to or read from the parcel and every instance
     * behaves the same.
     */
    class EmptyAdditionalInfo implements AdditionalInfo {

        public EmptyAdditionalInfo() {
        }

        protected EmptyAdditionalInfo(Parcel in) {
        }

        public static final Creator<EmptyAdditionalInfo> CREATOR = new Creator<EmptyAdditionalInfo>() {
            @Override
            public EmptyAdditionalInfo createFromParcel(Parcel in) {
                return (EmptyAdditionalInfo) NONE;
            }

            @Override
            public EmptyAdditionalInfo[] newArray(int size) {
                return new EmptyAdditionalInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        private Object readResolve() {
            return NONE;
        }
    }

    /**
     * Shared instance for callers with no extra info; compare against it rather than passing null.
     */
    AdditionalInfo NONE = new EmptyAdditionalInfo();
}
