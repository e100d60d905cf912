/*
 * Exposes the avatar exchange item type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.avatar

typealias AvatarExchangeResponseItem = com.privalix.androidnativermg.api.response.avatar.AvatarExchangeResponseItem
