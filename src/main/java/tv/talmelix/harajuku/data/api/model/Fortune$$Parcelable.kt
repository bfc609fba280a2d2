/*
 * Wraps a Fortune so it can be put into an Android Parcel. Its read and write methods mirror each
 * other and must handle fields in the same order: an identity int, then the result list as a count
 * followed by each Result through its own wrapper, then the title. Both share one
 * IdentityCollection per top-level call. An object reached twice is written once and afterwards
 * only referenced by its id, so reading returns the same instance for that id.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Fortune$$Parcelable`(private val fortune: Fortune?): Parcelable, ParcelWrapper<Fortune> {

    override fun getParcel(): Fortune? = fortune

    /**
     * Each top-level write starts a fresh IdentityCollection, so shared references are only
     * recognised within this one parcel.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) = write(fortune!!, parcel, i, IdentityCollection())

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`Fortune$$Parcelable`> = object : Parcelable.Creator<`Fortune$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Fortune$$Parcelable` {
                return `Fortune$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Fortune$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): Fortune {
            val id = parcel.readInt()

            // A known id means the writer emitted only a back-reference, so the stored instance is
            // returned and no fields are read.
            if (collection.containsKey(id)) {
                // A reserved id belongs to an object still being built further up this read, so
                // the loop cannot be resolved and reading stops.
                if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return collection.get<Any>(id) as Fortune
            }

            // The empty instance is registered under a newly reserved key before its children are
            // read, and is bound to the parcel id only at the end.
            val realID = collection.reserve()

            val instance = Fortune()
            collection.put(realID, instance)

            val const_resultCount = parcel.readInt()

            var const_result: ArrayList<Fortune.Result>? = null

            // A count of -1 is the writer's marker for a null list; a count of 0 gives an empty
            // ArrayList, since the range 0..-1 is empty.
            if (const_resultCount < 0) {
                const_result = null
            } else {
                const_result = ArrayList(const_resultCount)
                for (rowIndex_f in 0..(const_resultCount - 1)) {
                    const_result.add(`Fortune$Result$$Parcelable`.read(parcel, collection))
                }
            }
            instance.result = const_result
            val const_title: String? = parcel.readString()

            instance.title = const_title

            collection.put(id, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: Fortune, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val id = collection.getKey(instance)

            // getKey returns -1 for an instance not yet written in this collection; otherwise only
            // the existing id is written.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(collection.put(instance))

                // Writing -1 for null lets read tell null apart from an empty list; for example,
                // two Results write 2, then each Result's id and four strings, then the title.
                if (null === instance.result) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(instance.result!!.size)
                    for (fr in instance.result!!) {
                        `Fortune$Result$$Parcelable`.write(fr, parcel, flags, collection)
                    }
                }
                parcel.writeString(instance.title)
            }
        }
    }
}
