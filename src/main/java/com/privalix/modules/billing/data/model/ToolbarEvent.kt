package com.privalix.modules.billing.data.model

/**
 * What the credit store asks the toolbar to refresh.
 */
enum class ToolbarEvent {
    UpdateBalance,
    FortuneWheelNextSpinText
}
