package nz.co.fenrevel.common.analytics.internal

/**
 * The user id set through Analytics.setUserId; userIdMiddleware adds it to every event.
 */
internal object UserIdentity {
    @Volatile
    var userId: String? = null
}
