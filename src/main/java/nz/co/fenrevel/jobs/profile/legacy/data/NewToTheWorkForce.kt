/*
 * Turns the backend's optional new-to-workforce flag into one of three states.
 */
package nz.co.fenrevel.jobs.profile.legacy.data

enum class NewToTheWorkForce {
    ISNEW,
    ISNOTNEW,
    ISNOTPROVIDED;

    companion object{
        fun mapFromBackendBoolean(isNewToTheWorkForce: Boolean?, hasExperiences: Boolean): NewToTheWorkForce {
            return when {
                isNewToTheWorkForce == true -> ISNEW
                isNewToTheWorkForce == false -> ISNOTNEW
                // When the flag is missing, recorded experiences imply ISNOTNEW; with none, the
                // result is ISNOTPROVIDED.
                isNewToTheWorkForce == null -> {return if(hasExperiences) ISNOTNEW else ISNOTPROVIDED}
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

}
