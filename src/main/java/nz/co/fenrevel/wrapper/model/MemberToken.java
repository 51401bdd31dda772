/*
 * Holds a type string and a token string for a member, exposed only through getters, and carries
 * them across a Parcel. CREATOR passes each parcel to the protected constructor, which reads type
 * and then token; because both are plain strings, swapping the order on either side would silently
 * swap the two values.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A token the member holds (e.g. for a partner service).
 */
@Instrumented
public class MemberToken implements Parcelable {

    public static final Parcelable.Creator<MemberToken> CREATOR = new Parcelable.Creator<MemberToken>() {
        @Override
        public MemberToken createFromParcel(Parcel in) {
            return new MemberToken(in);
        }

        @Override
        public MemberToken[] newArray(int size) {
            return new MemberToken[size];
        }
    };

    /**
     * Both may be null: writeString and readString keep a null as null, and the no-argument
     * constructor leaves both null.
     */
    String type;
    String token;

    public MemberToken() {
    }

    protected MemberToken(Parcel in) {
        type = in.readString();
        token = in.readString();
    }

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(type);
        dest.writeString(token);
    }
}
