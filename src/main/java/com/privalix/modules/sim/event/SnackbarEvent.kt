/*
 * Holds a snackbar message with an optional duration and an optional action. Overloaded
 * constructors set any mix of these. The action label is given either as text or as a string
 * resource id, which is resolved through BaseApp.instance while the event is being built.
 */
package com.privalix.modules.sim.event

import com.privalix.androidnativermg.BaseApp
import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Event that shows a snackbar with a message.
 */
class SnackbarEvent : LiveEvent {

    val text: String
    /**
     * Stays 0 when the chosen constructor takes no duration.
     */
    var duration: Int = 0
    /**
     * Null unless an action constructor is used, in which case actionName is set as well.
     */
    var action: (() -> Unit)? = null
    var actionName: String? = null

    constructor(text: String) {
        this.text = text
    }

    constructor(text: String, duration: Int) {
        this.text = text
        this.duration = duration
    }

    constructor(text: String, duration: Int, actionNameRes: Int, action: () -> Unit) {
        this.text = text
        this.duration = duration
        this.action = action
        // Resolves the resource at construction time, so BaseApp.instance must already be set.
        this.actionName = BaseApp.instance.getString(actionNameRes)
    }

    constructor(text: String, duration: Int, actionName: String, action: () -> Unit) {
        this.text = text
        this.duration = duration
        this.action = action
        this.actionName = actionName
    }

    /**
     * Leaves duration at 0 while still attaching the action.
     */
    constructor(text: String, actionNameRes: Int, action: () -> Unit) {
        this.text = text
        this.action = action
        this.actionName = BaseApp.instance.getString(actionNameRes)
    }

    constructor(text: String, actionName: String, action: () -> Unit) {
        this.text = text
        this.action = action
        this.actionName = actionName
    }
}
