package nz.co.fenrevel.mapsearch.api

/**
 * The map search part the search results screen is given by the application graph.
 */
interface MapSearchUiComponentApi
