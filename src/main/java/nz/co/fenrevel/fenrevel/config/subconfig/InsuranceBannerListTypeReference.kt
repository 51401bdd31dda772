/*
 * Subclasses Jackson's TypeReference so List<InsuranceBannerModel> keeps its element type for
 * deserialization despite erasure.
 */
package nz.co.fenrevel.fenrevel.config.subconfig

import com.fasterxml.jackson.core.type.TypeReference
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class InsuranceBannerListTypeReference : TypeReference<List<InsuranceBannerModel>>()
