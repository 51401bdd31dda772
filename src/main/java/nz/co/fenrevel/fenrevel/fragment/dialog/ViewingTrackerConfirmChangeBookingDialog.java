/*
 * Asks the user to confirm changing or cancelling a viewing-tracker booking. On confirmation it
 * posts a ViewingTrackerConfirmChangeViewingTimeEvent carrying the booking and the new time to the
 * default EventBus. newInstance packs both values into the argument Bundle as Parcelables.
 * onCreateDialog unpacks them into fields before it builds the AlertDialog, so those fields hold
 * values only after the dialog is created. A null next viewing time switches the title and message
 * to the cancel wording. The dialog never changes the booking itself; whatever subscribes to the
 * event acts on it.
 */
package nz.co.fenrevel.fenrevel.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.events.ViewingTrackerConfirmChangeViewingTimeEvent;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public final class ViewingTrackerConfirmChangeBookingDialog extends AppCompatDialogFragment
        implements TraceFieldInterface {

    /**
     * Set in onCreateDialog from the arguments and holds no value before that call. The
     * positive-button listener reads it.
     */
    @NonNull
    ViewingTrackerBooking booking;
    ViewingTrackerViewingTime nextViewingTime;

    @NonNull
    public static ViewingTrackerConfirmChangeBookingDialog newInstance(@NonNull ViewingTrackerBooking booking, ViewingTrackerViewingTime nextViewingTime) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("booking", booking);
        // A null time is stored as-is and comes back as null, which selects the cancel wording.
        arguments.putParcelable("viewing_time", nextViewingTime);
        ViewingTrackerConfirmChangeBookingDialog dialog = new ViewingTrackerConfirmChangeBookingDialog();
        dialog.setArguments(arguments);

        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reads back the values under the keys newInstance wrote. Reading them here, rather than
        // keeping what was passed in, restores them after the fragment is recreated.
        booking = ((ViewingTrackerBooking) getArguments().getParcelable("booking"));
        nextViewingTime = ((ViewingTrackerViewingTime) getArguments().getParcelable("viewing_time"));

        // Without a next viewing time the booking is cancelled rather than changed
        int title = nextViewingTime == null ? R.string.property_vt_cancel_booking_title : R.string.property_vt_change_booking_title;
        int confirm = nextViewingTime == null ? R.string.property_vt_cancel_booking_confirm : R.string.property_vt_change_booking_confirm;

        // create() is called here rather than show(), so only the fragment
        // framework shows the dialog.
        return new AlertDialog.Builder(getActivity())
            .setTitle(title)
            .setMessage(confirm)
            .setPositiveButton(R.string.property_vt_cancel_yes, (dialogInterface, i) -> EventBus.getDefault().post(new ViewingTrackerConfirmChangeViewingTimeEvent(booking, nextViewingTime)))
            .setNegativeButton(R.string.property_vt_cancel_no, (dialogInterface, i) -> dismiss())
            .create();
    }

    /**
     * Holds the trace handed in through _nr_setTrace.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
