package nz.co.fenrevel.common.registration.event

/** The personal registration page at [page] passed validation. */
data class PageValidatedEvent(val page: Int)
