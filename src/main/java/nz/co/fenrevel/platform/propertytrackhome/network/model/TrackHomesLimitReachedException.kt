package nz.co.fenrevel.platform.propertytrackhome.network.model

/**
 * The member already tracks as many homes as they may.
 */
class TrackHomesLimitReachedException : Exception("The limit of tracked homes has been reached")
