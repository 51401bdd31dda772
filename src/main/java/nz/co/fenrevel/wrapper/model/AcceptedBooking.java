package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The quote a booking was made with, once booked: the courier's reference, its tracking and
 * whether the seller prints a label for the parcel.
 */
@Instrumented
public class AcceptedBooking extends AcceptedQuote {

    public static final Parcelable.Creator<AcceptedBooking> CREATOR = new Parcelable.Creator<AcceptedBooking>() {
        @Override
        public AcceptedBooking createFromParcel(Parcel in) {
            return new AcceptedBooking(in);
        }

        @Override
        public AcceptedBooking[] newArray(int size) {
            return new AcceptedBooking[size];
        }
    };

    public AcceptedBooking() {
    }

    protected AcceptedBooking(Parcel in) {
        super(in);
    }

    public boolean willPrintLabel() {
        return isWillPrintLabel();
    }
}
