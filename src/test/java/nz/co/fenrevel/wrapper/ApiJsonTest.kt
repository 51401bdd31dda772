/*
 * Reads sample API JSON into the app's listing, search-response and member models with a mapper
 * set up by ObjectMapperUtil, then writes some of them back and reads the output as a tree. The
 * assertions pin the mapping between PascalCase JSON keys and Kotlin properties, the /Date()/ form
 * in both directions, and how saved-search frequencies are read.
 */
package nz.co.fenrevel.wrapper

import com.fasterxml.jackson.databind.ObjectMapper
import java.util.Date
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import nz.co.fenrevel.wrapper.util.PushFrequency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The API's JSON (PascalCase keys, "/Date(ms)/" dates) read and written through the app's Jackson set-up. */
@RunWith(RobolectricTestRunner::class)
class ApiJsonTest {

    /**
     * A fresh mapper given the app's configuration; the tests depend on that set-up and not on
     * Jackson's defaults.
     */
    private val mapper = ObjectMapper().also(ObjectMapperUtil::configureObjectMapper)

    /**
     * Carries the extra key KeyNewToThisApp, and both tests that read it expect readValue to
     * succeed with it present.
     */
    private val listingJson = """
        {"ListingId":"4567","Title":"Road bike","StartPrice":10.5,"EndDate":"/Date(1514764800000)/",
         "IsClassified":true,"Member":{"MemberId":"42","Nickname":"kiwi"},
         "Options":[{"Name":"Colour","Value":"Red"}],
         "ShippingOptions":[{"Type":3,"Price":0.0,"Method":"Free shipping"}],"KeyNewToThisApp":1}
    """

    @Test
    fun `a listing reads and writes back under the API's keys`() {
        val listing = mapper.readValue(listingJson, Listing::class.java)

        assertEquals("4567", listing.listingId)
        assertEquals(10.5, listing.startPrice, 0.0)
        assertEquals(Date(1514764800000), listing.endDate)
        assertTrue(listing.isClassified)
        assertEquals("kiwi", listing.member.nickname)
        // The JSON key Options is read into variantOptions.
        assertEquals("Red", listing.variantOptions[0].value)
        assertEquals(3, listing.shippingOptions[0].type)

        val written = mapper.readTree(mapper.writeValueAsString(listing))
        assertEquals("Road bike", written["Title"].asText())
        assertEquals("/Date(1514764800000)/", written["EndDate"].asText())
        assertEquals("Colour", written["Options"][0]["Name"].asText())
        assertTrue(written["IsClassified"].asBoolean())
        // Written keys keep the API's PascalCase, so no camel-case listingId appears.
        assertFalse(written.has("listingId"))
    }

    @Test
    fun `a search result reads its listings, categories and saved-search frequencies`() {
        val json = """
            {"TotalCount":1,"Page":1,"PageSize":50,"List":[$listingJson],
             "FoundCategories":[{"Category":"0002-","Name":"Bikes","Count":1}],
             "FavouriteFrequency":"Weekly","FavouritePushFrequency":1}
        """
        val response = mapper.readValue(json, SearchResponse::class.java)

        assertEquals(1, response.totalCount)
        assertEquals("Road bike", response.listings.single().title)
        assertEquals("Bikes", response.suggestedCategories.single().name)
        // A string, Weekly, and a number, 1, are read into the two frequency enums as WEEKLY and
        // INSTANT.
        assertEquals(EmailFrequency.WEEKLY, response.favouriteFrequency)
        assertEquals(PushFrequency.INSTANT, response.favouritePushFrequency)
    }

    @Test
    fun `a member's dates keep their instant whatever the offset, and write back in the API's form`() {
        val json = """{"MemberId":"42","Nickname":"kiwi","DateJoined":"/Date(1262304000000+1300)/",
            "IsAddressVerified":true,"UniquePositive":10}"""
        val member = mapper.readValue(json, Member::class.java)

        assertEquals("42", member.memberId)
        // The +1300 suffix does not shift the instant: the Date equals the milliseconds before the
        // offset.
        assertEquals(Date(1262304000000), member.dateJoined)
        assertTrue(member.isAddressVerified)
        assertEquals(10, member.uniquePositive)

        val written = mapper.readTree(mapper.writeValueAsString(member))
        // Writing drops the offset and gives the plain /Date(ms)/ form.
        assertEquals("/Date(1262304000000)/", written["DateJoined"].asText())
        assertEquals("kiwi", written["Nickname"].asText())
    }
}
