/*
 * Shows the YouTube player library's own error dialog for a failed initialisation, hosted in a
 * DialogFragment. newInstance puts the request code and the YouTubeInitializationResult into the
 * argument bundle, and onCreateDialog reads both back and asks the result to build the dialog. The
 * fragment therefore has to be created through newInstance. The New Relic hook only stores the
 * Trace it is handed.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class YouTubeErrorDialogFragment extends DialogFragment implements TraceFieldInterface {

    public Trace _nr_trace;

    // ******************************************************
    // * Public methods
    // ******************************************************
    public static DialogFragment newInstance(int requestCode,
            YouTubeInitializationResult youTubeInitializationResult) {
        Bundle bundle = new Bundle();
        // Values go into the arguments bundle rather than fields, so they are still there when the
        // system recreates the fragment.
        bundle.putInt("dialog_request_code", requestCode);
        bundle.putSerializable("youtube_initialization_result",
                youTubeInitializationResult);

        DialogFragment dialogFragment = new YouTubeErrorDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    // New Relic trace hook
    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    // ******************************************************
    // * Lifecycle methods
    // ******************************************************

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The keys must match those written in newInstance. A fragment built with the bare
        // constructor has no arguments, and getArguments() returns null here.
        int requestCode = getArguments().getInt("dialog_request_code");
        YouTubeInitializationResult youTubeInitializationResult = (YouTubeInitializationResult)
                getArguments().getSerializable("youtube_initialization_result");
        // The library builds the dialog, and the request code is handed on for the host to match
        // when the dialog returns.
        return youTubeInitializationResult.getErrorDialog(getActivity(), requestCode);
    }

}
