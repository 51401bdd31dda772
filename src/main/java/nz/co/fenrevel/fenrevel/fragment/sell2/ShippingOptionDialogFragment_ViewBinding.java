/*
 * Extends the option dialog binding by copying the add-custom-shipping-option label into the
 * target. It has no views of its own, so it inherits unbind unchanged.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.view.View;

import nz.co.fenrevel.fenrevel.R;

public class ShippingOptionDialogFragment_ViewBinding extends OptionDialogFragment_ViewBinding
{

    public ShippingOptionDialogFragment_ViewBinding(ShippingOptionDialogFragment target, View source)
    {
        super(target, source);

        target.addCustomShippingOptionText = source.getContext().getResources().getString(R.string.add_custom_shipping_option);
    }
}
