/*
 * An event wrapping the GenericResponse of a successful submission, with the response kept
 * private.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification

import nz.co.fenrevel.wrapper.model.response.GenericResponse

data class OnSubmissionSuccess(
    private val response: GenericResponse
) : AddressVerificationEvent()
