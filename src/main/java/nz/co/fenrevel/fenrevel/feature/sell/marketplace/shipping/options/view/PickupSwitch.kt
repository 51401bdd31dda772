/*
 * Holds the values for the pickup toggle row: whether it is on, a subtitle, and an optional
 * location line split into a bold part and a plain part. Both classes compare by value, so two
 * instances with the same fields are equal and hash alike.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view

class PickupSwitch(val isChecked: Boolean, val subtitle: String, val locationText: LocationText?) {

    class LocationText(
        val boldText: String,
        val text: String
    ) {
        override fun equals(other: Any?): Boolean {
            return other === this || other is LocationText &&
                    boldText == other.boldText &&
                    text == other.text
        }

        override fun hashCode(): Int {
            // Combines both strings with the usual 31 multiplier, so swapping boldText and text
            // gives a different hash.
            var result = boldText.hashCode()
            result = 31 * result + text.hashCode()
            return result
        }

        override fun toString(): String {
            return "LocationText(boldText=$boldText, text=$text)"
        }
    }

    override fun equals(other: Any?): Boolean {
        return other === this || other is PickupSwitch &&
                isChecked == other.isChecked &&
                subtitle == other.subtitle &&
                locationText == other.locationText
    }

    override fun hashCode(): Int {
        var result = if (isChecked) 1 else 0
        result = 31 * result + subtitle.hashCode()
        // A missing location hashes as 0, so two switches without a location still match in both
        // equals and hashCode.
        result = 31 * result + (locationText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PickupSwitch(isChecked=$isChecked, subtitle=$subtitle, locationText=$locationText)"
    }


}
