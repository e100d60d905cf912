/*
 * Exposes the terms and conditions request type from another package under this package.
 */
package com.privalix.modules.api.model.server.request.terms

typealias TermsConditionsRequest = com.privalix.androidnativermg.api.request.terms.TermsConditionsRequest
