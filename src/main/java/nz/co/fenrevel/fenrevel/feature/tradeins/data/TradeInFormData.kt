package nz.co.fenrevel.fenrevel.feature.tradeins.data

/**
 * Data class representing all form data for TradeIn submission
 * @property name The sender's full name
 * @property phone The sender's phone number
 * @property email The sender's email address
 * @property numberPlate The vehicle registration number
 * @property odometer The vehicle's odometer reading
 * @property selectedCondition The selected car condition
 * @property additionalInfo Additional information about the vehicle
 * @property sendCopyToSender Whether to send a copy of the form to the sender's email
 */
data class TradeInFormData(
    val name: String,
    val phone: String,
    val email: String,
    val numberPlate: String,
    val odometer: String,
    val selectedCondition: String,
    val additionalInfo: String,
    val sendCopyToSender: Boolean,
)
