/*
 * Saves and restores PingTopUpFragment's state in a Bundle. The superclass handles the base
 * fragment's state first, then the selected payment method is stored as a Parcelable under the key
 * "selectedPaymentMethod".
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;

@Instrumented
public class PingTopUpFragment$$StateSaver<T extends PingTopUpFragment> extends BaseFragment$$StateSaver<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.buy.PingTopUpFragment$$StateSaver", BUNDLERS);

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        HELPER.putParcelable(state, "selectedPaymentMethod", target.selectedPaymentMethod);
    }

    @Override public void restore(T target, Bundle state) {
        super.restore(target, state);
        // The key must match the one written in save. When the restored value is null,
        // onViewCreated falls back to choosing a fund source itself.
        target.selectedPaymentMethod = (PaymentMethod) HELPER.getParcelable(state, "selectedPaymentMethod");
    }
}
