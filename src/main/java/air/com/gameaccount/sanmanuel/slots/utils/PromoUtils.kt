/*
 * Turns Prismic offer groups into recycler items and drops promos whose call-to-action links do
 * not suit the player's registration status. mapToRecyclerItem picks a model by content. Wheel
 * data is checked first, then the game template type, then the promo template type, and promo
 * mapping is handed to the supplied mapper. filterPromotionsByStatus edits the caller's list in
 * place and uses shouldRemovePromo to decide each item. Both functions read Koin-injected
 * resources, so Koin must be started before first use.
 */
package air.com.gameaccount.sanmanuel.slots.utils

import air.com.gameaccount.sanmanuel.slots.api.prismic.offer.Field
import air.com.gameaccount.sanmanuel.slots.api.prismic.offer.Group
import air.com.gameaccount.sanmanuel.slots.mapper.PromoOfferMapper
import com.privalix.core.R
import com.privalix.core.koin.resources.BooleanResources
import com.privalix.modules.api.model.server.response.player.RegistrationStatus
import com.privalix.modules.common.adapter.RecyclerItem
import com.privalix.modules.sim.data.mapper.Mapper
import com.privalix.modules.sim.data.model.promo.FortuneWheelModel
import com.privalix.modules.sim.data.model.promo.GamePromoModel
import com.privalix.modules.sim.data.model.promo.PromoModel
import com.privalix.modules.sim.domain.common.BuildConfigField
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object PromoUtils : KoinComponent {

    private const val GENERIC_PROMO_TEMPLATE = "_generic_promo_template"
    private const val GENERIC_GAME_TEMPLATE = "_generic_game_template"

    private val booleanResources: BooleanResources by inject()

    private val buildConfigField: BuildConfigField by inject()

    fun mapToRecyclerItem(
        group: Group,
        mapper: Mapper<Field, PromoModel?>,
        isOnLobby: Boolean
    ): RecyclerItem? = when {
        // Checked first, so a group flagged as a wheel becomes a wheel even when its type names a
        // template.
        group.field.data?.isWheel == true ->
            group.field.data?.run {
                // Tablets use the hero image, falling back to the app promo image. Phones use the
                // carousel image on the lobby and the app promo image elsewhere.
                val selectedImage = if (booleanResources.get(R.bool.isTablet)
                ) heroImage?.url ?: appPromoImage?.url
                else if (isOnLobby) appCarouselImage?.url else appPromoImage?.url

                FortuneWheelModel(
                    imageUrl = selectedImage,
                    buttonLabel = buttonLabelLogged,
                    buttonLink = buttonLinkLogged,
                    isOnLobby = isOnLobby
                )
            }
        group.field.type == GENERIC_GAME_TEMPLATE -> {

            val imageUrl = group.field.data?.gameThumbnail?.url

            group.field.data?.run {
                // Yields null when the data is missing or the thumbnail URL is null or empty, so a
                // game tile is never built without an image.
                if (this == null || imageUrl == null  || (group.field.data?.gameThumbnail?.url?.length ?: 0) <= 0) null
                else GamePromoModel(
                    id = gameLaunchId,
                    gameName = gameName,
                    typeId = gameTypeId,
                    isNewLauncherEnabled = isNewLauncherEnabled ?: false,
                    imgUrl = imageUrl,
                    isOnLobby = isOnLobby
                )
            }
        }

        group.field.type == GENERIC_PROMO_TEMPLATE -> {
            if (isOnLobby) {
                (mapper as PromoOfferMapper).mapFromForLobby(group.field)
            } else {
                mapper.mapFrom(group.field)
            }
        }
        else -> null
    }

    fun filterPromotionsByStatus(
        itemsList: MutableList<RecyclerItem>,
        registrationStatus: RegistrationStatus?,
    ) {
        // Matches are gathered first and removed only after the loop, because removing while
        // iterating would throw ConcurrentModificationException. The set also keeps an item with
        // several matching buttons from being counted twice.
        val itemsToBeRemoved = mutableSetOf<RecyclerItem>()
        itemsList.forEach { item ->
            (item as? PromoModel)?.ctaButtons?.forEach {
                it.url.let { url ->
                    if (url != null && shouldRemovePromo(url, registrationStatus)) {
                        itemsToBeRemoved.add(item)
                    }
                }
            }
        }
        if (itemsToBeRemoved.isNotEmpty()) {
            itemsList.removeAll(itemsToBeRemoved)
        }
    }

    // Personalisation links are kept only for lite players, refer links are hidden from guests
    private fun shouldRemovePromo(
        link: String,
        registrationStatus: RegistrationStatus?,
    ): Boolean =
        (link.contains(buildConfigField.valuePersonalisation) && registrationStatus != RegistrationStatus.LITE_SIM) ||
            (link.contains(buildConfigField.urlRefer) && registrationStatus == RegistrationStatus.GUEST)
}
