/*
 * Declares the injection component for the two favourite-update dialog fragments: each inject
 * overload fills one fragment type, and the nested Builder's build produces the component.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.UpdateFavouriteFrequencyDialogFragment
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.UpdateFavouritesDialogFragment

interface UpdateFavouritesComponent : DaggerComponent {

    fun inject(fragment: UpdateFavouritesDialogFragment)

    fun inject(fragment: UpdateFavouriteFrequencyDialogFragment)

    interface Builder {
        fun build(): UpdateFavouritesComponent
    }
}
