/*
 * Error response from the API. The message joins status and detail, giving "404: null" when no
 * detail is present.
 */
package dev.merge.api.errors

class MergeServiceException(
    val statusCode: Int,
    val headers: Map<String, List<String>>,
    val error: MergeError,
) : MergeException("$statusCode: ${error.detail()}")
