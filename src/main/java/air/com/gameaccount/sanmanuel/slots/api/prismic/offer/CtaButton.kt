/*
 * A button's title and url from the keys button_title_logged and button_url_logged; both may be
 * missing.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.offer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CtaButton(
    @SerialName("button_title_logged")
    val buttonTitleLogged: String? = null,
    @SerialName("button_url_logged")
    val buttonUrlLogged: String? = null
)
