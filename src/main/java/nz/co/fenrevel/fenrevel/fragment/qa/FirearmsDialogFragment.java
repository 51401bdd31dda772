/*
 * Shows a dialog with a firearms licence form pre-filled from its arguments. When OK is pressed,
 * it returns the entered name and licence number to the target fragment through onActivityResult,
 * with request code 121 and RESULT_OK. The argument keys and the result extra keys are the same
 * strings, so returned values can be passed straight back into newInstance. Cancel only hides the
 * keyboard and sends nothing back.
 */
package nz.co.fenrevel.fenrevel.fragment.qa;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.FirearmsLicenceForm;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.wrapper.model.FullName;

@Instrumented
public class FirearmsDialogFragment extends DialogFragment implements TraceFieldInterface {

    public Trace _nr_trace;

    /**
     * Package-private so the members injector can assign it; it stays null until onCreateDialog
     * runs injection.
     */
    RemoteConfig appConfig;
    private FirearmsLicenceForm firearmsLicenceForm;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    public static FirearmsDialogFragment newInstance(FullName fullName, String licenceNumber) {
        final FirearmsDialogFragment frag = new FirearmsDialogFragment();

        final Bundle args = new Bundle();
        args.putParcelable("licence_holder", fullName);
        args.putString("licence_number", licenceNumber);
        frag.setArguments(args);

        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection must come first, because the following lines read appConfig to decide whether
        // the form shows the name.
        DaggerInjectionUtil.getApplicationComponent(getContext()).inject(this);

        // Inflated with a null root because the AlertDialog supplies the container through
        // setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_firearms_license,
                null);

        firearmsLicenceForm = view.findViewById(R.id.firearms_licence_form);
        firearmsLicenceForm.setShowName(AppConfigKt.miscSubConfig(appConfig).getFirearmsRequireName());
        firearmsLicenceForm.setFullName((FullName) getArguments().getParcelable("licence_holder"));
        firearmsLicenceForm.setLicence(getArguments().getString("licence_number"));

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.firearms_licence_title)
                .setView(view)
                .setPositiveButton(R.string.button_ok, (dialog, which) -> onClickOk())
                .setNegativeButton(R.string.button_cancel, (dialog, which) -> KeyboardUtil.hideKeyboard(getActivity()));

        return builder.create();
    }

    private void onClickOk() {
        KeyboardUtil.hideKeyboard(getActivity());

        final Intent intent = new Intent();
        intent.putExtra("licence_holder", firearmsLicenceForm.getFullName());
        intent.putExtra("licence_number", firearmsLicenceForm.getLicence());

        // The caller must have set a target fragment, or this call fails; the result goes straight
        // to that fragment rather than through the activity.
        getTargetFragment().onActivityResult(121, Activity.RESULT_OK, intent);
    }
}
