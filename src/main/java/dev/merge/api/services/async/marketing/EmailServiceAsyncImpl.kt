/*
 * Retrieves and lists marketing emails, and lists the recipients of one email, all with bodiless
 * GETs under mktg/v1/emails. There is no create call and no metadata service. Each list future is
 * mapped into its page type together with this service and the params. Handlers are built once per
 * service around a shared error handler.
 */
package dev.merge.api.services.async.marketing

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.marketing.*
import dev.merge.api.services.*
import java.util.concurrent.CompletableFuture

class EmailServiceAsyncImpl internal constructor(private val clientOptions: ClientOptions) : EmailServiceAsync {

    /**
     * Declared first because the three handlers wrap it during construction.
     */
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<Email> =
        jsonHandler<Email>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * An email identifier of e1 in the first path parameter gives mktg/v1/emails/e1.
     */
    override fun retrieve(params: EmailRetrieveParams, requestOptions: RequestOptions): CompletableFuture<Email> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "emails", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<EmailListPageAsync.Response> =
        jsonHandler<EmailListPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * The page is built only on success; a failed future passes its error through thenApply
     * untouched.
     */
    override fun list(params: EmailListParams, requestOptions: RequestOptions): CompletableFuture<EmailListPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "emails").build(),
            requestOptions,
            listHandler,
        ).thenApply { EmailListPageAsync.of(this, params, it) }

    private val listRecipientsHandler: Handler<EmailListRecipientsPageAsync.Response> =
        jsonHandler<EmailListRecipientsPageAsync.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    /**
     * Uses the same identifier position as retrieve, followed by recipients, and the result is a
     * separate page type.
     */
    override fun listRecipients(params: EmailListRecipientsParams, requestOptions: RequestOptions): CompletableFuture<EmailListRecipientsPageAsync> =
        clientOptions.executeAsync(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "emails", params.getPathParam(0), "recipients").build(),
            requestOptions,
            listRecipientsHandler,
        ).thenApply { EmailListRecipientsPageAsync.of(this, params, it) }
}
