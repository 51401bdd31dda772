package nz.co.fenrevel.common.alertables

import retrofit2.HttpException
import retrofit2.Response

/**
 * A 401 answer to a request made with a logged-in member's credentials.
 */
class UnauthorisedException(response: Response<*>) : HttpException(response)
