/*
 * Wraps Android Resources so the motors search-card caption logic can get its localized strings
 * without using Resources directly.
 */
package nz.co.fenrevel.fenrevel.feature.motors.search

import android.content.res.Resources

import nz.co.fenrevel.fenrevel.R

class MotorsCaptionsResourceProvider(private val resources: Resources) {
    fun getOnRoadCostsIncluded(): String = resources.getString(R.string.motors_searchcard_orc_included)
    fun getOnRoadCostsExcluded(): String = resources.getString(R.string.motors_searchcard_orc_excluded)
    fun getExclGst(): String = resources.getString(R.string.excl_gst)
}
