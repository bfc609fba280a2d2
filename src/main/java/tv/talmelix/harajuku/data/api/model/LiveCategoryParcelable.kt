/*
 * Wraps a LiveCategory as an Android Parcelable through Parceler's runtime helpers. writeToParcel
 * and createFromParcel each start a fresh IdentityCollection, which the static write and read use
 * to write a repeated instance as only its integer handle. On the first occurrence the handle is
 * followed by id, name and kana, and read consumes them in that same order. The category is
 * constructed only after all three values have been read, and only then is it registered under its
 * handles.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `LiveCategory$$Parcelable`(private val liveCategory: LiveCategory) : Parcelable, ParcelWrapper<LiveCategory> {

    override fun getParcel(): LiveCategory = liveCategory

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = write(liveCategory, dest, flags, IdentityCollection())


    companion object CREATOR : Parcelable.Creator<`LiveCategory$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `LiveCategory$$Parcelable` {
            return `LiveCategory$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`LiveCategory$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): LiveCategory {
            val itemHandleId = parcel.readInt()

            // Already known handle: either a finished instance or a reference loop
            if (identity.containsKey(itemHandleId)) {
                if (identity.isReserved(itemHandleId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get<LiveCategory>(itemHandleId)
            } else {
                // The handle stays reserved while the fields are read, so a back-reference to it
                // in the meantime triggers the loop exception above.
                var newItemHandleId = identity.reserve()

                val id = parcel.readInt()
                // name and kana may be null. Android's readString gives back null when null was
                // written, so nulls survive the round trip.
                val name = parcel.readString()
                val kana = parcel.readString()
                val liveCategory = LiveCategory(id, name, kana)

                identity.put(newItemHandleId, liveCategory)
                identity.put(itemHandleId, liveCategory)

                return liveCategory
            }
        }

        @JvmStatic
        fun write(liveCategory: LiveCategory?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A result of -1 means this category has not been written in this pass, so its fields
            // must follow the handle.
            var liveCategoryHandle = identity.getKey(liveCategory)
            if (liveCategoryHandle != -1) {
                parcel.writeInt(liveCategoryHandle)
            } else {
                liveCategoryHandle = identity.put(liveCategory)
                parcel.writeInt(liveCategoryHandle)

                // liveCategory must not be null at this point, because the !! throws a
                // NullPointerException for null input.
                parcel.writeInt(liveCategory!!.id)
                parcel.writeString(liveCategory.name)
                parcel.writeString(liveCategory.kana)

            }
        }
    }
}
