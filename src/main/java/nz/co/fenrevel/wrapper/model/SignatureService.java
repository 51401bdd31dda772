/*
 * Wraps a single long id for a courier's signature service and carries it through a Parcel as one
 * long, so writing and reading need no field ordering.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A signature service a courier filter offers; id 0 is the service without signature.
 */
@Instrumented
public class SignatureService implements Parcelable {

    /**
     * Android uses this CREATOR by name to rebuild a SignatureService from a Parcel.
     */
    public static final Parcelable.Creator<SignatureService> CREATOR = new Parcelable.Creator<SignatureService>() {
        @Override
        public SignatureService createFromParcel(Parcel in) {
            return new SignatureService(in);
        }

        @Override
        public SignatureService[] newArray(int size) {
            return new SignatureService[size];
        }
    };

    long id;

    public SignatureService() {
    }

    protected SignatureService(Parcel in) {
        // A default-constructed instance keeps id 0, the no-signature service named in the class
        // comment.
        id = in.readLong();
    }

    public long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
    }
}
