/*
 * Writes a Cover into an Android Parcel and reads it back. The companion's write and read form a
 * pair: write emits an identity int, then, for an object not yet in the IdentityCollection, its
 * five fields; read consumes exactly that layout. CREATOR and writeToParcel each start a fresh
 * IdentityCollection, so identities are shared only within one top-level write or read.
 */
package tv.talmelix.harajuku.data.api.model

class `Cover$$Parcelable`(private val cover: Cover): 
    android.os.Parcelable, org.parceler.ParcelWrapper<Cover> {

  companion object {

    @JvmStatic
    fun read(parcel: android.os.Parcel, collection: org.parceler.IdentityCollection): Cover {
      var cover: Cover
      // Both branches of write emit the identity first, so this is always the first int to read.
      val identity = parcel.readInt()
      if (collection.containsKey(identity)) {
        if (collection.isReserved(identity)) {
          throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        // A known identity means this Cover was already built in this pass, so no field data
        // follows it in the parcel.
        cover = collection.get<Any>(identity) as Cover
      } else {
        // The reserved slot is registered before any field is read.
        val ident = collection.reserve()
        cover = Cover()
        collection.put(ident, cover)
        // The order must match write exactly: description, id, title, profileImageUrl,
        // thumbnailUrl.
        cover.description = parcel.readString()
        cover.id = parcel.readInt()
        cover.title = parcel.readString()
        cover.profileImageUrl = parcel.readString()
        cover.thumbnailUrl = parcel.readString()
        // Storing the object under the parcel's identity lets later references to that int resolve
        // to this instance.
        collection.put(identity, cover)
      }
      return cover
    }

    @JvmStatic
    fun write(cover: Cover, parcel: android.os.Parcel, i: Int, collection: org.parceler.IdentityCollection) {
      // getKey gives -1 for an object not yet written; a known one is written as its identity
      // alone.
      val identity = collection.getKey(cover)
      if (identity != -1) {
        parcel.writeInt(identity)
      } else {
        val newIdentity = collection.put(cover)
        parcel.writeInt(newIdentity)
        parcel.writeString(cover.description)
        parcel.writeInt(cover.id)
        parcel.writeString(cover.title)
        parcel.writeString(cover.profileImageUrl)
        parcel.writeString(cover.thumbnailUrl)
      }
    }
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.`Cover$$Parcelable`> =
        object : android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.`Cover$$Parcelable`> {
      override fun createFromParcel(parcel: android.os.Parcel): tv.talmelix.harajuku.data.api.model.`Cover$$Parcelable` {
        val cover = tv.talmelix.harajuku.data.api.model.`Cover$$Parcelable`(read(parcel,
            org.parceler.IdentityCollection()))
        return cover
      }

      override fun newArray(size: Int): Array<tv.talmelix.harajuku.data.api.model.`Cover$$Parcelable`?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Each call starts a new collection, so identity reuse spans only this one write.
   */
  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    write(cover, parcel, flags, org.parceler.IdentityCollection())
  }

  override fun getParcel(): Cover {
    return cover
  }
}
