/*
 * Moves an UploadModel through an Android Parcel by writing its upload fields in a fixed order.
 * ShopInfo, ChannelForUpload, Category and Lang go to their own wrappers, which all use the same
 * IdentityCollection, so one object shared among them is written once and comes back as one
 * instance. writeToParcel and CREATOR start a new map for each top-level call, and read mirrors
 * write step for step. postType, status, videos, previewVideoPath, bgm and recordingSec are not
 * written. A rebuilt model therefore keeps their initial values, for example status INIT and an
 * empty videos list.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcelable;

public class UploadModel$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<tv.talmelix.harajuku.data.api.model.UploadModel> {

    private tv.talmelix.harajuku.data.api.model.UploadModel uploadModel;

    public UploadModel$$Parcelable(tv.talmelix.harajuku.data.api.model.UploadModel uploadModel) {
        this.uploadModel = uploadModel;
    }

    @Override
    @SuppressWarnings("unchecked")
   public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(uploadModel, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(tv.talmelix.harajuku.data.api.model.UploadModel uploadModel, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // -1 means this instance is new to the map. Any other value is written alone as a
        // back-reference.
        int identity = identityMap.getKey(uploadModel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(uploadModel));
            parcel.writeString(uploadModel.videoPath);
            // Nested objects share identityMap, so their keys come from the same numbering as this
            // model's key.
            tv.talmelix.harajuku.data.api.model.ShopInfo$$Parcelable.write(uploadModel.shopInfo, parcel, flags, identityMap);
            parcel.writeString(uploadModel.overlayUrl);
            tv.talmelix.harajuku.data.api.model.ChannelForUpload$$Parcelable.write(uploadModel.channel, parcel, flags, identityMap);
            parcel.writeString(uploadModel.thumbnailPath);
            parcel.writeString(uploadModel.description);
            parcel.writeString(uploadModel.title);
            parcel.writeString(uploadModel.overlayText);
            tv.talmelix.harajuku.data.api.model.Category$$Parcelable.write(uploadModel.category, parcel, flags, identityMap);
            // The Boolean is written with a presence flag first. null writes -1; otherwise the
            // code writes 1 and then the value as 1 or 0, so false writes 1 and then 0.
            if (uploadModel.isRemovedThumbnail == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(uploadModel.isRemovedThumbnail.booleanValue() ? 1 : 0);
            }
            tv.talmelix.harajuku.data.api.model.Lang$$Parcelable.write(uploadModel.lang, parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public tv.talmelix.harajuku.data.api.model.UploadModel getParcel() {
        return uploadModel;
    }

    public static final Parcelable.Creator<UploadModel$$Parcelable> CREATOR = new Parcelable.Creator<UploadModel$$Parcelable>() {
        public UploadModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each top-level read gets a new map, so keys match only within one parcel.
            return new UploadModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public UploadModel$$Parcelable[] newArray(int size) {
            return new UploadModel$$Parcelable[size];
        }
    };

    @SuppressWarnings("unchecked")
    public static tv.talmelix.harajuku.data.api.model.UploadModel read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means that object is still being built, so there is no finished
            // instance to hand back.
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (tv.talmelix.harajuku.data.api.model.UploadModel) identityMap.get(identity);
            }
        }

        int key = identityMap.reserve();

        tv.talmelix.harajuku.data.api.model.UploadModel uploadModel = new tv.talmelix.harajuku.data.api.model.UploadModel();

        // The reserved key is filled at once, so the nested reads of shopInfo, channel, category
        // and lang can point back to this model.
        identityMap.put(key, uploadModel);

        uploadModel.videoPath = parcel.readString();
        uploadModel.shopInfo = tv.talmelix.harajuku.data.api.model.ShopInfo$$Parcelable.read(parcel, identityMap);
        uploadModel.overlayUrl = parcel.readString();
        uploadModel.channel = tv.talmelix.harajuku.data.api.model.ChannelForUpload$$Parcelable.read(parcel, identityMap);
        uploadModel.thumbnailPath = parcel.readString();
        uploadModel.description = parcel.readString();
        uploadModel.title = parcel.readString();
        uploadModel.overlayText = parcel.readString();
        uploadModel.category = tv.talmelix.harajuku.data.api.model.Category$$Parcelable.read(parcel, identityMap);
        // The first readInt is the presence flag. A second int is read only when the flag is not
        // negative: 1 then 0 gives false, while -1 gives null and reads nothing more.
        uploadModel.isRemovedThumbnail = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        uploadModel.lang = tv.talmelix.harajuku.data.api.model.Lang$$Parcelable.read(parcel, identityMap);

        // Registering the model under the key from the parcel lets later back-references with that
        // number return this instance.
        identityMap.put(identity, uploadModel);
        return uploadModel;
    }
}
