/*
 * A JobsHomeViewEvent that carries the Search it acts on.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

data class AddToFavourites(val search: Search) : JobsHomeViewEvent()
