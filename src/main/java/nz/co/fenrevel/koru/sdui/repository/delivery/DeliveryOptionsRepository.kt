package nz.co.fenrevel.koru.sdui.repository.delivery

/**
 * Both lookups return a single LocationModel, so a list of locations is carried inside that one
 * model.
 */
interface DeliveryOptionsRepository {

    /**
     * Gets the locations for a given id
     * @param id - The unique identifier for the location
     *
     * @return LocationModel
     */
    suspend fun getLocation(id: String): LocationModel

    /**
     *
     * Responsible for getting a list of the NZ locations.
     *
     *
     * @return locations
     */
    suspend fun getNzLocations(): LocationModel
}
