/*
 * A live event that carries one Product to its observers.
 */
package com.privalix.modules.billing.presentation.event

import com.privalix.modules.billing.domain.entities.Product
import com.privalix.modules.utils.event.base.LiveEvent

class ProductEvent(val product: Product) : LiveEvent()
