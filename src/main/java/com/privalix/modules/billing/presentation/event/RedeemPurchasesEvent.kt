/*
 * A LiveEvent subtype with no payload, so observers act on its type alone.
 */
package com.privalix.modules.billing.presentation.event

import com.privalix.modules.utils.event.base.LiveEvent

class RedeemPurchasesEvent : LiveEvent()
