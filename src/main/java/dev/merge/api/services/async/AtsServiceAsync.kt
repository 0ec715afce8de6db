/*
 * Groups the asynchronous ATS sub-services; each accessor hands back the service for one resource
 * family.
 */
package dev.merge.api.services.async

import dev.merge.api.services.async.ats.*

interface AtsServiceAsync {

    fun accountDetails(): AccountDetailServiceAsync

    fun accountToken(): AccountTokenServiceAsync

    fun activities(): ActivityServiceAsync

    fun attachments(): AttachmentServiceAsync

    fun availableActions(): AvailableActionServiceAsync
}
