package dev.merge.api.services.async.crm

import dev.merge.api.core.RequestOptions
import dev.merge.api.models.RemoteKey
import dev.merge.api.models.crm.RemoteKeyGenerateParams
import dev.merge.api.models.crm.RemoteKeyRegenerateParams
import java.util.concurrent.CompletableFuture

/**
 * `generate` and `regenerate` take different parameter types but both resolve to a `RemoteKey`.
 * Request options default to `RequestOptions.none()`.
 */
interface RemoteKeyServiceAsync {

    /** Generates a new remote key and returns it in the response. */
    fun generate(
        params: RemoteKeyGenerateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<RemoteKey>

    /** Regenerates a remote key and returns it in the response. */
    fun regenerate(
        params: RemoteKeyRegenerateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<RemoteKey>
}
