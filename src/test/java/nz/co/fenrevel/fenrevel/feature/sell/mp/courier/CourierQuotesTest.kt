/*
 * Checks that the courier repository asks the shipping API for rates with query parameters built
 * from a seller's packaging details, and turns the JSON reply into ShippingRateState values. A
 * MockWebServer, started when the test object is built, answers the one request the repository
 * makes. The test then reads that request back to check its path and parameters, and compares the
 * mapped rates with the reply.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier

import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data.CourierDataRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.domain.ShippingRateState
import nz.co.fenrevel.fenrevel.feature.sell.mp.domain.PackagingDetails
import nz.co.fenrevel.wrapper.localWrapper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Selling: a seller's courier quotes, asked of the app's REST API on this machine. */
@RunWith(RobolectricTestRunner::class)
class CourierQuotesTest {

    /**
     * Started on construction so that localWrapper(server) can point the API client at its
     * address; tearDown shuts it down after each test.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `quotes are asked with only the choices the seller made and rural rates are marked`() {
        // One queued reply serves the one request; a second request would find nothing queued. The
        // second rate has no SignatureOnDelivery, and its CourierAddressType of 1 is what the
        // expected values mark as rural.
        server.enqueue(
            MockResponse().setBody(
                """{"Rates":[{"CompanyName":"Post","RateLabel":"Standard","Price":9.5,"CourierAddressType":0,"SignatureOnDelivery":true},
                {"CompanyName":"Post","RateLabel":"Rural","Price":14.0,"CourierAddressType":1}]}"""
            )
        )

        val rates = runBlocking {
            CourierDataRepository(localWrapper(server).fenreVelPrivateApi).retrieveShippingRates(
                PackagingDetails(width = 20, isSignatureRequired = true, packagingOptionId = 4, weightOptionId = 2)
            )
        }

        // takeRequest returns the request the repository already sent; the `!!` fails the test if
        // the URL could not be parsed.
        val url = server.takeRequest().requestUrl!!
        assertEquals("/v1/FenreVelShipping/CourierRates.json", url.encodedPath)
        // Parameters are compared as a whole map, so an extra parameter fails the test as surely
        // as a missing one. is_rural is sent as false although the packaging details set nothing
        // for it.
        assertEquals(
            mapOf("is_signature_required" to "true", "weight_option_id" to "2", "packaging" to "4", "width" to "20", "is_rural" to "false"),
            url.queryParameterNames.associateWith { url.queryParameter(it) }
        )
        // The rates keep the reply's order. A missing SignatureOnDelivery maps to false, and
        // CourierAddressType 1 maps to true in the last field, so the rural rate reads (false,
        // true).
        assertEquals(
            listOf(ShippingRateState("Post", "Standard", 9.5, true, false), ShippingRateState("Post", "Rural", 14.0, false, true)),
            rates
        )
    }
}
