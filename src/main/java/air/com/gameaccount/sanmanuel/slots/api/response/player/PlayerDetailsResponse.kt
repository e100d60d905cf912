/*
 * Holds player details that Gson fills from an API response, and parcels them with the nested
 * ContactDetails and Name written inline. The write order in writeToParcel must match the read
 * order in createFromParcel.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.player

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlayerDetailsResponse(
		val alias: String,
		val contactDetails: ContactDetails,
		val dob: String?,
		val name: Name?,

		@SerializedName("playerGUID")
		val playerGuid: String,

		val registrationStatus: RegistrationStatus,
		val testAccount: Boolean) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(alias)
		contactDetails.writeToParcel(dest, flags)
		dest.writeString(dob)
		if (name == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			name.writeToParcel(dest, flags)
		}
		dest.writeString(playerGuid)
		// The enum travels as its constant name and is rebuilt with valueOf, which throws if the
		// name matches no constant.
		dest.writeString(registrationStatus.name)
		dest.writeInt(if (testAccount) 1 else 0)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<PlayerDetailsResponse> {
			// alias, playerGuid and the status name are read with !!, so a null string at any of
			// those places throws here.
			override fun createFromParcel(parcel: Parcel) =
					PlayerDetailsResponse(parcel.readString()!!,
							ContactDetails.CREATOR.createFromParcel(parcel),
							parcel.readString(),
							if (parcel.readInt() == 0) null else Name.CREATOR.createFromParcel(parcel),
							parcel.readString()!!, RegistrationStatus.valueOf(parcel.readString()!!),
							parcel.readInt() != 0)


			override fun newArray(size: Int): Array<PlayerDetailsResponse?> = arrayOfNulls(size)
		}
	}
}
