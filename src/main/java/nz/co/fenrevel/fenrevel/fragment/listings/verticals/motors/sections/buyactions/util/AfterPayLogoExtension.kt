package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.util

class AfterPayLogoExtension {

    companion object {
        //Get factor percent of textHeight and calculate ratio in the icon bounds
        private const val MAX_ICON_HEIGHT_PERCENT = 0.7f
        /**
         * Scales the icon so it fills 70% of the line height, e.g. line 40 and icon 20 give 40 /
         * 20 * 0.7 = 1.4.
         */
        fun getRatioAfterPayLogo(lineHeight: Float, iconHeight: Float): Float = lineHeight / iconHeight * MAX_ICON_HEIGHT_PERCENT
    }

}
