/*
 * Turns an UploadStatus into Parcel data and back for Android, using an IdentityCollection that
 * maps instances to int keys, so one object written twice in a pass is sent as a key reference.
 * writeToParcel and CREATOR each start a fresh collection and hand off to write and read. Those
 * two must handle the same values in the same order: key, status name, id, code, message. read
 * builds an empty instance first, then fills its vals by reflection.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UploadStatus$$Parcelable`(
        private val uploadStatus: UploadStatus
) : Parcelable, ParcelWrapper<UploadStatus> {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`UploadStatus$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `UploadStatus$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`UploadStatus$$Parcelable`>(size)
        }

        fun read(parcel: Parcel, collection: IdentityCollection): UploadStatus {
            val id = parcel.readInt()
            when {
                collection.containsKey(id) -> when {
                    // A key that is reserved but not yet filled means a read of that same key is
                    // still under way.
                    collection.isReserved(id) -> throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                    else -> return collection.get<Any>(id) as UploadStatus
                }
                else -> {
                    val holder = collection.reserve()
                    val instance = UploadStatus()
                    collection.put(holder, instance)
                    // The name must still be read to keep the parcel position aligned with write,
                    // and an unknown name makes the enum's valueOf throw.
                    instance.status = UploadStatus.Status.valueOf(parcel.readString()!!)
                    // id, code and message are vals, so they are set on the fields.
                    InjectionUtil.setField(UploadStatus::class.java, instance, "id", parcel.readString())
                    // Fields are found by name, so renaming id, code or message in UploadStatus
                    // breaks these calls.
                    InjectionUtil.setField(UploadStatus::class.java, instance, "code", parcel.readInt())
                    InjectionUtil.setField(UploadStatus::class.java, instance, "message", parcel.readString())
                    collection.put(id, instance)
                    return instance
                }
            }
        }

        /**
         * When b returns -1, the status name, id, code and message follow the int. Any other id is
         * written alone. This must stay in step with read().
         */
        fun write(instance: UploadStatus, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val id = collection.getKey(instance)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(collection.put(instance))
                parcel.writeString(instance.status.name)
                parcel.writeString(instance.id)
                parcel.writeInt(instance.code)
                parcel.writeString(instance.message)
            }
        }
    }

    override fun getParcel(): UploadStatus = uploadStatus

    override fun describeContents() = 0

    /**
     * A fresh collection per call means each top-level write sends the full fields for this
     * instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(uploadStatus, dest, flags, IdentityCollection())
}
