package nz.co.fenrevel.propertylistingdetails

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.propertylistingdetails.contact.ContactBottomSheetFragment
import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingRequestDetails
import nz.co.fenrevel.wrapper.localWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The property listing page, given a listing the REST layer read from a server on this machine: its title and price, map and agent sections. */
@RunWith(RobolectricTestRunner::class)
class PropertyListingFragmentTest {

    private val server = MockWebServer().apply {
        enqueue(
            MockResponse().setBody(
                """{"ListingId":"4815","Title":"Sunny villa","Category":"0350-5748-3399-","StartDate":"/Date(1514764800000)/",
                "Body":"Three bedrooms by the park","PriceDisplay":"Asking price ${'$'}900,000","EmbeddedContent":{},
                "Attributes":[{"Name":"bedrooms","DisplayName":"Bedrooms","Value":"3"},{"Name":"location","DisplayName":"Location","Value":"12 Park Road, Ponsonby"}],
                "GeographicLocation":{"Latitude":-36.85,"Longitude":174.74,"Accuracy":1},
                "Photos":[{"Key":1,"Value":{"PhotoId":1,"Large":"https://photos/1.jpg"}},{"Key":2,"Value":{"PhotoId":2,"Large":"https://photos/2.jpg"}}],
                "Agency":{"Id":7,"Name":"Harbour Realty","Agents":[{"FullName":"Jane Smith","UrlSlug":"jane-smith"}]},
                "Member":{"MemberId":"42","Nickname":"harbour"}}"""
            )
        )
        start()
    }

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the page shows the listing and opens all attributes, the map, accreditation, contact, open homes and schools`() {
        val listing: Listing = localWrapper(server).listingApiRx
            .flatMap { it.listingRx("4815", true, false, false, null) }.blockingFirst().body()!!
        val context = ApplicationProvider.getApplicationContext<Context>()
        val host = Robolectric.buildActivity(
            SimpleFragmentActivity::class.java,
            Intent(context, SimpleFragmentActivity::class.java)
                .putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, PropertyListingFragment::class.java),
        ).setup().get()
        val fragment = host.attachedFragment as PropertyListingFragment
        val viewModel = fragment.viewModel

        viewModel.setListingDetails(listing, ListingRequestDetails("4815", false, null, 0, null, false, false, false, false, null, null, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, fragment.binding!!.gallery.media.size)
        assertEquals("Bedrooms", viewModel.state.attributeGroups!!.attributes.first().name)
        composeRule.onNodeWithText("Asking price ${'$'}900,000").assertExists()
        composeRule.onNodeWithContentDescription(context.getString(R.string.open_address_desc)).assertExists()
        composeRule.onNodeWithText("Jane Smith").assertExists()

        fun opened(): String {
            shadowOf(Looper.getMainLooper()).idle()
            val intent = shadowOf(host).nextStartedActivity
            return (intent.getSerializableExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH) as Class<*>).simpleName
        }
        viewModel.userIntentViewAllAttributes()
        assertEquals("PropertyAttributesDetailsFragment", opened())
        fragment.openMap()
        assertEquals("MapViewFragment", opened())
        viewModel.userIntentOpenPropertyPartnerBottomSheet()
        assertEquals("PartnerAccreditationFragment", opened())
        viewModel.userIntentOpenHomeBottomSheet()
        assertEquals("OpenHomeBottomSheetComposeView", opened())
        viewModel.setState { copy(schoolsData = Async.Success(SchoolsResponse())) }
        viewModel.userIntentOpenMoreSchools()
        assertEquals("SchoolsScreenFragment", opened())
        composeRule.onNodeWithContentDescription(context.getString(R.string.phone_agent)).performScrollTo().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.fragments.single() is ContactBottomSheetFragment)
    }
}
