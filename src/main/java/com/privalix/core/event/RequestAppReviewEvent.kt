/*
 * A LiveEvent subclass with no fields, so its class alone carries meaning.
 */
package com.privalix.core.event

import com.privalix.modules.utils.event.base.LiveEvent

class RequestAppReviewEvent : LiveEvent()
