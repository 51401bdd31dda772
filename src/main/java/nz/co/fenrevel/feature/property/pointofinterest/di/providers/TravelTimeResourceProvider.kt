package nz.co.fenrevel.feature.property.pointofinterest.di.providers

import android.content.Context
import nz.co.fenrevel.feature.property.pointofinterest.api.POIResourceProvider

/**
 * Resolves the points-of-interest strings from the given context's resources.
 */
class TravelTimeResourceProvider(
    private val context: Context,
) : POIResourceProvider {

    /**
     * The travel modes are stored under their display names, so the stored value is shown as it
     * is; a null value stays null.
     */
    override fun resolveTravelModeString(value: String?): String? = value

    override fun getString(resId: Int): String = context.getString(resId)

    override fun getString(resId: Int, formatArg: Any): String = context.getString(resId, formatArg)
}
