/*
 * Carries a ChannelTopResponse through an Android Parcel with Parceler's identity scheme. Each
 * object is preceded by an int id, and an object already written to the same parcel is sent as its
 * id alone. The static read and write walk the top channel, then the ranking and pickups lists,
 * then the fields declared in BaseResponse, and hand every Channel to Channel$$Parcelable along
 * with the shared IdentityCollection. writeToParcel and CREATOR each begin with a fresh
 * collection, and read must consume values in the order write produces them.
 */
package tv.talmelix.harajuku.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import tv.talmelix.harajuku.data.api.model.Channel$$Parcelable;

public class ChannelTopResponse$$Parcelable implements Parcelable, ParcelWrapper<tv.talmelix.harajuku.data.api.response.ChannelTopResponse> {

/**
 * The wrapped response, returned by getParcel.
 */
private tv.talmelix.harajuku.data.api.response.ChannelTopResponse channelTopResponse$$0;

public ChannelTopResponse$$Parcelable(tv.talmelix.harajuku.data.api.response.ChannelTopResponse channelTopResponse$$2) {
    channelTopResponse$$0 = channelTopResponse$$2;
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel parcel$$1, int flags) {
    // A fresh IdentityCollection for each parcel keeps the ids written here in step with the ones
    // CREATOR reads back.
    write(channelTopResponse$$0, parcel$$1, flags, new IdentityCollection());
}

public static ChannelTopResponse read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    // Either a back reference, or the id this response was registered under when it was written.
    int id$$3 = parcel$$3.readInt();
    // An id already read means the existing instance is returned without consuming any more
    // values.
    if (identityCollection$$1.containsKey(id$$3)) {
        if (identityCollection$$1.isReserved(id$$3)) throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        return (ChannelTopResponse) identityCollection$$1.get(id$$3);
    }
    // reserve a slot so that nested references to this instance resolve while it is being read
    int reservation$$0 = identityCollection$$1.reserve();
    tv.talmelix.harajuku.data.api.response.ChannelTopResponse channelTopResponse$$1 = new tv.talmelix.harajuku.data.api.response.ChannelTopResponse();
    identityCollection$$1.put(reservation$$0, channelTopResponse$$1);

    // The top channel comes first, with no length prefix; Channel$$Parcelable reads its own id
    // header.
    channelTopResponse$$1.top = Channel$$Parcelable.read(parcel$$3, identityCollection$$1);
    // -1 restores null and 0 an empty list. Example: if the top channel also sits in ranking, that
    // element was written as top's id and reads back as the same Channel object.
    int length$$0 = parcel$$3.readInt();
    if (length$$0 < 0) {
        channelTopResponse$$1.ranking = null;
    } else {
        java.util.List<tv.talmelix.harajuku.data.api.model.Channel> list$$3 = new java.util.ArrayList<>(length$$0);
        int i$$3 = 0;

        while (i$$3 < length$$0) {
            list$$3.add(Channel$$Parcelable.read(parcel$$3, identityCollection$$1));
            i$$3++;
        }
        channelTopResponse$$1.ranking = list$$3;
    }
    int length$$1 = parcel$$3.readInt();
    if (length$$1 < 0) {
        channelTopResponse$$1.pickups = null;
    } else {
        java.util.List<tv.talmelix.harajuku.data.api.model.Channel> list$$5 = new java.util.ArrayList<>(length$$1);
        int i$$5 = 0;

        while (i$$5 < length$$1) {
            list$$5.add(Channel$$Parcelable.read(parcel$$3, identityCollection$$1));
            i$$5++;
        }
        channelTopResponse$$1.pickups = list$$5;
    }
    int length$$2 = parcel$$3.readInt();
    if (length$$2 < 0) {
        channelTopResponse$$1.errorLinks = null;
    } else {
        java.util.List<tv.talmelix.harajuku.data.api.model.Sns.Type> list$$7 = new java.util.ArrayList<>(length$$2);
        int i$$7 = 0;

        // errorLinks holds Sns.Type names. A null string gives a null element, and an unknown name
        // makes Enum.valueOf throw.
        while (i$$7 < length$$2) {
            String value$$0 = parcel$$3.readString();
            list$$7.add(value$$0 == null ? null : (tv.talmelix.harajuku.data.api.model.Sns.Type) Enum.valueOf(tv.talmelix.harajuku.data.api.model.Sns.Type.class, value$$0));
            i$$7++;
        }
        channelTopResponse$$1.errorLinks = list$$7;
    }
    // The remaining BaseResponse fields follow the lists: two strings, then three ints, in write's
    // order.
    channelTopResponse$$1.errorCode = parcel$$3.readString();
    channelTopResponse$$1.message = parcel$$3.readString();
    channelTopResponse$$1.statusCode = parcel$$3.readInt();
    channelTopResponse$$1.notifyCnt = parcel$$3.readInt();
    channelTopResponse$$1.infoCnt = parcel$$3.readInt();
    // Registers the completed response under its parcel id for any later back reference.
    identityCollection$$1.put(id$$3, channelTopResponse$$1);
    return channelTopResponse$$1;
}

/**
 * Mirror of read: a change to the order of any field here needs the same change in read.
 */
public static void write(ChannelTopResponse channelTopResponse$$2, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
    // -1 means this response has not yet been written into this parcel.
    int id$$2 = identityCollection$$0.getKey(channelTopResponse$$2);
    if (id$$2 != -1) {
        parcel$$1.writeInt(id$$2);
    } else {
        // Registers the response and writes its new id ahead of the fields.
        parcel$$1.writeInt(identityCollection$$0.put(channelTopResponse$$2));
        tv.talmelix.harajuku.data.api.model.Channel$$Parcelable.write(channelTopResponse$$2.top, parcel$$1, flags, identityCollection$$0);
        // A null list writes -1 and no elements; otherwise the size goes first and then each
        // Channel. Example: three ranking channels write 3 and then three Channel records.
        java.util.List<tv.talmelix.harajuku.data.api.model.Channel> list$$2 = channelTopResponse$$2.ranking;
        if (list$$2 == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(channelTopResponse$$2.ranking.size());
for (tv.talmelix.harajuku.data.api.model.Channel channel$$3 : channelTopResponse$$2.ranking) {
    Channel$$Parcelable.write(channel$$3, parcel$$1, flags, identityCollection$$0);
}
        }
java.util.List<tv.talmelix.harajuku.data.api.model.Channel> list$$4 = channelTopResponse$$2.pickups;
if (list$$4 == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(channelTopResponse$$2.pickups.size());
for (tv.talmelix.harajuku.data.api.model.Channel channel$$4 : channelTopResponse$$2.pickups) {
    Channel$$Parcelable.write(channel$$4, parcel$$1, flags, identityCollection$$0);
}
        }
java.util.List<tv.talmelix.harajuku.data.api.model.Sns.Type> list$$6 = channelTopResponse$$2.errorLinks;
if (list$$6 == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(channelTopResponse$$2.errorLinks.size());
for (tv.talmelix.harajuku.data.api.model.Sns.Type type$$2 : channelTopResponse$$2.errorLinks) {
    // Each value is written by constant name, and a null value as a null string.
    parcel$$1.writeString(type$$2 == null ? null : type$$2.name());
}
        }
parcel$$1.writeString(channelTopResponse$$2.errorCode);
parcel$$1.writeString(channelTopResponse$$2.message);
parcel$$1.writeInt(channelTopResponse$$2.statusCode);
parcel$$1.writeInt(channelTopResponse$$2.notifyCnt);
parcel$$1.writeInt(channelTopResponse$$2.infoCnt);
    }
}

@Override
public tv.talmelix.harajuku.data.api.response.ChannelTopResponse getParcel() {
    return channelTopResponse$$0;
}

/**
 * Android calls this to rebuild the wrapper, starting from a fresh IdentityCollection just as
 * writeToParcel does.
 */
public static final android.os.Parcelable.Creator<ChannelTopResponse$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ChannelTopResponse$$Parcelable>() {
    @Override
    public ChannelTopResponse$$Parcelable createFromParcel(Parcel parcel$$2) {
        return new ChannelTopResponse$$Parcelable(ChannelTopResponse$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ChannelTopResponse$$Parcelable[] newArray(int size) {
        return new ChannelTopResponse$$Parcelable[size];
    }
};
}
