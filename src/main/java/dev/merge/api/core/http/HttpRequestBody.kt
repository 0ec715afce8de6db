/*
 * Raw request payload: its bytes plus the Content-Type value sent with them.
 */
package dev.merge.api.core.http

class HttpRequestBody(val contentType: String, val bytes: ByteArray)
