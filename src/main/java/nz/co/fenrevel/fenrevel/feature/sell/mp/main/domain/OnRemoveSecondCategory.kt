/*
 * Depth-product event with isDraftStale true, so reduce sets sellMetaState to SAVE.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

object OnRemoveSecondCategory :
    DepthProductEvent(
        isDraftStale = true
    )
