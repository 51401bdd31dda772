/*
 * Removes a favourite by delegating to the summary repository and returning its result unchanged.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

suspend fun MotorsListingViewModel.removeFavourite(favourite: String) =
    summaryRepository.removeFavourite(
        favourite,
    )
