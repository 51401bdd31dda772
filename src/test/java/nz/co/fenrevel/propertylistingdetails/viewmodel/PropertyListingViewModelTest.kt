package nz.co.fenrevel.propertylistingdetails.viewmodel

import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.PropertyUIEvent
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.UIEvent
import nz.co.fenrevel.propertylistingdetails.PropertyListingFragment
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.wrapper.localWrapper
import nz.co.fenrevel.wrapper.model.Listing
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The property listing page's view model, fed a listing the REST layer read from a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class PropertyListingViewModelTest {

    private val server = MockWebServer().apply {
        enqueue(
            MockResponse().setBody(
                """{"ListingId":"4815","Title":"Sunny villa","Category":"0350-5748-3399-","StartDate":"/Date(1514764800000)/",
                "Body":"Three bedrooms by the park","PriceDisplay":"Asking price ${'$'}900,000","EmbeddedContent":{},
                "Attributes":[{"Name":"bedrooms","DisplayName":"Bedrooms","Value":"3"}],
                "Photos":[{"Key":1,"Value":{"PhotoId":1,"Large":"https://photos/1.jpg"}},{"Key":2,"Value":{"PhotoId":2,"Large":"https://photos/2.jpg"}}],
                "Agency":{"Id":7,"Name":"Harbour Realty","Agents":[{"FullName":"Jane Smith","UrlSlug":"jane-smith"}]},
                "Member":{"MemberId":"42","Nickname":"harbour"}}"""
            )
        )
        start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a listing from the server shows its photos, price, attributes and agent, and its taps open their screens`() {
        val wrapper = localWrapper(server)
        val listing: Listing = wrapper.listingApiRx
            .flatMap { it.listingRx("4815", true, false, false, null) }.blockingFirst().body()!!
        // The view model as the app's graph builds it for the listing page.
        val fragment = PropertyListingFragment()
        getPropertyListingDetailsComponent(ApplicationProvider.getApplicationContext()).inject(fragment)
        val viewModel = fragment.listingViewModelFactory.create(PropertyListingViewModel::class.java)

        viewModel.setListingDetails(listing, ListingRequestDetails("4815", false, null, 0, null, false, false, false, false, null, null, null))

        val state = viewModel.state
        assertEquals(2, state.mediaData()!!.size)
        assertEquals("Asking price ${'$'}900,000", state.titleData!!.subtitle)
        assertEquals("Bedrooms", state.attributeGroups!!.attributes.single().name)
        assertEquals("Jane Smith", state.agentsSectionUiData!!.agentRows.single().fullName)

        viewModel.userIntentViewAllAttributes()
        assertTrue(navigation(viewModel) is PropertyUIEvent.ViewAllAttributes)
        viewModel.userIntentOpenPropertyPartnerBottomSheet()
        assertEquals("42", (navigation(viewModel) as PropertyUIEvent.OpenPropertyPartnerBottomSheet).memberId)
        viewModel.userIntentOpenCallAgentsBottomSheet(0)
        assertEquals(0, (navigation(viewModel) as PropertyUIEvent.OpenCallAgentBottomSheet).agentIndex)
    }

    private fun navigation(viewModel: PropertyListingViewModel) =
        (viewModel.state.getUiEvent() as UIEvent.NavigationEvent).fragmentNavigation
}
