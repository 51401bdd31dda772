package nz.co.fenrevel.fenrevel.util

import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.section.ConsumerFinanceSectionModel
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance

fun ConsumerFinance.toConsumerFinanceSectionModel(): ConsumerFinanceSectionModel? = when {
    // A weekly payment wins over the deposit checks.
    this.weeklyPayment?.toDouble() != null -> ConsumerFinanceSectionModel(this.weeklyPayment?.toDouble()!!, null)
    this.vehicleCost == this.depositPayment -> ConsumerFinanceSectionModel(null, "Your deposit ($${this.depositPayment}) is the same as the vehicle cost")
    // A deposit below the vehicle cost with no weekly payment yields no section.
    this.vehicleCost < this.depositPayment -> ConsumerFinanceSectionModel(null, "Your deposit ($${this.depositPayment}) is higher than the vehicle cost")
    else -> null
}
