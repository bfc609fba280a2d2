/*
 * Converts a PointContentDetail to and from an Android Parcel so it can travel in bundles and
 * intents. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * companion's write and read. Those two methods walk the same fourteen properties in the same
 * order, and delegate the two Clip properties to the Clip wrapper with the same collection. Each
 * object is preceded by an int identity, so an instance met again in the same parcel is written as
 * its key alone.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the instance to be written; the read path creates a new wrapper around each freshly read
 * object.
 */
class `PointContentDetail$$Parcelable`(
    private val pointContentDetail: PointContentDetail
) : Parcelable, ParcelWrapper<PointContentDetail> {

    override fun getParcel() = pointContentDetail

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The new collection means repeated references are only detected within this single write
        // and the nested Clip writes it triggers.
        write(pointContentDetail, parcel, i, IdentityCollection())
    }

    /**
     * Zero, because no file descriptors are placed in the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<`PointContentDetail$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PointContentDetail$$Parcelable` = `PointContentDetail$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int): Array<`PointContentDetail$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): PointContentDetail {
            // The identity int always comes first, matching the first writeInt in write.
            val identity = parcel.readInt()
            var pointContentDetail: PointContentDetail

            // A known key is either reserved but not yet filled, which is rejected, or already
            // built, in which case the stored instance is reused.
            if (identityCollection.containsKey(identity)) {
                if (identityCollection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    pointContentDetail = identityCollection.get<Any>(identity) as PointContentDetail
                }
            } else {
                // The empty object is registered under a newly reserved key before any fields are
                // read.
                val mId = identityCollection.reserve()
                pointContentDetail = PointContentDetail()
                identityCollection.put(mId, pointContentDetail)
                // Parcels carry no field names, so this order must match write exactly; moving
                // rawPoint before contentNo on only one side would read a string slot as an int
                // and shift every later field.
                pointContentDetail.publishedAt = parcel.readSerializable() as Date?
                pointContentDetail.rankArrow = parcel.readString()?.let { RankArrow.valueOf(it) }
                pointContentDetail.contentNo = parcel.readString()
                pointContentDetail.rawPoint = parcel.readInt()
                pointContentDetail.clip2 = `Clip$$Parcelable`.read(parcel, identityCollection)
                pointContentDetail.contentId = parcel.readString()
                pointContentDetail.countdown = parcel.readInt()
                pointContentDetail.point = parcel.readString()
                pointContentDetail.score = parcel.readString()
                pointContentDetail.nextTo = parcel.readString()
                pointContentDetail.rank = parcel.readString()
                pointContentDetail.id = parcel.readString()
                pointContentDetail.clip = `Clip$$Parcelable`.read(parcel, identityCollection)
                pointContentDetail.status = parcel.readString()?.let { PointClipStatus.valueOf(it) }

                // Stores the object under the writer's key so later repeats of that key return
                // this same instance.
                identityCollection.put(identity, pointContentDetail)
            }
            return pointContentDetail
        }

        @JvmStatic
        fun write(pointContentDetail: PointContentDetail, parcel: Parcel, i: Int, identityCollection: IdentityCollection) {
            // -1 means this instance has not yet been written into this parcel.
            val identity = identityCollection.getKey(pointContentDetail)
            if (identity != -1) {
                // For a repeat, only the key is written, and read resolves it to the already built
                // object.
                parcel.writeInt(identity)
            } else {
                // put assigns a new key, which is written before the fields so the reader sees it
                // first.
                parcel.writeInt(identityCollection.put(pointContentDetail))
                parcel.writeSerializable(pointContentDetail.publishedAt)
                parcel.writeString(pointContentDetail.rankArrow?.name)
                parcel.writeString(pointContentDetail.contentNo)
                parcel.writeInt(pointContentDetail.rawPoint)
                `Clip$$Parcelable`.write(pointContentDetail.clip2, parcel, i, identityCollection)
                parcel.writeString(pointContentDetail.contentId)
                parcel.writeInt(pointContentDetail.countdown)
                parcel.writeString(pointContentDetail.point)
                parcel.writeString(pointContentDetail.score)
                parcel.writeString(pointContentDetail.nextTo)
                parcel.writeString(pointContentDetail.rank)
                parcel.writeString(pointContentDetail.id)
                `Clip$$Parcelable`.write(pointContentDetail.clip, parcel, i, identityCollection)
                // Enums are written by name; null becomes a null string, which the reader turns
                // back into null.
                parcel.writeString(pointContentDetail.status?.name)
            }
        }
    }
}
