/*
 * Reads email records under mktg/v1/emails: one by id, a paged list, and the paged recipients of
 * one email. Each method builds a GET request from its params and runs it through
 * clientOptions.execute with a handler built once per instance. List results are wrapped in a page
 * object that holds this service, the params and the decoded response.
 */
package dev.merge.api.services.blocking.marketing

import dev.merge.api.core.ClientOptions
import dev.merge.api.core.RequestOptions
import dev.merge.api.core.http.HttpMethod
import dev.merge.api.core.http.HttpResponse.Handler
import dev.merge.api.errors.MergeError
import dev.merge.api.models.marketing.*
import dev.merge.api.services.*

class EmailServiceImpl internal constructor(private val clientOptions: ClientOptions) : EmailService {

    // Declared first so the handlers below can attach it during initialization.
    private val errorHandler: Handler<MergeError> = errorHandler(clientOptions.jsonMapper())

    private val retrieveHandler: Handler<Email> =
        jsonHandler<Email>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun retrieve(params: EmailRetrieveParams, requestOptions: RequestOptions): Email =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "emails", params.getPathParam(0)).build(),
            requestOptions,
            retrieveHandler,
        )

    private val listHandler: Handler<EmailListPage.Response> =
        jsonHandler<EmailListPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    override fun list(params: EmailListParams, requestOptions: RequestOptions): EmailListPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "emails").build(),
            requestOptions,
            listHandler,
        ).let { EmailListPage.of(this, params, it) }

    private val listRecipientsHandler: Handler<EmailListRecipientsPage.Response> =
        jsonHandler<EmailListRecipientsPage.Response>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

    // The first path parameter sits between emails and recipients, so email e1 targets mktg, v1,
    // emails, e1, recipients.
    override fun listRecipients(params: EmailListRecipientsParams, requestOptions: RequestOptions): EmailListRecipientsPage =
        clientOptions.execute(
            clientOptions.request(HttpMethod.GET, params, "mktg", "v1", "emails", params.getPathParam(0), "recipients").build(),
            requestOptions,
            listRecipientsHandler,
        ).let { EmailListRecipientsPage.of(this, params, it) }
}
