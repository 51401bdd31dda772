/*
 * Maps each AreaOfBusiness to a fixed subbrand and section pair. The pair is read by destructuring
 * in track and loadForegroundMetadata.
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

import nz.co.fenrevel.wrapper.model.AreaOfBusiness

sealed class NielsenSubbrandAndSection(
    private val subbrand: String,
    private val section: String
) {
    /**
     * These operators allow destructuring such as val (subbrand, section) even though both fields
     * are private.
     */
    operator fun component1() = subbrand
    operator fun component2() = section

    object All : NielsenSubbrandAndSection(subbrand = "b01", section = "Trade Me - App")
    object Property : NielsenSubbrandAndSection(subbrand = "c07", section = "Trade Me - App - Property")
    object Motors : NielsenSubbrandAndSection(subbrand = "c06", section = "Trade Me - App - Motors")
    object Jobs : NielsenSubbrandAndSection(subbrand = "c04", section = "Trade Me - App - Jobs")
    object Services : NielsenSubbrandAndSection(subbrand = "c08", section = "Trade Me - App - Services")
    object Marketplace : NielsenSubbrandAndSection(subbrand = "c09", section = "Trade Me - App - Marketplace")
}

/**
 * This when has no else branch, so adding an AreaOfBusiness value will not compile until it is
 * mapped here; ALL maps to the same pair used for foreground metadata.
 */
fun AreaOfBusiness.toNielsenSubbrandAndSection() = when (this) {
    AreaOfBusiness.PROPERTY -> NielsenSubbrandAndSection.Property
    AreaOfBusiness.MOTORS -> NielsenSubbrandAndSection.Motors
    AreaOfBusiness.JOBS -> NielsenSubbrandAndSection.Jobs
    AreaOfBusiness.SERVICES -> NielsenSubbrandAndSection.Services
    AreaOfBusiness.MARKETPLACE -> NielsenSubbrandAndSection.Marketplace
    AreaOfBusiness.ALL -> NielsenSubbrandAndSection.All
}
