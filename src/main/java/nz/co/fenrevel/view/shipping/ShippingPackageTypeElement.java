/*
 * Declares a form built from calculator options. Single-select, integer and boolean fields are
 * added per CalculatorOptionType, and the footer next button is enabled or disabled. The chosen
 * options are passed to the next page as a map from type to item.
 */
package nz.co.fenrevel.view.shipping;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;
import java.util.Map;

import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionItem;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionType;

@Instrumented
public interface ShippingPackageTypeElement {

    void addSingleSelectField(@NonNull CalculatorOptionType optionType, @NonNull List<CalculatorOptionItem> options);

    /**
     * The integer field's bounds are longs.
     */
    void addIntegerField(@NonNull CalculatorOptionType optionType, @NonNull String label, @NonNull String hint, long minValue, long maxValue);

    void addBooleanField(@NonNull CalculatorOptionType optionType);

    void moveToNextPage(@NonNull Map<CalculatorOptionType, CalculatorOptionItem> selectedOptions);

    void setEnabledFooterNextButton(boolean isEnabled);
}
