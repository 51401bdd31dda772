/*
 * Records each call the presenter makes on its view through a dynamic proxy. It then checks that
 * createRatesQueryMap shows loading before asking for rates with a query built from the
 * calculator's options.
 */
package nz.co.fenrevel.presenter.shipping

import java.lang.reflect.Proxy
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CalculatorOptionItem
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CalculatorOptionType
import nz.co.fenrevel.view.shipping.ShippingCostConfirmationElement
import nz.co.fenrevel.wrapper.model.CourierRatesQueryMap
import org.junit.Assert.assertEquals
import org.junit.Test

class ShippingCostConfirmationPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Every interface call is logged as its name and arguments, or an empty list when there are
     * none, and is answered with null.
     */
    private val view = Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(ShippingCostConfirmationElement::class.java),
    ) { _, method, args ->
        calls += method.name to (args?.toList() ?: emptyList())
        null
    } as ShippingCostConfirmationElement

    @Test
    fun `the calculator's fields become the courier rates query, loading shown first`() {
        ShippingCostConfirmationPresenter(view).createRatesQueryMap(
            mapOf(
                CalculatorOptionType.PACKAGE_SIZE to CalculatorOptionItem(3, "Box"),
                CalculatorOptionType.WEIGHT to CalculatorOptionItem(7, "Up to 5kg"),
                CalculatorOptionType.PICK_UP_RURAL to CalculatorOptionItem(true),
                CalculatorOptionType.LENGTH to CalculatorOptionItem(40),
            ),
        )

        assertEquals(listOf("showLoading", "requestRates"), calls.map { it.first })
        val query = calls[1].second.single() as CourierRatesQueryMap
        // Each option becomes its own key: package size 3 as packaging, weight 7 as
        // weight_option_id, rural true as is_rural and length 40 as length; the labels Box and Up
        // to 5kg are not sent.
        assertEquals(mapOf("packaging" to 3, "weight_option_id" to 7, "is_rural" to true, "length" to 40), query)
    }
}
