package nz.co.fenrevel.fenrevel.analytics

/**
 * Has no fields and a protected constructor, so it is instantiated only by subclasses.
 */
class EventJobsPcaSearchSalariesCta protected constructor() : Event()
