package nz.co.fenrevel.listing.notes.api.network

/**
 * The base address of the listing notes API, taken from the app's environment settings.
 */
data class ListingNotesApiEnvironment(val url: String)
