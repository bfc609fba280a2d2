/*
 * Moves an Ad through an Android Parcel by hand. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the write and read helpers. An instance is written as an int
 * id followed by its ad type name, and read back in that same order, so the two helpers must
 * change together. The collection lets an Ad met twice in one pass be written in full once and
 * then referred to by id only.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Ad$$Parcelable`(private val ad: Ad) : Parcelable, ParcelWrapper<Ad> {

    override fun getParcel(): Ad {
        return ad
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `Ad$$Parcelable`.write(ad, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Ad$$Parcelable`> = object : Parcelable.Creator<`Ad$$Parcelable`> {
            override fun newArray(size: Int): Array<`Ad$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): `Ad$$Parcelable` {
                return `Ad$$Parcelable`(`Ad$$Parcelable`.read(source, IdentityCollection()))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Ad {
            val id = parcel.readInt()
            // A known id that is still only reserved means this Ad is still being built, which
            // signals a reference loop. An id that is already filled returns the shared instance.
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get<Ad>(id)
                }
            } else {
                val entityT = identityMap.reserve()
                val ad = Ad()
                // Registering the new Ad under the reserved key before reading its fields marks it
                // as in progress for the loop check above.
                identityMap.put(entityT, ad)
                val adType = parcel.readString()
                // Decodes by enum constant name, because write stores .name and not the JSON name.
                // A null string stays null.
                val adTypeResult = if (adType == null) null else AdType.valueOf(adType)
                InjectionUtil.setField(Ad::class.java, ad, "adType", adTypeResult)
                identityMap.put(id, ad)
                return ad
            }
        }

        @JvmStatic
        fun write(ad: Ad?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val existingId = identityMap.getKey(ad)
            // A key of -1 means this Ad is new in this pass. Otherwise only its id is written. For
            // example, writing the same Ad twice gives its id and type the first time, then the id
            // alone.
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                parcel.writeInt(identityMap.put(ad))
                val adTypeString = (InjectionUtil.getField(AdType::class.java, Ad::class.java, ad, "adType") as AdType?)?.name
                parcel.writeString(adTypeString)
            }
        }
    }
}
