/*
 * Shows an error message in a new OK-type GenericDialog, added through the stored fragment manager
 * under the stored tag. Each show call builds a fresh dialog, hands it the listener if one has
 * been set, and lets the back button dismiss it.
 */
package nz.co.fenrevel.fenrevel.manager.wrapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;

@Deprecated
@Instrumented
public class DialogWrapperErrorAction implements WrapperErrorAction {

    @NonNull
    private final FragmentManager fragmentManager;
    @NonNull
    private final Context context;
    @NonNull
    private final String tag;
    /**
     * Optional and null until setListener is called; it is read only inside show, so it reaches
     * only dialogs shown after it is set.
     */
    GenericDialogListener listener;

    public DialogWrapperErrorAction(@NonNull Context context, @NonNull FragmentManager fragmentManager, @NonNull String tag) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.tag = tag;
    }

    @NonNull
    public DialogWrapperErrorAction setListener(GenericDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show(@NonNull String errorMessage) {
        GenericDialog dialog = GenericDialog.newInstance(context, GenericDialog.DialogType.OK, null, errorMessage);
        if (listener != null) {
            dialog.setListener(listener);
        }
        dialog.setBackButtonDismisses();
        dialog.show(fragmentManager, tag);
    }
}
