/*
 * Saves and restores CartReceiptFragment's receipt fields through a Bundle, each time after the
 * base fragment saver has handled its own state. save writes two strings and two Parcelables under
 * fixed keys, and restore reads the same keys back into the fields, so a key renamed in one method
 * must be renamed in the other.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.presenter.buy.PaymentMethodViewState;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartPurchaseResponse;

@Instrumented
public class CartReceiptFragment$$StateSaver<T extends CartReceiptFragment> extends BaseFragment$$StateSaver<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.cart.CartReceiptFragment$$StateSaver", BUNDLERS);

    public CartReceiptFragment$$StateSaver() {
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        HELPER.putString(state, "cardLastFourDigits", target.cardLastFourDigits);
        HELPER.putString(state, "deliveryInstructions", target.deliveryInstructions);
        HELPER.putParcelable(state, "pingPaymentMethod", target.pingPaymentMethod);
        HELPER.putParcelable(state, "response", target.response);
    }

    @Override
    public void restore(T target, Bundle state) {
        super.restore(target, state);
        target.cardLastFourDigits = HELPER.getString(state, "cardLastFourDigits");
        target.deliveryInstructions = HELPER.getString(state, "deliveryInstructions");
        // The value is cast back to the field's type; a value of another type stored under this
        // key would throw ClassCastException.
        target.pingPaymentMethod = (PaymentMethodViewState)HELPER.getParcelable(state, "pingPaymentMethod");
        target.response = (ShoppingCartPurchaseResponse)HELPER.getParcelable(state, "response");
    }
}
