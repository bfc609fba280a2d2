/*
 * Wraps a LiveChannel so it can travel in an Android Parcel, writing its fields in one fixed order
 * and reading them back in exactly that order. An IdentityCollection is handed through this
 * wrapper and the nested LiveEcItem, Shop, LiveCategory, User and LiveShop wrappers. It records
 * each object already handled, so an object reached twice is written once and afterwards referred
 * to by its key. writeToParcel and CREATOR each start from a fresh collection, so keys only have
 * meaning within one parcel.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * The wrapped channel may be null, and getParcel hands it back unchanged.
 */
class `LiveChannel$$Parcelable`(private val liveChannel: LiveChannel?) : Parcelable, ParcelWrapper<LiveChannel> {

    override fun getParcel(): LiveChannel? {
        return liveChannel
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A new IdentityCollection per top-level write matches the new one that CREATOR gives to
        // read.
        write(liveChannel, out, flags, IdentityCollection())
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<`LiveChannel$$Parcelable`> = object : Parcelable.Creator<`LiveChannel$$Parcelable`> {

            override fun createFromParcel(`in`: Parcel): `LiveChannel$$Parcelable` {
                return `LiveChannel$$Parcelable`(`LiveChannel$$Parcelable`.read(`in`, IdentityCollection()))
            }

            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // asks.
            override fun newArray(size: Int): Array<`LiveChannel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(liveChannel: LiveChannel?, out: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey returns -1 for an object not yet written in this parcel.
            val id = identity.getKey(liveChannel)
            if (id != -1) {
                // Already written: only its identity key is stored
                out.writeInt(id)
                return
            } else {
                // The new key goes first so that read can register the instance before it reads
                // nested objects that may point back to it.
                out.writeInt(identity.put(liveChannel))
                out.writeString(liveChannel!!.thumbnail)

                // Each list is written as its size followed by its entries, or as -1 alone for
                // null; two items write 2 and then each item's record.
                if (liveChannel.liveEcItems == null) {
                    out.writeInt(-1)
                } else {
                    out.writeInt(liveChannel.liveEcItems.size)
                    for (item in liveChannel.liveEcItems) {
                        `LiveEcItem$$Parcelable`.write(item, out, flags, identity)
                    }
                }
                `Shop$$Parcelable`.write(liveChannel.shop, out, flags, identity)
                out.writeString(liveChannel.rtmpUrl)
                // The boolean is stored as 1 or 0, and read treats only 1 as true.
                out.writeInt(if (liveChannel.isDisplayStock) 1 else 0)
                out.writeString(liveChannel.destinationUrl)
                // Enums are stored by constant name, so read needs that exact name to still exist.
                out.writeString(if (liveChannel.type == null) null else liveChannel.type!!.name)
                out.writeString(liveChannel.title)
                out.writeInt(liveChannel.userId)
                out.writeString(liveChannel.heartCount)
                out.writeString(liveChannel.commentCount)
                out.writeString(liveChannel.playCount)
                // Each id is preceded by a flag, -1 for a null entry or 1 before the value; the
                // list [5, 7] writes 2, 1, 5, 1, 7.
                if (liveChannel.sellProductIds == null) {
                    out.writeInt(-1)
                } else {
                    out.writeInt(liveChannel.sellProductIds.size)
                    for (productId in liveChannel.sellProductIds) {
                        if (productId == null) {
                            out.writeInt(-1)
                        } else {
                            out.writeInt(1)
                            out.writeInt(productId.toInt())
                        }
                    }
                }
                out.writeInt(liveChannel.cateId)
                out.writeInt(liveChannel.id)
                out.writeInt(liveChannel.shopId)
                // The nested wrappers share the same identity, so an object already written
                // elsewhere in this parcel becomes a key reference.
                `LiveCategory$$Parcelable`.write(liveChannel.liveCategory, out, flags, identity)
                out.writeString(liveChannel.archiveClipId)
                `User$$Parcelable`.write(liveChannel.user, out, flags, identity)
                `LiveShop$$Parcelable`.write(liveChannel.liveShop, out, flags, identity)
                out.writeString(if (liveChannel.awsRtmpStatus == null) null else liveChannel.awsRtmpStatus!!.name)
                if (liveChannel.sellProducts == null) {
                    out.writeInt(-1)
                } else {
                    out.writeInt(liveChannel.sellProducts!!.size)
                    for (item in liveChannel.sellProducts!!) {
                        `LiveEcItem$$Parcelable`.write(item, out, flags, identity)
                    }
                }
                // status is the final field, and read ends on the same field.
                out.writeString(if (liveChannel.status == null) null else liveChannel.status!!.name)
                return
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, identity: IdentityCollection): LiveChannel? {
            // This int is either a key seen earlier in this parcel or the start of a new record.
            val id = `in`.readInt()
            if (identity.containsKey(id)) {
                // A reserved key belongs to an instance still being built, so reaching it again
                // would mean a cycle that cannot be resolved.
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    // Returning the stored instance keeps shared references shared after reading.
                    return identity.get<Any>(id) as LiveChannel?
                }
            } else {
                // The empty channel is registered under a reserved key before any field is read,
                // and its fields are filled in afterwards.
                val reservedId = identity.reserve()
                val channel = LiveChannel()
                identity.put(reservedId, channel)
                channel.thumbnail = `in`.readString()

                // A negative size marks a null list
                val ecItemsSize = `in`.readInt()
                val ecItems: MutableList<LiveEcItem>
                if (ecItemsSize < 0) {
                    ecItems = null!!
                } else {
                    ecItems = ArrayList(ecItemsSize)
                    // For size 0 the range 0..-1 is empty, so the list stays empty.
                    for (i in 0..ecItemsSize - 1) {
                        ecItems.add(`LiveEcItem$$Parcelable`.read(`in`, identity))
                    }
                }
                channel.liveEcItems = ecItems

                channel.shop = `Shop$$Parcelable`.read(`in`, identity)
                channel.rtmpUrl = `in`.readString()
                channel.isDisplayStock = `in`.readInt() == 1
                channel.destinationUrl = `in`.readString()
                val typeName = `in`.readString()
                // valueOf throws IllegalArgumentException if the name matches no LiveChannelType
                // constant.
                channel.type = LiveChannelType.valueOf(typeName!!)
                channel.title = `in`.readString()
                channel.userId = `in`.readInt()
                channel.heartCount = `in`.readString()
                channel.commentCount = `in`.readString()
                channel.playCount = `in`.readString()

                val sellProductIdsSize = `in`.readInt()
                val sellProductIds: MutableList<Int?>
                if (sellProductIdsSize < 0) {
                    sellProductIds = null!!
                } else {
                    sellProductIds = ArrayList(sellProductIdsSize)
                    for (i in 0..sellProductIdsSize - 1) {
                        // A negative flag marks a null entry; otherwise the next int is the id.
                        val isNotNull = `in`.readInt()
                        val notnull: Int?
                        if (isNotNull < 0) {
                            notnull = null
                        } else {
                            notnull = `in`.readInt()
                        }
                        sellProductIds.add(notnull)
                    }
                }
                channel.sellProductIds = sellProductIds as List<Int>

                // cateId, id and shopId follow the same order as in write.
                channel.cateId = `in`.readInt()
                channel.id = `in`.readInt()
                channel.shopId = `in`.readInt()
                channel.liveCategory = `LiveCategory$$Parcelable`.read(`in`, identity)
                channel.archiveClipId = `in`.readString()
                channel.user = `User$$Parcelable`.read(`in`, identity)
                channel.liveShop = `LiveShop$$Parcelable`.read(`in`, identity)
                val awsRtmpStatusName = `in`.readString()
                // The name must match an AwsRtmpStatus constant exactly.
                channel.awsRtmpStatus = AwsRtmpStatus.valueOf(awsRtmpStatusName!!)

                val sellProductsSize = `in`.readInt()
                val sellProducts: MutableList<LiveEcItem>?
                if (sellProductsSize < 0) {
                    sellProducts = null
                } else {
                    sellProducts = ArrayList(sellProductsSize)
                    for (i in 0..sellProductsSize - 1) {
                        sellProducts.add(`LiveEcItem$$Parcelable`.read(`in`, identity))
                    }
                }
                channel.sellProducts = sellProducts

                val statusName = `in`.readString()
                channel.status = LiveChannelStatus.valueOf(statusName!!)
                // Registering under the key read from the parcel lets later references to that key
                // in the same parcel resolve to this instance.
                identity.put(id, channel)
                return channel
            }
        }
    }
}
