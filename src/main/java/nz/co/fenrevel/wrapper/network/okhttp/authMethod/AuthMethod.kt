/*
 * Declares one hook that lets an auth scheme modify an OkHttp request builder.
 */
package nz.co.fenrevel.wrapper.network.okhttp.authMethod

import okhttp3.Request

interface AuthMethod {
    fun authorize(builder: Request.Builder, request: Request)

    companion object
}
