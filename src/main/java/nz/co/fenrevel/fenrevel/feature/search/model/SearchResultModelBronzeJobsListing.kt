/*
 * Wraps a listing as a job-listing search result, made parcelable through the Parcelize
 * annotation.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.search.api.model.SearchResultModelJobListing
import nz.co.fenrevel.wrapper.model.Listing

@Parcelize
class SearchResultModelBronzeJobsListing(val listing: Listing) : SearchResultModelJobListing
