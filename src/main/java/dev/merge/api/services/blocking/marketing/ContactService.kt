/*
 * Declares operations on marketing contacts. Each takes a params object plus RequestOptions, which
 * default to RequestOptions.none(), and returns a model, while nested metadata calls are reached
 * through meta().
 */
package dev.merge.api.services.blocking.marketing

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.Contact
import dev.merge.api.models.marketing.ContactCreateParams
import dev.merge.api.models.marketing.ContactListPage
import dev.merge.api.models.marketing.ContactListParams
import dev.merge.api.models.marketing.ContactResponse
import dev.merge.api.models.marketing.ContactRetrieveParams
import dev.merge.api.services.blocking.marketing.contacts.MetaService

interface ContactService {

    /**
     * Exposes the contacts MetaService as a nested service rather than a request method, so unlike
     * the others it takes no params or RequestOptions.
     */
    fun meta(): MetaService

    /** Creates `Contact` objects. */
    fun create(
        params: ContactCreateParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): ContactResponse

    /** Returns a `Contact` object. */
    fun retrieve(
        params: ContactRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): Contact

    /** Returns a list of `Contact` objects. */
    fun list(
        params: ContactListParams,
        requestOptions: RequestOptions = RequestOptions.none()
    ): ContactListPage
}
