package nz.co.fenrevel.wrapper.model.motors.carsell

import android.os.Parcel
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOrClassified
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil

/**
 * Parcels the car sell models as their class name followed by their JSON, written with the API
 * mapper's settings. In a parcel the auction-or-classified options also carry their class, so
 * they come back as the same kind; the API's JSON stays as it is.
 */
internal object CarSellParcels {

    private val mapper: ObjectMapper by lazy {
        ObjectMapper().also {
            ObjectMapperUtil.configureObjectMapper(it)
            it.addMixIn(AuctionOrClassified::class.java, TypedInParcel::class.java)
        }
    }

    @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
    private class TypedInParcel

    fun write(value: Any, parcel: Parcel) {
        parcel.writeString(value.javaClass.name)
        parcel.writeString(mapper.writeValueAsString(value))
    }

    fun <T> read(parcel: Parcel): T {
        val type = Class.forName(parcel.readString()!!)
        @Suppress("UNCHECKED_CAST")
        return mapper.readValue(parcel.readString()!!, type) as T
    }
}
