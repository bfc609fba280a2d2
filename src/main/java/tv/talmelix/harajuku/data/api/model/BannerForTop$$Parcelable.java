/*
 * Wraps a BannerForTop so Android can pass it through a Parcel. write emits an identity key and
 * then, for an instance not yet seen, the thumbnail URL, the seven inherited strings and the
 * type's enum name. read consumes the same sequence in the same order. An IdentityCollection per
 * top-level call maps keys to instances, so an object met twice is written once and read back as
 * one shared instance.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BannerForTop$$Parcelable
implements Parcelable, ParcelWrapper<BannerForTop>
{

    private BannerForTop bannerForTop$$0;
    /**
     * Each createFromParcel starts a fresh IdentityCollection, so shared instances are only
     * recognised within one parcel.
     */
    public static final BannerForTop$$Parcelable.Creator<BannerForTop$$Parcelable> CREATOR = new Creator<BannerForTop$$Parcelable>() {


        public BannerForTop$$Parcelable createFromParcel(Parcel parcel) {
            return new BannerForTop$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public BannerForTop$$Parcelable[] newArray(int size) {
            return new BannerForTop$$Parcelable[size] ;
        }
    }
    ;

    public BannerForTop$$Parcelable(BannerForTop bannerfortop) {
        bannerForTop$$0 = bannerfortop;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flag) {
        write(bannerForTop$$0, parcel, flag, new IdentityCollection());
    }

    /**
     * thumbnailUrl comes first, so this layout differs from Banner$$Parcelable's; reading one with
     * the other's read would shift every string by one.
     */
    public static void write(BannerForTop bannerfortop, Parcel parcel, int flag, IdentityCollection identitycollection) {
        int i = identitycollection.getKey(bannerfortop);
        // Already written in this pass, so only its key goes out: an object first stored as key 2
        // is written again as just the int 2.
        if(i!=-1) {
            parcel.writeInt(i);
        } else {
            parcel.writeInt(identitycollection.put(bannerfortop));
            parcel.writeString(bannerfortop.thumbnailUrl);
            parcel.writeString(bannerfortop.clipRootUrl);
            parcel.writeString(bannerfortop.targetId);
            parcel.writeString(bannerfortop.imageUrl);
            parcel.writeString(bannerfortop.link);
            parcel.writeString(bannerfortop.label);
            parcel.writeString(bannerfortop.title);
            parcel.writeString(bannerfortop.logUrl);
            // Stored by enum name, so CLIP goes out as "CLIP" rather than "clip"; a null type
            // becomes a null string.
            BannerType bannertype = bannerfortop.type;
            String s;
            if(bannertype==null) {
                s = null;
            } else {
                s = bannertype.name();
            }
            parcel.writeString(s);
        }
    }

    public static BannerForTop read(Parcel parcel, IdentityCollection identitycollection) {
        BannerForTop result;
        int i = parcel.readInt();
        if(identitycollection.containsKey(i)) {
            // A reserved key belongs to an instance still being built, which is the loop this
            // throws on.
            if(identitycollection.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = (BannerForTop)identitycollection.get(i);
        } else {
            // The new instance is registered before its fields are read, then stored again under
            // the key read from the parcel.
            int j = identitycollection.reserve();
            BannerForTop bannerfortop = new BannerForTop();
            identitycollection.put(j, bannerfortop);
            bannerfortop.thumbnailUrl = parcel.readString();
            bannerfortop.clipRootUrl = parcel.readString();
            bannerfortop.targetId = parcel.readString();
            bannerfortop.imageUrl = parcel.readString();
            bannerfortop.link = parcel.readString();
            bannerfortop.label = parcel.readString();
            bannerfortop.title = parcel.readString();
            bannerfortop.logUrl = parcel.readString();
            String s = parcel.readString();
            BannerType bannertype;
            if(s==null) {
                bannertype = null;
            } else {
                // valueOf throws IllegalArgumentException if the stored name is no longer a
                // BannerType constant.
                bannertype = Enum.valueOf(BannerType.class, s);
            }
            bannerfortop.type = bannertype;
            identitycollection.put(i, bannerfortop);
            result = bannerfortop;
        }
        return  result;
    }

    public BannerForTop getParcel() {
        return  bannerForTop$$0;
    }
}
