package com.privalix.modules.sim.data.model.promo

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.modules.sim.data.model.PromoTimerModel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import androidx.databinding.BaseObservable

import com.privalix.modules.utils.adapter.RecyclerItem

/**
 * Promo model, used for both promotions screen & lobby promotions.
 *
 * @param id The ID of the promotion.
 * @param imageUrl The URL for the image to show for the promotion.
 * @param promotionPageTitle The title shown on the Promotions page.
 * @param buttonLabel Label to show on the button CTA.
 * @param buttonLink URL to link to upon clicking the button CTA.
 * @param ctaButtons The list of call to action buttons.
 * @param unpublishDate The date on which the promotion is unpublished.
 * @param description The description as a List<ContentModel>
 * @param content The content as a List<ContentModel>
 * @param isOnLobby Flag for whether this promotion should be displayed on the lobby.
 * @param hasTimer Flag for whether this promotion should be displayed with a timer.
 * @param timer The [PromoTimerModel] which holds data relevant to the timer which should be shown
 * with this promotion.
 * @param appPopupImageUrl The image shown for the promotion in its popup and card, instead of
 * imageUrl when set.
 */
data class PromoModel(
    val id: String?,
    val imageUrl: String?,
    val promotionPageTitle: String?,
    val buttonLabel: String?,
    val buttonLink: String?,
    val ctaButtons: List<CtaButtonModel>?,
    val unpublishDate: String?,
    val description: List<ContentModel>?,
    val content: List<ContentModel?>?,
    val isOnLobby: Boolean,
    var hasTimer: Boolean = false,
    var timer: PromoTimerModel? = null,
    val promotionId: String? = null,
    val appPopupImageUrl: String? = null
) : BaseObservable(), Parcelable, RecyclerItem {

    override val layoutId: Int
        get() {
            // The lobby and the Promotions page bind the same model to different item layouts.
            return if (isOnLobby) R.layout.item_lobby_promo else R.layout.item_promotions_promo
        }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format. createFromParcel reads the same sequence, so adding,
     * removing or reordering a field must be done in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(imageUrl)
            writeString(promotionPageTitle)
            writeString(buttonLabel)
            writeString(buttonLink)
            // A nullable list is written as a 1/0 presence flag, then its size, then each element.
            // Null writes only 0, so null and empty lists stay distinct.
            ctaButtons?.let { buttons ->
                writeInt(1)
                writeInt(buttons.size)
                buttons.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)

            writeString(unpublishDate)
            description?.let { description ->
                writeInt(1)
                writeInt(description.size)
                description.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)

            content?.let { content ->
                writeInt(1)
                writeInt(content.size)
                // Elements of content may themselves be null, so each one carries its own 1/0
                // flag. ctaButtons and description elements do not.
                content.forEach { model ->
                    model?.let { model ->
                        writeInt(1)
                        model.writeToParcel(parcel, flags)
                    } ?: writeInt(0)
                }
            } ?: writeInt(0)

            // Booleans travel as 1 or 0 ints, and any non-zero value reads back as true.
            writeInt(if (isOnLobby) 1 else 0)
            writeInt(if (hasTimer) 1 else 0)

            timer?.let { promoTimer ->
                writeInt(1)
                promoTimer.writeToParcel(parcel, flags)
            } ?: writeInt(0)
            writeString(promotionId)
            writeString(appPopupImageUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<PromoModel?> {
        override fun createFromParcel(parcel: Parcel): PromoModel {
            val id = parcel.readString()
            val imageUrl = parcel.readString()
            val promotionPageTitle = parcel.readString()
            val buttonLabel = parcel.readString()
            val buttonLink = parcel.readString()

            // The size is read only when the presence flag is non-zero, matching what
            // writeToParcel emitted for a null list.
            val ctaButtons: List<CtaButtonModel>? = if (parcel.readInt() != 0) {
                List<CtaButtonModel?>(parcel.readInt()) {
                    parcelableCreator<CtaButtonModel>().createFromParcel(parcel)
                }.filterNotNull()
            } else {
                null
            }

            val unpublishDate = parcel.readString()

            val description: List<ContentModel>? = if (parcel.readInt() != 0) {
                List<ContentModel?>(parcel.readInt()) {
                    parcelableCreator<ContentModel>().createFromParcel(parcel)
                }.filterNotNull()
            } else {
                null
            }

            // Reads the per-element flag before each item. A 0 yields a null slot at that
            // position, so indices stay aligned with the written list.
            val content: List<ContentModel?>? = if (parcel.readInt() != 0) {
                List(parcel.readInt()) {
                    if (parcel.readInt() != 0) {
                        parcelableCreator<ContentModel>().createFromParcel(parcel)
                    } else {
                        null
                    }
                }
            } else {
                null
            }

            val isOnLobby = parcel.readInt() != 0
            val hasTimer = parcel.readInt() != 0
            val timer = if (parcel.readInt() != 0) {
                PromoTimerModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val promotionId = parcel.readString()
            val appPopupImageUrl = parcel.readString()

            return PromoModel(
                id,
                imageUrl,
                promotionPageTitle,
                buttonLabel,
                buttonLink,
                ctaButtons,
                unpublishDate,
                description,
                content,
                isOnLobby,
                hasTimer,
                timer,
                promotionId,
                appPopupImageUrl
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PromoModel>(size)
    }
}
