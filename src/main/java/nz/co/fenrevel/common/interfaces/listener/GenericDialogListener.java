package nz.co.fenrevel.common.interfaces.listener;

import androidx.annotation.NonNull;

/**
 * Told when a {@link nz.co.fenrevel.common.dialog.GenericDialog} closes.
 */
public interface GenericDialogListener {

    /**
     * @param buttonId the id of the button that closed the dialog: R.id.button_dialog_generic_confirm,
     *                 _cancel or _delete; a dialog dismissed with the back button reports _cancel
     * @param tag      the dialog tag, or else the fragment tag the dialog was shown with
     */
    void onDismiss(int buttonId, String tag);
}
