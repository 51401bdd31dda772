package nz.co.fenrevel.jobs.feature.mysearches.presentation

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

/**
 * [MySearchesViewEvent] for [Search] being added to favourites.
 */
internal data class AddToFavourites(val search: Search) : MySearchesViewEvent()
