/*
 * Input value pairing a required key with three optional payloads: a basic typed value, delivery
 * options and courier parcel inputs. Equality and hashing cover all four fields, so two inputs
 * match only when every field matches.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class KeyedTypedValueInput(
        val key: String,
        val value: Optional<BasicTypedValueInput?> = Optional.Absent,
        val deliveryOptionsValue: Optional<List<DeliveryOptionInput>?> = Optional.Absent,
        val courierParcelInputs: Optional<CourierParcelInputsInput?> = Optional.Absent)
{
    /**
     * Each Optional is compared with its own equals, so a field left Absent never equals the same
     * field passed as Present(null).
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        if (other !is KeyedTypedValueInput)
        {
            return false
        }
        if (key != other.key)
        {
            return false
        }
        if (value != other.value)
        {
            return false
        }
        if (deliveryOptionsValue != other.deliveryOptionsValue)
        {
            return false
        }
        if (courierParcelInputs != other.courierParcelInputs)
        {
            return false
        }
        return true
    }

    override fun hashCode(): Int
    {
        // Starts from key and folds each later field in as 31 times the running total plus its
        // hash, in the order equals checks them, so equal inputs hash alike.
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + deliveryOptionsValue.hashCode()
        result = 31 * result + courierParcelInputs.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "KeyedTypedValueInput(key=$key, value=$value, " +
                "deliveryOptionsValue=$deliveryOptionsValue, " +
                "courierParcelInputs=$courierParcelInputs)"
    }
}
