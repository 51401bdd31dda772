/*
 * Turns a sell-flow page index and page count into a stepper progress weight: the first page gives
 * 0, and each later page gives a 0.4 base plus an even share of the remaining 0.6 for each step
 * taken.
 */
package nz.co.fenrevel.fenrevel.component.stepper

object StepperUtil {
    /**
     * Lets Java callers use StepperUtil.getSellPageWeight without going through the object
     * instance.
     */
    @JvmStatic
    fun getSellPageWeight(
        sellPageList: List<Int>,
        position: Int
    ): Float {
        return getMotorSellPageWeights(sellPageList, position)
    }

    private fun getMotorSellPageWeights(
        sellPageList: List<Int>,
        currentPosition: Int
    ): Float {
        if (currentPosition == 0) return 0f
        if (currentPosition > 0) {
            return allocateWeightForMotorSellPages(
                currentPosition = currentPosition,
                otherPagesCount = (sellPageList.size - 1)
            )
        }
        // Only reached for a negative position.
        throw IllegalStateException("Position value expected")
    }

    private fun allocateWeightForMotorSellPages(
        currentPosition: Int,
        otherPagesCount: Int
    ): Float {
        // a fixed 40% base, with the remaining 60% split evenly across the other pages
        val weightForCurrentPage = 0.6f
        // With 4 pages the share is 0.6 / 3 = 0.2, so position 2 gives 0.4 + 0.4 = 0.8 and the
        // last position, 3, gives exactly 1.0.
        val individualAllocatedWeight = weightForCurrentPage / otherPagesCount
        val weightsAllocated = 0.4f

        val additionalWeightAllocation = individualAllocatedWeight * currentPosition
        return weightsAllocated + additionalWeightAllocation
    }
}
