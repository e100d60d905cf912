/*
 * Exposes the avatar item type from another package under this package.
 */
package com.privalix.modules.api.model.server.response.avatar

typealias AvatarResponseItem = com.privalix.androidnativermg.api.response.avatar.AvatarResponseItem
