/*
 * Supplies the localized labels for the dealer finance enquiry form, read from the Android
 * resources of the given Context. Each getter reads the resource again on every access instead of
 * caching it. The two function-typed properties fill in format templates, and the rest return
 * fixed strings. The state mapper reads these values once, when it builds its lookup maps.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

@Instrumented
class DealerFinanceEnquiryResourceProvider(
    private val context: Context,
) {

    /**
     * The getter builds a new lambda on each access. The first argument picks the plural form and
     * is also the first format argument, and the months come second, so the mapper's loanTerm(2,
     * 24) fills the template with 2 and 24.
     */
    val loanTerm: (Int, Int) -> String
        get() = { quantity: Int, months: Int ->
            context.resources.getQuantityString(R.plurals.finance_form_loan_term_options_template, quantity, quantity, months)
        }

    /**
     * The percent is passed as an Int into the template. The mapper calls it with the steps 0 to
     * 50 in fives.
     */
    val endOfLoanPayment: (Int) -> String
        get() = { percent: Int ->
            context.resources.getString(R.string.finance_form_end_of_loan_payment_options_template, percent)
        }

    /**
     * Each option group below (residency, licence, purchase date, employment) gives the mapper one
     * label per enum value. The mapper matches these label texts back to enum values, so each
     * label in a group needs distinct text.
     */
    val residencyCitizen: String
        get() = context.resources.getString(R.string.finance_form_residency_citizen)
    val residencyResident: String
        get() = context.resources.getString(R.string.finance_form_residency_resident)
    val residencyVisa: String
        get() = context.resources.getString(R.string.finance_form_residency_visa)

    val driverLicenceFull: String
        get() = context.resources.getString(R.string.finance_form_driver_licence_full)
    val driverLicenceRestricted: String
        get() = context.resources.getString(R.string.finance_form_driver_licence_restricted)
    val driverLicenceLearner: String
        get() = context.resources.getString(R.string.finance_form_driver_licence_learner)
    val driverLicenceOverseas: String
        get() = context.resources.getString(R.string.finance_form_driver_licence_overseas)
    val purchaseDateAsap: String
        get() = context.resources.getString(R.string.finance_form_purchase_date_asap)

    val purchaseDateOneMonth: String
        get() = context.resources.getString(R.string.finance_form_purchase_date_one_month)

    val purchaseDateThreeMonths: String
        get() = context.resources.getString(R.string.finance_form_purchase_date_three_months)

    val purchaseDateUnsure: String
        get() = context.resources.getString(R.string.finance_form_purchase_date_unsure)

    val employmentFull: String
        get() = context.resources.getString(R.string.finance_form_employment_full)
    val employmentPart: String
        get() = context.resources.getString(R.string.finance_form_employment_part)
    val employmentSelf: String
        get() = context.resources.getString(R.string.finance_form_employment_self)
    val employmentCasual: String
        get() = context.resources.getString(R.string.finance_form_employment_casual)
    val employmentContract: String
        get() = context.resources.getString(R.string.finance_form_employment_contract)
    val employmentNone: String
        get() = context.resources.getString(R.string.finance_form_employment_none)
    val employmentPension: String
        get() = context.resources.getString(R.string.finance_form_employment_pension)

    /**
     * The mapper shows this label when a request has no value for an optional field. It is not in
     * any option map, so if it is sent back it maps to null.
     */
    val pleaseSelect: String
        get() = context.resources.getString(R.string.finance_form_please_select)
}
