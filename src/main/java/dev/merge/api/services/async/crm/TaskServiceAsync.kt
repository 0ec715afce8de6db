/*
 * Declares the accessor for the crm task metadata service.
 */
package dev.merge.api.services.async.crm

import dev.merge.api.services.async.crm.tasks.MetaServiceAsync

interface TaskServiceAsync {

    fun meta(): MetaServiceAsync
}
