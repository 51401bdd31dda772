/*
 * Copies the cart fragment's three @State fields into a Bundle on save and back onto the fragment
 * on restore, each under a key equal to the field name. Both methods call the parent saver first,
 * so the base fragment's fields are handled before these. The save and restore keys must stay
 * identical, or a field is restored from a key that was never written.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse;

@Instrumented
public class CartItemsFragment$$StateSaver<T extends CartItemsFragment>
        extends BaseFragment$$StateSaver<T>
{
    /**
     * Map of custom bundlers by key, handed to the helper; nothing is added to it here.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER =
            new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment$$StateSaver",
                    BUNDLERS);

    @Override
    public void save(T target, Bundle state)
    {
        super.save(target, state);
        HELPER.putParcelableArrayList(state, "itemsWithErrors", target.itemsWithErrors);
        HELPER.putBoolean(state, "shippingSelectedForAllItems", target.shippingSelectedForAllItems);
        HELPER.putParcelable(state, "shoppingCartResponse", target.shoppingCartResponse);
    }

    @Override
    public void restore(T target, Bundle state)
    {
        super.restore(target, state);
        target.itemsWithErrors = (java.util.ArrayList)HELPER.getParcelableArrayList(state, "itemsWithErrors");
        target.shippingSelectedForAllItems = HELPER.getBoolean(state, "shippingSelectedForAllItems");
        target.shoppingCartResponse = ((ShoppingCartResponse)HELPER.getParcelable(state, "shoppingCartResponse"));
    }
}
