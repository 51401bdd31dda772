package nz.co.fenrevel.koru.listingdetails.events

/**
 * Carries no data; a single instance stands for every back request.
 */
data object NavigateBack : NavigationEvent
