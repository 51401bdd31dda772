/*
 * Gives subclasses a fixed retry count of two, as Long and Int.
 */
package nz.co.fenrevel.jobs.profile.manager

abstract class ApiManager {

    protected val defaultRetryCount: Long
        get() = 2L

    protected val defaultRetryCountInt: Int
        get() = 2
}
