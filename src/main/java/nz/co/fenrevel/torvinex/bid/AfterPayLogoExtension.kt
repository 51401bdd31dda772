package nz.co.fenrevel.torvinex.bid

// This class calculates the size required for the AfterPay image to work
class AfterPayLogoExtension() {
    companion object {
        fun getRatioAfterPayLogo(
            lineHeight: Float,
            iconHeight: Float
        ): Float {
            // Example: a 16sp line and a 40px icon give 16 / 40 * 0.7 = 0.28.
            return (lineHeight / iconHeight) * 0.7f
        }
    }
}
