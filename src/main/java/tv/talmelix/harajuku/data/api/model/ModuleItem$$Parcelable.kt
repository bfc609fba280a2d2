/*
 * Carries a ModuleItem through an Android Parcel by writing and then reading its fields in one
 * fixed sequence. write emits an identity key first, then hands each nested object to that type's
 * own write and stores plain values as strings or 0/1 ints. read consumes the same sequence and
 * rebuilds the item. One IdentityCollection is passed down through every nested call, so an object
 * reached twice is written once and afterwards referenced only by its key. The field order in
 * write and read must stay identical, since a mismatch shifts every later value.
 */
package tv.talmelix.harajuku.data.api.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * writeToParcel and CREATOR each start a fresh IdentityCollection, so shared references are only
 * recognised within one top-level write or read.
 */
class `ModuleItem$$Parcelable`(private val moduleItem: ModuleItem) : Parcelable, ParcelWrapper<ModuleItem> {

    /**
     * Returns the wrapped instance itself, the same reference given to the constructor.
     */
    override fun getParcel() = moduleItem

    override fun writeToParcel(dest: Parcel, flags: Int) = write(moduleItem, dest, flags, IdentityCollection())

    /**
     * Zero says the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<`ModuleItem$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `ModuleItem$$Parcelable`(read(parcel, IdentityCollection()))
            // The framework fills these null slots itself.
            override fun newArray(size: Int) = Array<`ModuleItem$$Parcelable`?>(size) { null }
        }

        @JvmStatic
        fun write(moduleItem: ModuleItem, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // An instance already written is stored as its identity only
            val id = identityCollection.getKey(moduleItem)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // put registers the item and returns its new key, which is written ahead of the
                // fields. For example, if the same Clip is both in clips and in clip, its second
                // write is just this key, and read hands back the one instance for both.
                parcel.writeInt(identityCollection.put(moduleItem))
                `Image$$Parcelable`.write(InjectionUtil.getField(Image::class.java, ModuleItem::class.java, moduleItem, "image"), parcel, flags, identityCollection)
                `Ad$$Parcelable`.write(moduleItem.ad, parcel, flags, identityCollection)
                // The list is fetched by reflection with a generic type token so its element type
                // is kept.
                val maybeClips: List<Clip>? = InjectionUtil.getField(InjectionUtil.GenericType<List<Clip>>(), ModuleItem::class.java, moduleItem, "clips")
                // A null list is written as size -1. Three clips are written as 3 followed by
                // three clip records.
                if (maybeClips == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(maybeClips.size)
                    for (cts in maybeClips) `Clip$$Parcelable`.write(cts, parcel, flags, identityCollection)
                }
                `Channel$$Parcelable`.write(InjectionUtil.getField(Channel::class.java, ModuleItem::class.java, moduleItem, "channel"), parcel, flags, identityCollection)
                `Link$$Parcelable`.write(InjectionUtil.getField(Link::class.java, ModuleItem::class.java, moduleItem, "link"), parcel, flags, identityCollection)
                parcel.writeString(InjectionUtil.getField(String::class.java, ModuleItem::class.java, moduleItem, "title"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ModuleItem::class.java, moduleItem, "tags"))
                `WebFeature$$Parcelable`.write(InjectionUtil.getField(WebFeature::class.java, ModuleItem::class.java, moduleItem, "webFeature"), parcel, flags, identityCollection)
                `PointContent$$Parcelable`.write(InjectionUtil.getField(PointContent::class.java, ModuleItem::class.java, moduleItem, "point"), parcel, flags, identityCollection)
                // Booleans go out as 1 or 0, and read treats only 1 as true.
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, ModuleItem::class.java, moduleItem, "isMoPubAd")) 1 else 0)
                `LiveChannel$$Parcelable`.write(InjectionUtil.getField(LiveChannel::class.java, ModuleItem::class.java, moduleItem, "liveChannel"), parcel, flags, identityCollection)
                parcel.writeString(InjectionUtil.getField(String::class.java, ModuleItem::class.java, moduleItem, "rank"))
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, ModuleItem::class.java, moduleItem, "isMoPubFailed")) 1 else 0)
                `Text$$Parcelable`.write(InjectionUtil.getField(Text::class.java, ModuleItem::class.java, moduleItem, "text"), parcel, flags, identityCollection)
                `Tag$$Parcelable`.write(InjectionUtil.getField(Tag::class.java, ModuleItem::class.java, moduleItem, "tag"), parcel, flags, identityCollection)
                `User$$Parcelable`.write(InjectionUtil.getField(User::class.java, ModuleItem::class.java, moduleItem, "user"), parcel, flags, identityCollection)
                `Clip$$Parcelable`.write(InjectionUtil.getField(Clip::class.java, ModuleItem::class.java, moduleItem, "clip"), parcel, flags, identityCollection)
                parcel.writeString(InjectionUtil.getField(String::class.java, ModuleItem::class.java, moduleItem, "thumbnailUrl"))
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, ModuleItem::class.java, moduleItem, "isAdModuleItem")) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): ModuleItem {
            // The first int of every record is its identity key, matching what write put first.
            val id = parcel.readInt()
            // A key already seen returns the instance built earlier, so shared references come
            // back as one object.
            return if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                identityCollection.get<ModuleItem>(id)
            } else {
                // The empty instance is stored under a reserved key before any nested field is
                // read, so nested reads that point back to this item can find it.
                val temp = identityCollection.reserve()
                val ins = ModuleItem()
                identityCollection.put(temp, ins)
                // Most fields are set by reflection by name, while ad is assigned directly because
                // @JvmField makes it a plain public field.
                InjectionUtil.setField(ModuleItem::class.java, ins, "image", `Image$$Parcelable`.read(parcel, identityCollection))
                ins.ad = `Ad$$Parcelable`.read(parcel, identityCollection)
                // A negative size restores null. A size of 0 gives the empty range 0..-1, so the
                // loop body never runs and an empty list is set.
                val __cts_size = parcel.readInt()
                val __cts_item__: MutableList<Clip>? = if (__cts_size < 0) {
                    null
                } else {
                    val __cts_temp_list__ = mutableListOf<Clip>()
                    for (i in 0..(__cts_size - 1)) {
                        __cts_temp_list__.add(`Clip$$Parcelable`.read(parcel, identityCollection))
                    }
                    __cts_temp_list__.toMutableList()
                }
                InjectionUtil.setField(ModuleItem::class.java, ins, "clips", __cts_item__)
                InjectionUtil.setField(ModuleItem::class.java, ins, "channel", `Channel$$Parcelable`.read(parcel, identityCollection))
                InjectionUtil.setField(ModuleItem::class.java, ins, "link", `Link$$Parcelable`.read(parcel, identityCollection))
                InjectionUtil.setField(ModuleItem::class.java, ins, "title", parcel.readString())
                InjectionUtil.setField(ModuleItem::class.java, ins, "tags", parcel.readString())
                InjectionUtil.setField(ModuleItem::class.java, ins, "webFeature", `WebFeature$$Parcelable`.read(parcel, identityCollection))
                InjectionUtil.setField(ModuleItem::class.java, ins, "point", `PointContent$$Parcelable`.read(parcel, identityCollection))
                // These int reads must line up with the writeInt calls for isMoPubAd,
                // isMoPubFailed and isAdModuleItem in write.
                InjectionUtil.setField(ModuleItem::class.java, ins, "isMoPubAd", parcel.readInt() == 1)
                InjectionUtil.setField(ModuleItem::class.java, ins, "liveChannel", `LiveChannel$$Parcelable`.read(parcel, identityCollection))
                InjectionUtil.setField(ModuleItem::class.java, ins, "rank", parcel.readString())
                InjectionUtil.setField(ModuleItem::class.java, ins, "isMoPubFailed", parcel.readInt() == 1)
                InjectionUtil.setField(ModuleItem::class.java, ins, "text", `Text$$Parcelable`.read(parcel, identityCollection))
                InjectionUtil.setField(ModuleItem::class.java, ins, "tag", `Tag$$Parcelable`.read(parcel, identityCollection))
                InjectionUtil.setField(ModuleItem::class.java, ins, "user", `User$$Parcelable`.read(parcel, identityCollection))
                InjectionUtil.setField(ModuleItem::class.java, ins, "clip", `Clip$$Parcelable`.read(parcel, identityCollection))
                InjectionUtil.setField(ModuleItem::class.java, ins, "thumbnailUrl", parcel.readString())
                InjectionUtil.setField(ModuleItem::class.java, ins, "isAdModuleItem", parcel.readInt() == 1)
                // The item is also registered under the key read from the parcel, so later
                // references in the same parcel resolve to it.
                identityCollection.put(id, ins)
                ins
            }
        }
    }
}
