package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.CourierCostViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.DimensionType

/**
 * Bound reference to onPackageSizeChanged; the descriptor takes a DimensionType then a String, so
 * the order of type and value must not be swapped.
 */
@Instrumented
internal class CourierPackageSizeChangedHandler(
    private val viewModel: CourierCostViewModel
) : FunctionReferenceImpl(
    2,
    viewModel,
    CourierCostViewModel::class.java,
    "onPackageSizeChanged",
    "onPackageSizeChanged(Lnz/co/fenrevel/fenrevel/feature/sell/mp/courier/main/presentation/DimensionType;Ljava/lang/String;)V",
    0
),
    (DimensionType, String) -> Unit {
    override fun invoke(type: DimensionType, value: String) {
        // The raw text is handed on unchanged; any parsing happens in the view model.
        viewModel.onPackageSizeChanged(type, value)
    }
}
