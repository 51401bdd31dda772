/*
 * Supplies the labels a fullscreen dialog activity asks its fragment for: the save action, the
 * discard confirmation message and the discard action. Each is read from string resources when
 * requested, and concrete sell screens extend this abstract class.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import androidx.annotation.NonNull;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity;

abstract public class BaseSellFullscreenDialogFragment extends BaseSellFragment
        implements BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {
    @NonNull
    @Override
    public String getSaveActionLabel() {
        return getString(R.string.menu_save);
    }

    @NonNull
    @Override
    public String getDiscardConfirmationMessage() {
        return getString(R.string.discard_unsaved_changes);
    }

    @NonNull
    @Override
    public String getDiscardActionLabel() {
        return getString(R.string.discard);
    }
}
