/*
 * Writes a PointContent, including its nested detail list, into an Android Parcel and reads it
 * back. write emits an identity int and, for a first occurrence, six scalar fields, the content
 * type name, then a list length followed by each detail through PointContentDetail$$Parcelable.
 * read consumes the same layout in the same order. It passes one IdentityCollection down to the
 * detail reader and writer, so nested objects share this pass's identity table. CREATOR and
 * writeToParcel each create that collection afresh.
 */
package tv.talmelix.harajuku.data.api.model

class `PointContent$$Parcelable`(private val pointContent: PointContent):
    android.os.Parcelable, org.parceler.ParcelWrapper<PointContent> {

  companion object {

    @JvmStatic
    fun read(parcel: android.os.Parcel, collection: org.parceler.IdentityCollection):
        tv.talmelix.harajuku.data.api.model.PointContent {
      var pointContent: tv.talmelix.harajuku.data.api.model.PointContent
      val identity = parcel.readInt()
      // A known identity returns the instance built earlier in this pass, and no field data
      // follows it in the parcel.
      if (collection.containsKey(identity)) {
        if (collection.isReserved(identity)) {
          throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        pointContent = collection.get<tv.talmelix.harajuku.data.api.model.PointContent>(identity)
      } else {
        // The reserved slot is registered before fields and nested details are read.
        val ident = collection.reserve()
        pointContent = tv.talmelix.harajuku.data.api.model.PointContent()
        collection.put(ident, pointContent)
        // The read order is thumbnail, borderLineIndex, explainText, description, id, title, then
        // the content type name, then the list. Any change here must be mirrored in write.
        pointContent.thumbnail = parcel.readString()
        pointContent.borderLineIndex = parcel.readString()
        pointContent.explainText = parcel.readString()
        pointContent.description = parcel.readString()
        pointContent.id = parcel.readInt()
        pointContent.title = parcel.readString()
        // The enum travels as its constant name. valueOf throws IllegalArgumentException when the
        // name matches no ContentType constant.
        val contentTypeName = (parcel.readString())
        // contentType is non-null, so a missing name fails here
        val contentType = ContentType.valueOf(contentTypeName!!)
        pointContent.contentType = contentType
        // A length of -1 restores a null list. A length of 0 gives an empty list, since 0..-1 is
        // an empty range. A length of 2 reads two details.
        val length = parcel.readInt()
        var list:java.util.ArrayList<tv.talmelix.harajuku.data.api.model.PointContentDetail>?
        if (length >= 0) {
          list = java.util.ArrayList(length)
          for (i in 0..length-1) {
            // The same collection is handed to the nested reader so it uses this pass's identity
            // table.
            val detail =
                tv.talmelix.harajuku.data.api.model.`PointContentDetail$$Parcelable`.read(parcel,
                    collection)
            list.add(detail)
          }
        } else {
          list = null
        }
        pointContent.pointContentDetail = list
        // Storing the object under the parcel's identity lets later references to that int resolve
        // here.
        collection.put(identity, pointContent)
      }
      return pointContent
    }

    @JvmStatic
    fun write(pointContent: PointContent, parcel: android.os.Parcel, i: Int,
        collection: org.parceler.IdentityCollection) {
      // getKey gives -1 for an object not yet written; a known one is emitted as its identity
      // only.
      val identity = collection.getKey(pointContent)
      if (identity != -1) {
        parcel.writeInt(identity)
      } else {
        val newIdentity = collection.put(pointContent)
        parcel.writeInt(newIdentity)
        parcel.writeString(pointContent.thumbnail)
        parcel.writeString(pointContent.borderLineIndex)
        parcel.writeString(pointContent.explainText)
        parcel.writeString(pointContent.description)
        parcel.writeInt(pointContent.id)
        parcel.writeString(pointContent.title)
        // The type is written by its name, which read turns back into the constant with valueOf.
        var contentType = pointContent.contentType
        if (contentType == null) {
          parcel.writeString(null as String?)
        } else {
          contentType = pointContent.contentType
          parcel.writeString(contentType.name)
        }
        val list = pointContent.pointContentDetail
        // -1 marks a null list, distinct from an empty list, which writes 0 and no items.
        if (list == null) {
          parcel.writeInt(-1)
        } else {
          var length = list.size as Int
          parcel.writeInt(length)
          length = list.size as Int
          var index = 0
          while (index < length) {
            val detail = list.get(index)
            // The flags and the same collection go to the nested writer, so details share this
            // pass's identity table.
            tv.talmelix.harajuku.data.api.model.`PointContentDetail$$Parcelable`.write(detail, parcel, i,
                collection)
            index++
          }
        }
      }
    }
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.`PointContent$$Parcelable`> =
        object : android.os.Parcelable.Creator<tv.talmelix.harajuku.data.api.model.`PointContent$$Parcelable`> {
      override fun createFromParcel(
          parcel: android.os.Parcel):
          tv.talmelix.harajuku.data.api.model.`PointContent$$Parcelable` {
        // A fresh collection means identities from other parcels never match here.
        val pointContentParcelable =
            tv.talmelix.harajuku.data.api.model.`PointContent$$Parcelable`(
                read(parcel, org.parceler.IdentityCollection()))
        return pointContentParcelable
      }

      override fun newArray(size: Int):
          Array<tv.talmelix.harajuku.data.api.model.`PointContent$$Parcelable`?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * 0 reports no special contents such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    // Each call starts a new collection, so identity reuse spans only this one write.
    write(pointContent, parcel, flags, org.parceler.IdentityCollection())
  }

  override fun getParcel(): tv.talmelix.harajuku.data.api.model.PointContent {
    return pointContent
  }
}
