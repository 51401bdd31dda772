/*
 * Declares the screen that requests shipping options in one of three ways, two of them keyed by an
 * int id. It then builds a package type field from packaging types, pickup regions, a default
 * selected region given as a long, and bag dimension options.
 */
package nz.co.fenrevel.view.shipping;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.ShippingDimensions;
import nz.co.fenrevel.view.LoadDataElement;
import nz.co.fenrevel.wrapper.model.PackagingType;
import nz.co.fenrevel.wrapper.model.PickupRegion;

@Instrumented
public interface ShippingOptionsElement extends LoadDataElement {

    void requestCalculatorOptions(int id);

    void requestBookACourierOptions(int id);

    void requestBookAnythingOptions();

    void addPackageTypeField(@NonNull List<PackagingType> packagingTypes, @NonNull List<PickupRegion> pickupAreas, long defaultSelectedRegion, @NonNull List<ShippingDimensions> bagOptions);
}
