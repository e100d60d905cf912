/*
 * A lobby game entry that data binding observes and that travels between screens as a Parcelable.
 * writeToParcel writes every constructor field in declaration order, with booleans as ints, and
 * CREATOR rebuilds the model by reading them back in that same order. The two methods therefore
 * have to change together.
 */
package com.privalix.modules.sim.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.privalix.modules.utils.adapter.RecyclerItem

/**
 * isGameLocked defaults to true, so a game is locked unless built otherwise. layoutId is the list
 * row the game is shown in.
 */
data class GameModel(
        val id: String,
        val typeId: String,
        val imgUrl: String?,
        val name: String,
        val filters: List<String>,
        var isFavorited: Boolean = false,
        var isGameLocked: Boolean = true,
        var isAnimated: Boolean = true,
        val isNewLauncherEnabled: Boolean = false,
        val isSparketLauncherEnabled: Boolean = false,
        override val layoutId: Int = 0
) : BaseObservable(), Parcelable, RecyclerItem {

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0. A new field must be written here and read at the matching
     * position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeId)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeStringList(filters)
        parcel.writeInt(if (isFavorited) 1 else 0)
        parcel.writeInt(if (isGameLocked) 1 else 0)
        parcel.writeInt(if (isAnimated) 1 else 0)
        parcel.writeInt(if (isNewLauncherEnabled) 1 else 0)
        parcel.writeInt(if (isSparketLauncherEnabled) 1 else 0)
        parcel.writeInt(layoutId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameModel> = object : Parcelable.Creator<GameModel> {
            // Values are read by position only. Only imgUrl may come back null; the other strings
            // and the filter list are asserted non-null with !!, and any nonzero int reads as
            // true.
            override fun createFromParcel(parcel: Parcel): GameModel {
                return GameModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.createStringArrayList()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt()
                )
            }

            // The array starts filled with nulls and is filled in later by the parcel code.
            override fun newArray(size: Int): Array<GameModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
