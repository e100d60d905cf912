/*
 * Maps a Prismic offer Field into a PromoModel, with a lobby variant that differs only in phone
 * image choice and the isOnLobby flag. createPromoModel checks that data and images are present,
 * picks the image by device type, and hands lists to helpers that convert CTA buttons, numbered
 * descriptions and terms. Prismic type strings are resolved to ContentType, SpanType and LinkType
 * by matching prismicName, and unknown strings become null.
 */
package air.com.gameaccount.sanmanuel.slots.mapper

import air.com.gameaccount.sanmanuel.slots.api.prismic.offer.CtaButton
import air.com.gameaccount.sanmanuel.slots.api.prismic.offer.DescriptionLogged
import air.com.gameaccount.sanmanuel.slots.api.prismic.offer.Field
import air.com.gameaccount.sanmanuel.slots.api.prismic.offer.Span
import air.com.gameaccount.sanmanuel.slots.api.prismic.offer.TC

import com.privalix.core.R
import com.privalix.core.koin.resources.BooleanResources
import com.privalix.modules.sim.data.mapper.Mapper
import com.privalix.modules.sim.data.model.promo.ContentModel
import com.privalix.modules.sim.data.model.promo.ContentType
import com.privalix.modules.sim.data.model.promo.CtaButtonModel
import com.privalix.modules.sim.data.model.promo.LinkType
import com.privalix.modules.sim.data.model.promo.PromoModel
import com.privalix.modules.sim.data.model.promo.SpanModel
import com.privalix.modules.sim.data.model.promo.SpanType

import org.koin.java.KoinJavaComponent.inject

class PromoOfferMapper : Mapper<Field, PromoModel>() {
    override fun mapFrom(from: Field): PromoModel? {
        return createPromoModel(from, false)
    }

    fun mapFromForLobby(from: Field): PromoModel? {
        return createPromoModel(from, true)
    }

    /**
     * Resolved lazily from the global Koin context on first mapping, so Koin must already be
     * started when a mapFrom variant is first called.
     */
    private val booleanResources: BooleanResources by inject(BooleanResources::class.java)

    private fun createPromoModel(field: Field, isForLobby: Boolean): PromoModel? {
        val data = field.data
        // Falls back to the mobile hero image when no app promo image is set.
        val backgroundUrl = data?.appPromoImage?.url ?: field.data?.heroImageMobile?.url
        val hasHeroUrl = !field.data?.heroImageMobile?.url.isNullOrEmpty()
        // Returns null unless data exists and the mobile hero URL is non-empty, even when an app
        // promo image is present.
        return if (data != null && backgroundUrl != null && hasHeroUrl) {
            PromoModel(
                imageUrl =
                if (booleanResources.get(R.bool.isTablet)) {
                    // On tablets the hero image wins, falling back to backgroundUrl, and the lobby
                    // flag has no effect on the image.
                    data.heroImage?.url ?: backgroundUrl
                } else {
                    if (isForLobby) {
                        // Lobby phones use the carousel image with no fallback, so imageUrl may be
                        // null here.
                        data.appCarouselImage?.url
                    } else {
                        backgroundUrl
                    }
                },
                id = data.uid,
                promotionPageTitle = data.promotionPageTitle,
                buttonLabel = data.buttonLabelLogged,
                buttonLink = data.buttonLinkLogged,
                ctaButtons = mapCtaButtons(data.ctaButtons),
                unpublishDate = data.unpublishDateHolder?.firstOrNull()?.unpublishDate,
                description = mapDescriptions(data.descriptionLogged),
                content = mapContent(data.tCs),
                isOnLobby = isForLobby,
                promotionId = data.promotionId,
            )
        } else {
            null
        }
    }

    private fun mapCtaButtons(ctaButtons: List<CtaButton>?): List<CtaButtonModel>? {
        return ctaButtons?.map { CtaButtonModel(it.buttonTitleLogged, it.buttonUrlLogged) }
    }

    private fun mapDescriptions(descriptionList: List<DescriptionLogged>?): List<ContentModel>? {
        return descriptionList?.let { mList ->
            // Ordered list items are numbered; numbering restarts after any other item
            var itemNumber = 1
            // Example: ordered item, ordered item, paragraph, ordered item give texts "1.  a", "2.
            // b", "c", "1.  d".
            mList.map {
                ContentModel(
                    enumValues<ContentType>().firstOrNull { contentType ->
                        contentType.prismicName == it.type
                    },
                    if (it.type == ContentType.O_LIST_ITEM.prismicName) {
                        "${itemNumber++}.  ${it.text}"
                    } else {
                        // Any non-ordered item, including one with an unknown type, resets the
                        // counter so the next ordered list starts at 1.
                        itemNumber = 1
                        it.text
                    },
                    it.spans.toSpanModel()
                )
            }
        }
    }

    /**
     * Terms entries are converted one for one with no numbering.
     */
    private fun mapContent(contentList: List<TC>?): List<ContentModel>? {
        return contentList?.let { mList ->
            mList.map { it.toContentModel() }
        }
    }

    /**
     * Span offsets are copied unchanged; a span without data gets null link type and URL.
     */
    private fun List<Span>.toSpanModel(): List<SpanModel> {
        return map {
            SpanModel(
                it.start,
                it.end,
                enumValues<SpanType>().firstOrNull { spanType ->
                    spanType.prismicName == it.type
                },
                enumValues<LinkType>().firstOrNull { linkType ->
                    linkType.prismicName == it.data?.linkType
                },
                it.data?.url
            )
        }
    }

    private fun TC.toContentModel() = ContentModel(
        enumValues<ContentType>().firstOrNull { contentType ->
            contentType.prismicName == type
        },
        text,
        spans.toSpanModel()
    )
}
