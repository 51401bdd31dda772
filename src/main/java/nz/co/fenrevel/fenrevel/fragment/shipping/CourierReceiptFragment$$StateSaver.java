/*
 * Saves and restores the four @State string fields of CourierReceiptFragment in a Bundle. The
 * BaseFragment saver runs first and handles the inherited state. Each value is stored under its
 * field name, so the keys in save and restore must stay identical.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;

@Instrumented
public class CourierReceiptFragment$$StateSaver<T extends CourierReceiptFragment> extends BaseFragment$$StateSaver<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    /**
     * HELPER reads and writes the bundle entries. BUNDLERS is never filled in this class, because
     * every field here is a plain String.
     */
    private static final InjectionHelper HELPER = new InjectionHelper(CourierReceiptFragment$$StateSaver.class.getName(), BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        HELPER.putString(state, "courierEmail", target.courierEmail);
        HELPER.putString(state, "courierPhoneNumber", target.courierPhoneNumber);
        HELPER.putString(state, "trackingNumber", target.trackingNumber);
        HELPER.putString(state, "trackingUrl", target.trackingUrl);
    }

    @Override
    public void restore(T target, Bundle state) {
        // Restore calls the superclass first, in the same order as save, so inherited fields are
        // back before these four are assigned.
        super.restore(target, state);
        target.courierEmail = HELPER.getString(state, "courierEmail");
        target.courierPhoneNumber = HELPER.getString(state, "courierPhoneNumber");
        target.trackingNumber = HELPER.getString(state, "trackingNumber");
        target.trackingUrl = HELPER.getString(state, "trackingUrl");
    }
}
