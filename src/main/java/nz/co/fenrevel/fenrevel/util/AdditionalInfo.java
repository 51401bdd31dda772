/*
 * Defines a serializable, parcelable marker type whose one empty variant is shared as NONE. Both
 * Parcel and Java deserialization of the empty variant return that same instance, so identity
 * checks against NONE keep holding after a round trip.
 */
package nz.co.fenrevel.fenrevel.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

@Deprecated
public interface AdditionalInfo extends Serializable, Parcelable {

    class EmptyAdditionalInfo implements AdditionalInfo {

        public EmptyAdditionalInfo() {
        }

        protected EmptyAdditionalInfo(Parcel in) {
        }

        public static final Creator<EmptyAdditionalInfo> CREATOR = new Creator<EmptyAdditionalInfo>() {
            @Override
            public EmptyAdditionalInfo createFromParcel(Parcel in) {
                // Reads nothing, which matches the empty writeToParcel, and hands back the shared
                // instance. The cast holds because NONE is created as an EmptyAdditionalInfo.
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

        /**
         * Java serialization replaces each deserialized copy with NONE.
         */
        private Object readResolve() {
            return NONE;
        }
    }

    AdditionalInfo NONE = new EmptyAdditionalInfo();
}
