package nz.co.fenrevel.mapsearch.api

/**
 * The map search layout's view provider the search results screen is given by the application graph.
 */
interface MapLayoutViewProviderApi
