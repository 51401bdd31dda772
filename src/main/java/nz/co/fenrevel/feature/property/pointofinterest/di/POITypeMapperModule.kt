package nz.co.fenrevel.feature.property.pointofinterest.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.feature.property.pointofinterest.util.POILabelType

/**
 * The points-of-interest type mappers the application's analytics runs event parameters through.
 */
@Module
object POITypeMapperModule {

    @Provides
    @IntoSet
    fun providePOISavedPlaceTypeMapper(): TypeMapper = POISavedPlaceTypeMapper()
}

/**
 * Reports a saved place's label type as "saved_place_type".
 */
internal class POISavedPlaceTypeMapper : TypeMapper {
    override val type: Class<*> = POILabelType::class.java

    override suspend fun toParameterMap(value: Any): Map<String, Any?> =
        mapOf("saved_place_type" to (value as POILabelType).value)
}
