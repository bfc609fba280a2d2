/*
 * Carries a LiveShop through an Android Parcel for Parceler, pairing a companion write with a
 * matching read. Each instance is first tagged with an id from the shared IdentityCollection.
 * Repeats are written as that id only and read back as the same object. The three fields follow
 * the id in the order id, name, cartUrl.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler looks this class up by the name "<model>$$Parcelable"
class `LiveShop$$Parcelable`(private val liveShop: LiveShop) : Parcelable, ParcelWrapper<LiveShop> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): LiveShop {
        return liveShop
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(liveShop, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`LiveShop$$Parcelable`> = object : Parcelable.Creator<`LiveShop$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `LiveShop$$Parcelable` {
                return `LiveShop$$Parcelable`(`LiveShop$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`LiveShop$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): LiveShop {
            val id = parcel.readInt()
            if (collection.containsKey(id)) {
                // A reserved but unfilled id signals an instance loop, so reading stops with an
                // exception.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get<LiveShop>(id)
            }
            // Unlike LiveEcItem, the object is built through its constructor, so the slot is
            // reserved first and filled once all three fields are read.
            val nextId = collection.reserve()
            // Kotlin evaluates arguments left to right, so these reads consume id, name and
            // cartUrl in the order write emitted them.
            val liveShop = LiveShop(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
            collection.put(nextId, liveShop)
            collection.put(id, liveShop)
            return liveShop
        }

        @JvmStatic
        fun write(liveShop: LiveShop?, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val existingId = collection.getKey(liveShop)
            // A known instance is written as its id alone, with no fields after it.
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                val id = collection.put(liveShop)
                parcel.writeInt(id)
                parcel.writeInt(liveShop!!.id)
                parcel.writeString(liveShop.name)
                parcel.writeString(liveShop.cartUrl)
            }
        }
    }
}
