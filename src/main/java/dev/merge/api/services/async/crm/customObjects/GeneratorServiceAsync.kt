/*
 * Declares the async generator service for crm custom objects; it has no methods.
 */
package dev.merge.api.services.async.crm.customObjects

interface GeneratorServiceAsync
