/*
 * Implements the empty GeneratorService, so it adds no behavior.
 */
package dev.merge.api.services.blocking.crm.customObjects

import dev.merge.api.core.ClientOptions

class GeneratorServiceImpl internal constructor(clientOptions: ClientOptions) : GeneratorService
