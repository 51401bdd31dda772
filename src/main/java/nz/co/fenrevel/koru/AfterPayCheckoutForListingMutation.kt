/*
 * Defines the GraphQL mutation that requests a checkout redirect URL for a listing, for an Apollo
 * client to run. The client sends the text from document() with the input written by
 * serializeVariables, then reads the reply through adapter() into Data, whose nested object holds
 * a URL that may be null.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import java.net.URI

import nz.co.fenrevel.koru.adapter.AfterPayCheckoutForListingMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.AfterPayCheckoutForListingMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.AfterPayCheckoutForListingMutationSelections
import nz.co.fenrevel.koru.type.AfterPayCreateCheckoutForListingInput

@Instrumented
data class AfterPayCheckoutForListingMutation(
	val input: AfterPayCreateCheckoutForListingInput,
) : Mutation<AfterPayCheckoutForListingMutation.Data> {
	override fun id(): String = "40fa245a592ffeeaa4bd57787da3f1fbf076865d79e65554060aa6aa2e59a1e1"

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = "AfterPayCheckoutForListing"

	/**
	 * Writing is handed to the generated variables adapter, which receives this whole instance;
	 * withDefaultValues is passed through unchanged.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                  withDefaultValues: Boolean) {
		AfterPayCheckoutForListingMutation_VariablesAdapter.serializeVariables(writer,
				this, customScalarAdapters, withDefaultValues)
	}

	override fun adapter(): Adapter<Data> =
			AfterPayCheckoutForListingMutation_ResponseAdapter.Data.obj()

	/**
	 * Describes the response shape as a field named data, of the schema's Mutation type, whose
	 * children come from the generated selections.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder("data", nz.co.fenrevel.koru.type.Mutation.type)
    	.selections(AfterPayCheckoutForListingMutationSelections.__root)
    	.build()

	@Instrumented
	data class Data(
		val afterPayCheckoutForListing: AfterPayCheckoutForListing,
	) : Mutation.Data

	@Instrumented
	data class AfterPayCheckoutForListing(
		val redirectCheckoutUrl: URI?,
	)

	companion object {
		/**
		 * This is a getter, so the string is rebuilt on each read; ${'$'} yields a literal dollar
		 * sign because a bare $ would start a Kotlin string template.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation AfterPayCheckoutForListing(${'$'}input: AfterPayCreateCheckoutForListingInput!) { afterPayCheckoutForListing(input: ${'$'}input) { redirectCheckoutUrl } }"
	}
}
