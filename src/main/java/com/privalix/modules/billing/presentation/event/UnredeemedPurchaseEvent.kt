/*
 * A LiveEvent subtype that carries one purchase as a raw JSON string.
 */
package com.privalix.modules.billing.presentation.event

import com.privalix.modules.utils.event.base.LiveEvent

class UnredeemedPurchaseEvent(val purchaseJson: String) : LiveEvent()
