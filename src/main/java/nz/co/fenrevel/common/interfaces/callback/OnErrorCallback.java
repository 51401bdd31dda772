package nz.co.fenrevel.common.interfaces.callback;

import androidx.annotation.NonNull;

/**
 * Told once an error has been shown to the member.
 */
public interface OnErrorCallback {

    void onErrorShown(@NonNull Exception exception);
}
