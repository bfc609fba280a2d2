/*
 * Wraps a Banner so Android can pass it through a Parcel. write emits an identity key and then,
 * for an instance not yet seen, seven strings and the type's enum name. read consumes the same
 * sequence in the same order and rebuilds the object. An IdentityCollection per top-level call
 * maps keys to instances, so an object met twice is written once and read back as one shared
 * instance.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Banner$$Parcelable
implements Parcelable, ParcelWrapper<Banner>
{

    private Banner banner$$0;
    /**
     * Each createFromParcel starts a fresh IdentityCollection, so shared instances are only
     * recognised within one parcel.
     */
    public static final Banner$$Parcelable.Creator<Banner$$Parcelable> CREATOR = new Creator<Banner$$Parcelable>() {


        public Banner$$Parcelable createFromParcel(Parcel parcel) {
            return new Banner$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Banner$$Parcelable[] newArray(int size) {
            return new Banner$$Parcelable[size] ;
        }
    }
    ;

    public Banner$$Parcelable(Banner banner) {
        banner$$0 = banner;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flag) {
        write(banner$$0, parcel, flag, new IdentityCollection());
    }

    /**
     * The field order here must match read exactly; reordering or adding a field on one side
     * shifts every later string.
     */
    public static void write(Banner banner, Parcel parcel, int flag, IdentityCollection identitycollection) {
        int i = identitycollection.getKey(banner);
        // Already written in this pass, so only its key goes out: a banner first stored as key 0
        // is written again as just the int 0.
        if(i!=-1) {
            parcel.writeInt(i);
        } else {
            parcel.writeInt(identitycollection.put(banner));
            parcel.writeString(banner.clipRootUrl);
            parcel.writeString(banner.targetId);
            parcel.writeString(banner.imageUrl);
            parcel.writeString(banner.link);
            parcel.writeString(banner.label);
            parcel.writeString(banner.title);
            parcel.writeString(banner.logUrl);
            // The enum is stored by name, not by server value, so PROFILE goes out as "PROFILE"; a
            // null type becomes a null string.
            BannerType bannertype = banner.type;
            String s;
            if(bannertype==null) {
                s = null;
            } else {
                s = bannertype.name();
            }
            parcel.writeString(s);
        }
    }

    public static Banner read(Parcel parcel, IdentityCollection identitycollection) {
        Banner result;
        int i = parcel.readInt();
        // A reserved key belongs to an instance still being built, which is the loop this throws
        // on.
        if(identitycollection.containsKey(i)) {
            if(identitycollection.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = (Banner)identitycollection.get(i);
        } else {
            // The new instance is registered before its fields are read, then stored again under
            // the key read from the parcel.
            int j = identitycollection.reserve();
            Banner banner = new Banner();
            identitycollection.put(j, banner);
            banner.clipRootUrl = parcel.readString();
            banner.targetId = parcel.readString();
            banner.imageUrl = parcel.readString();
            banner.link = parcel.readString();
            banner.label = parcel.readString();
            banner.title = parcel.readString();
            banner.logUrl = parcel.readString();
            String s = parcel.readString();
            BannerType bannertype;
            if(s==null) {
                bannertype = null;
            } else {
                // valueOf throws IllegalArgumentException if the stored name is no longer a
                // BannerType constant.
                bannertype = Enum.valueOf(BannerType.class, s);
            }
            banner.type = bannertype;
            identitycollection.put(i, banner);
            result = banner;
        }
        return  result;
    }

    public Banner getParcel() {
        return  banner$$0;
    }
}
