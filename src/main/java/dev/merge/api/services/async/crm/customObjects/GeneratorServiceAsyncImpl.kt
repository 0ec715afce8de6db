/*
 * Implements the empty generator interface; the client options are accepted but not stored.
 */
package dev.merge.api.services.async.crm.customObjects

import dev.merge.api.core.ClientOptions

class GeneratorServiceAsyncImpl internal constructor(clientOptions: ClientOptions) : GeneratorServiceAsync
