/*
 * Copies eight fields of a FingerprintDialogFragment into a Bundle and back, so the dialog's
 * stage, texts, flags and listener type survive the fragment being recreated. save writes each
 * field under a key equal to its name, and restore reads the same keys back. A key changed in one
 * method must be changed in the other. The fields are read and written directly, so they must be
 * visible to this class in the same package.
 */
package nz.co.fenrevel.fenrevel.feature.authentication.fingerprint;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class FingerprintDialogFragment$$StateSaver<T extends FingerprintDialogFragment> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.FingerprintDialogFragment$$StateSaver", BUNDLERS);

    public void save(T target, Bundle state) {
        HELPER.putInt(state, "currentStage", target.currentStage);
        HELPER.putString(state, "details", target.details);
        HELPER.putBoolean(state, "isFingerprintFirstUse", target.isFingerprintFirstUse);
        // The AtomicBoolean flags and the ListenerType value are stored as Serializable objects;
        // restore casts them back to their types.
        HELPER.putSerializable(state, "isListenerEnabled", target.isListenerEnabled);
        HELPER.putSerializable(state, "isPendingForgotPassword", target.isPendingForgotPassword);
        HELPER.putSerializable(state, "listenerType", target.listenerType);
        HELPER.putString(state, "title", target.title);
        HELPER.putBoolean(state, "useDefaultTitleStyle", target.useDefaultTitleStyle);
    }

    public void restore(T target, Bundle state) {
        target.currentStage = HELPER.getInt(state, "currentStage");
        target.details = HELPER.getString(state, "details");
        target.isFingerprintFirstUse = HELPER.getBoolean(state, "isFingerprintFirstUse");
        target.isListenerEnabled = (AtomicBoolean) HELPER.getSerializable(state, "isListenerEnabled");
        target.isPendingForgotPassword = (AtomicBoolean) HELPER.getSerializable(state, "isPendingForgotPassword");
        target.listenerType = (ListenerType) HELPER.getSerializable(state, "listenerType");
        target.title = HELPER.getString(state, "title");
        target.useDefaultTitleStyle = HELPER.getBoolean(state, "useDefaultTitleStyle");
    }
}
