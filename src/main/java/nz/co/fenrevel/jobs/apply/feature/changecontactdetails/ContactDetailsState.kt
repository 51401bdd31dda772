/*
 * Screen state that pairs contact details with validators for name, email and contact number. All
 * four properties are nullable, and the validators take non-null strings.
 */
package nz.co.fenrevel.jobs.apply.feature.changecontactdetails

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails

@Instrumented
data class ContactDetailsState(
    val contactDetails: ContactDetails?,
    val nameValidator: ((String) -> Boolean)?,
    val emailValidator: ((String) -> Boolean)?,
    val contactNumberValidator: ((String) -> Boolean)?
)
