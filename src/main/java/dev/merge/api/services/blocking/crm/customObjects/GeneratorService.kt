/*
 * Declares no members, so it offers no operations.
 */
package dev.merge.api.services.blocking.crm.customObjects

interface GeneratorService
