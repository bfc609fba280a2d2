/*
 * Moves a WebFeature through an Android Parcel. On first sight, write emits a key from the
 * IdentityCollection followed by the id and url, and read rebuilds the object through its
 * constructor. Each pass starts from a fresh collection in writeToParcel or CREATOR, so the two
 * strings follow the key for the top-level object.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `WebFeature$$Parcelable`(
        private val webFeature: WebFeature
) : Parcelable, ParcelWrapper<WebFeature> {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`WebFeature$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `WebFeature$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`WebFeature$$Parcelable`>(size)
        }

        fun read(parcel: Parcel, collection: IdentityCollection): WebFeature {
            val id = parcel.readInt()
            when {
                collection.containsKey(id) -> when {
                    collection.isReserved(id) -> throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                    else -> return collection.get<WebFeature>(id)
                }
                else -> {
                    // The holder stays reserved until the constructor runs, because both fields
                    // must be read first.
                    val holder = collection.reserve()

                    // Both strings are non-null in WebFeature, so a null here throws from the !!
                    // before any instance exists.
                    val featureId = parcel.readString()!!
                    val url = parcel.readString()!!

                    val instance = WebFeature(id = featureId, url = url)

                    collection.put(holder, instance)
                    // Storing the instance under the parcel key lets a later repeat of that key
                    // return this same instance.
                    collection.put(id, instance)
                    return instance
                }
            }
        }

        fun write(instance: WebFeature, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val id = collection.getKey(instance)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(collection.put(instance))
                parcel.writeString(instance.id)
                parcel.writeString(instance.url)
            }
        }
    }

    override fun getParcel(): WebFeature = webFeature

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = write(webFeature, dest, flags, IdentityCollection())
}
