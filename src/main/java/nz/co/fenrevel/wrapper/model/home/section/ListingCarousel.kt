/*
 * Models a home screen carousel section: a title plus a ListingSource object that says where its
 * listings come from, tagged LISTING_CAROUSEL.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.motors.home.HomeScreenSection

@Parcelize
data class ListingCarousel @JsonCreator constructor(
    @JsonProperty("Title")
    val title: String,
    @JsonProperty("Source")
    val source: ListingSource
) : HomeScreenSection(HomeScreenSection.Type.LISTING_CAROUSEL)
