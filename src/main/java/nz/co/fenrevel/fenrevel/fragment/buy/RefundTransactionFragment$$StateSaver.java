/*
 * Writes amountToRefund and gstAmount into a Bundle under their field names and reads them back on
 * restore. It extends Injector.Object, so there is no superclass state to save first. Both values
 * are plain doubles stored by key.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

@Instrumented
public class RefundTransactionFragment$$StateSaver<T extends RefundTransactionFragment> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.buy.RefundTransactionFragment$$StateSaver", BUNDLERS);

    @Override public void save(T target, Bundle state) {
        HELPER.putDouble(state, "amountToRefund", target.amountToRefund);
        HELPER.putDouble(state, "gstAmount", target.gstAmount);
    }

    @Override public void restore(T target, Bundle state) {
        target.amountToRefund = HELPER.getDouble(state, "amountToRefund");
        target.gstAmount = HELPER.getDouble(state, "gstAmount");
    }
}
