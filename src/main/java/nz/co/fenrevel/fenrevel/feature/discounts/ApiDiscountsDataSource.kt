package nz.co.fenrevel.fenrevel.feature.discounts

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Discount

@Instrumented
class ApiDiscountsDataSource(
    private val fenreVelWrapper: FenreVelWrapper
) {

    /**
     * Emits the fee discounts returned by myFenreVelApi, which bodyOrError unwraps from the
     * response.
     */
    fun retrieveFeeDiscounts(): Single<List<Discount>> =
        fenreVelWrapper
            .myFenreVelApi
            .retrieveFeeDiscounts()
            .bodyOrError(false)
}
