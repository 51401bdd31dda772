/*
 * View event reporting, through one flag, whether removing a search from favourites succeeded.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel

data class RemoveSearchFromFavourites(
    val isSuccessful: Boolean
) : MotorsHomeViewEvent()
