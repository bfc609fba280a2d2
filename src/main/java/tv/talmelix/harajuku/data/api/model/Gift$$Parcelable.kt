/*
 * Wraps a Gift for an Android Parcel. A record is an identity int followed by the three int
 * fields, and read restores them in the same order that write emits them. A shared
 * IdentityCollection makes a repeated Gift appear only as its id on the second and later writes.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Gift$$Parcelable`(private val gift: Gift?): Parcelable, ParcelWrapper<Gift> {

    override fun getParcel(): Gift? = gift

    override fun writeToParcel(parcel: Parcel, i: Int) = write(gift!!, parcel, i, IdentityCollection())

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`Gift$$Parcelable`> = object : Parcelable.Creator<`Gift$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Gift$$Parcelable` {
                return `Gift$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Gift$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): Gift {
            // This identity id is assigned by the collection and is separate from the Gift's own
            // id field, which is read next.
            val id = parcel.readInt()

            // A known id returns the instance already built in this collection, so no ints are
            // read.
            if (collection.containsKey(id)) {
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return collection.get<Any>(id) as Gift
            }

            // The instance is registered under a reserved key before its fields are read, then
            // bound to the parcel id at the end.
            val realID = collection.reserve()

            val instance = Gift()
            collection.put(realID, instance)

            // The order is id, resId, point; the ints cannot be null, so unlike lists no -1 marker
            // is needed.
            val const_id: Int = parcel.readInt()

            instance.id = const_id
            val const_resId: Int = parcel.readInt()

            instance.resId = const_resId
            val const_point: Int = parcel.readInt()

            instance.point = const_point

            collection.put(id, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: Gift, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val id = collection.getKey(instance)

            // An instance already present in the collection writes only its id, which read
            // resolves back to the same object.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(collection.put(instance))

                parcel.writeInt(instance.id)
                parcel.writeInt(instance.resId)
                parcel.writeInt(instance.point)
            }
        }
    }
}
