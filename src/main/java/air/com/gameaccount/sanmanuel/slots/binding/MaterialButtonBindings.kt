/*
 * Sets a login button's text, and for Facebook and Apple also its icon and icon tint. Guest text
 * depends on isGuestLoginOptionDisabled: true gives welcome_screen_guest, false the log-in text.
 * Any other LoginType uses the log-in text and leaves the icon unchanged.
 */
package air.com.gameaccount.sanmanuel.slots.binding

import androidx.databinding.BindingAdapter
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.google.android.material.button.MaterialButton

@BindingAdapter(value = ["login_type", "isGuestLoginOptionDisabled"], requireAll = true)
fun MaterialButton.setLoginType(loginType: LoginType, isGuestLoginOptionDisabled: Boolean) {
    // A val with no initial value: each branch must assign it exactly once before the text
    // assignment below.
    val btnText: CharSequence
    if (loginType is LoginType.Facebook) {
        setIconResource(R.drawable.ic_facebook)
        setIconTintResource(R.color.colorOnBackground)
        btnText = context.getString(R.string.btn_facebook)
    } else if (loginType is LoginType.Apple) {
        setIconResource(R.drawable.ic_apple)
        setIconTintResource(R.color.colorOnBackground)
        btnText = context.getString(R.string.btn_apple)
    } else if (loginType is LoginType.Guest) {
        btnText = context.getString(
                if (isGuestLoginOptionDisabled) R.string.welcome_screen_guest else R.string.login_screen_log_in
        )
    } else {
        btnText = context.getString(R.string.login_screen_log_in)
    }
    text = btnText
}
