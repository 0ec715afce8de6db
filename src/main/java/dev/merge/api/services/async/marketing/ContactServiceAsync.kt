package dev.merge.api.services.async.marketing

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.Contact
import dev.merge.api.models.marketing.ContactCreateParams
import dev.merge.api.models.marketing.ContactListPageAsync
import dev.merge.api.models.marketing.ContactListParams
import dev.merge.api.models.marketing.ContactResponse
import dev.merge.api.models.marketing.ContactRetrieveParams
import dev.merge.api.services.async.marketing.contacts.MetaServiceAsync
import java.util.concurrent.CompletableFuture

interface ContactServiceAsync {

    /**
     * Exposes the nested MetaServiceAsync from the contacts subpackage.
     */
    fun meta(): MetaServiceAsync

    /**
     * Creates an email marketing `Contact` object.
     */
    fun create(
        params: ContactCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<ContactResponse>

    /**
     * Returns an email marketing `Contact` object with the given `id`.
     */
    fun retrieve(
        params: ContactRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Contact>

    /**
     * Returns a list of email marketing `Contact` objects.
     */
    fun list(
        params: ContactListParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<ContactListPageAsync>
}
