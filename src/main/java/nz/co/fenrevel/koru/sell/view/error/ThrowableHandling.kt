package nz.co.fenrevel.koru.sell.view.error

import com.apollographql.apollo.exception.ApolloException
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.fragment.ListingMetadata

/**
 * This function converts a generic throwable to a list of focussed validation errors. Koru errors
 * are mapped using [sellProcessSections] and [productOfferings]; an Apollo exception adds a single
 * error of its own.
 *
 * @param sellProcessSections is passed on when mapping Koru errors, and may be null.
 * @param productOfferings is passed on when mapping Koru errors.
 */
@Instrumented
fun Throwable.toValidationErrors(
    sellProcessSections: List<ListingMetadata.SellProcessStructure>?,
    productOfferings: List<ListingMetadata.ProductOffering>
): List<ValidationErrorFocus> =
    (this as? KoruErrors)?.toValidationFocus(sellProcessSections, productOfferings).orEmpty() +
        listOfNotNull((this as? ApolloException)?.toValidationFocus())
