package com.privalix.modules.sim.data.model.promo

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class used for managing text styling, and other features of various text
 *
 * @param start The start index of the span
 * @param end The end index of the span
 * @param type The type of span
 * @param linkType The type of link. If the span is a hyperlink type
 * @param linkUrl The URL for a link. If the span is a hyperlink type
 */
data class SpanModel(
    val start: Int,
    val end: Int,
    val type: SpanType? = null,
    val linkType: LinkType? = null,
    val linkUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(start)
            writeInt(end)
            // Enums are written by constant name behind a 1/0 flag. Renaming a constant makes
            // valueOf throw when reading a parcel written with the old name.
            type?.let {
                writeInt(1)
                writeString(type.name)
            } ?: writeInt(0)
            linkType?.let {
                writeInt(1)
                writeString(linkType.name)
            } ?: writeInt(0)
            // Written without a presence flag, since writeString carries null itself.
            writeString(linkUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<SpanModel?> {
        override fun createFromParcel(parcel: Parcel): SpanModel {
            return SpanModel(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // The !! relies on the flag, because a name follows only when the writer wrote
                    // 1.
                    SpanType.valueOf(parcel.readString()!!)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    LinkType.valueOf(parcel.readString()!!)
                } else {
                    null
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SpanModel>(size)
    }
}
