/*
 * Flattens an OrderInfo into an Android Parcel and rebuilds it, using Parceler's identity
 * tracking. writeToParcel and the CREATOR each start a fresh IdentityCollection and hand it to the
 * static write and read. The nested wrappers for Variation, EcItem and EnqueteItem receive the
 * same collection, so an object reachable twice within one parcel is written once and afterwards
 * referenced by its integer id. read must consume values in exactly the order write emits them: an
 * id first, then the scalar and nested fields, then the enqueteResults list.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderInfo$$Parcelable implements Parcelable, ParcelWrapper<OrderInfo> {
    /**
     * Wrapped instance, set only by the constructor and returned by getParcel.
     */
    private OrderInfo orderInfo$$0;

    public OrderInfo$$Parcelable(OrderInfo orderInfo$$1) {
        orderInfo$$0 = orderInfo$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(orderInfo$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Writes the instance's id first. If the collection already knows the object, that id alone
     * stands for it and nothing more is written; otherwise put assigns a new id and every field
     * follows. Adding, removing or reordering a field here needs the same change in read, or every
     * later value is read from the wrong position.
     */
    public static void write(OrderInfo orderInfo$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(orderInfo$$1);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
            return;
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(orderInfo$$1));
            parcel$$3.writeString(orderInfo$$1.lastName);
            parcel$$3.writeString(orderInfo$$1.zipCode);
            parcel$$3.writeString(orderInfo$$1.prefecture);
            parcel$$3.writeString(orderInfo$$1.city);
            parcel$$3.writeString(orderInfo$$1.address2);
            parcel$$3.writeString(orderInfo$$1.address1);
            parcel$$3.writeString(orderInfo$$1.creditCardExpireMonth);
            parcel$$3.writeString(orderInfo$$1.creditCardSecurityCode);
            // Nested objects go through their own wrappers with the same identity collection, so
            // an instance already written elsewhere in this parcel shrinks to its id.
            Variation$$Parcelable.write(orderInfo$$1.variation, parcel$$3, flags$$0, identityCollection$$0);
            parcel$$3.writeString(orderInfo$$1.lastNameKana);
            parcel$$3.writeString(orderInfo$$1.token);
            // The enum travels as its constant name, and null is kept as a null string; renaming a
            // PaymentType constant makes strings written under the old name fail in read.
            PaymentType paymentType$$0 = orderInfo$$1.paymentType;
            parcel$$3.writeString(paymentType$$0 == null ? null : paymentType$$0.name());
            parcel$$3.writeString(orderInfo$$1.firstNameKana);
            parcel$$3.writeString(orderInfo$$1.itemId);
            parcel$$3.writeString(orderInfo$$1.firstName);
            parcel$$3.writeString(orderInfo$$1.creditCardExpireYear);
            parcel$$3.writeString(orderInfo$$1.variationId);
            parcel$$3.writeInt(orderInfo$$1.enquateId);
            parcel$$3.writeString(orderInfo$$1.creditCardNumber);
            parcel$$3.writeString(orderInfo$$1.tel);
            EcItem$$Parcelable.write(orderInfo$$1.ecItem, parcel$$3, flags$$0, identityCollection$$0);
            parcel$$3.writeString(orderInfo$$1.email);
            // A length of -1 marks a null list, so null and empty stay distinct: null writes -1,
            // while an empty list writes 0 and no items.
            if (orderInfo$$1.enqueteResults == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(orderInfo$$1.enqueteResults.size());
                for (EnqueteItem enqueteItem$$1 : orderInfo$$1.enqueteResults) {
                    EnqueteItem$$Parcelable.write(enqueteItem$$1, parcel$$3, flags$$0, identityCollection$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public OrderInfo getParcel() {
        return orderInfo$$0;
    }

    /**
     * Android looks up this static field to recreate the wrapper; each createFromParcel uses a new
     * collection, so ids resolve only within one parcel.
     */
    public static final Parcelable.Creator<OrderInfo$$Parcelable> CREATOR = new Parcelable.Creator<OrderInfo$$Parcelable>() {
        public OrderInfo$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new OrderInfo$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public OrderInfo$$Parcelable[] newArray(int size) {
            return new OrderInfo$$Parcelable[size];
        }
    };

    /**
     * Reads the id first. A known id returns the instance already built for it, while an id that
     * is reserved but not yet filled means a loop and raises ParcelerRuntimeException.
     */
    public static OrderInfo read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (OrderInfo) identityCollection$$1.get(identity$$1);
        }
        // The empty instance is registered before its fields are read, so a nested reference back
        // to it resolves to this same object instead of recursing.
        int nextId$$0 = identityCollection$$1.reserve();
        OrderInfo orderInfo$$2;
        orderInfo$$2 = new OrderInfo();
        identityCollection$$1.put(nextId$$0, orderInfo$$2);
        orderInfo$$2.lastName = parcel$$5.readString();
        orderInfo$$2.zipCode = parcel$$5.readString();
        orderInfo$$2.prefecture = parcel$$5.readString();
        orderInfo$$2.city = parcel$$5.readString();
        orderInfo$$2.address2 = parcel$$5.readString();
        orderInfo$$2.address1 = parcel$$5.readString();
        orderInfo$$2.creditCardExpireMonth = parcel$$5.readString();
        orderInfo$$2.creditCardSecurityCode = parcel$$5.readString();
        orderInfo$$2.variation = Variation$$Parcelable.read(parcel$$5, identityCollection$$1);
        orderInfo$$2.lastNameKana = parcel$$5.readString();
        orderInfo$$2.token = parcel$$5.readString();
        String string$$0 = parcel$$5.readString();
        // Enum.valueOf throws IllegalArgumentException for a name that no PaymentType constant
        // has.
        orderInfo$$2.paymentType = (string$$0 == null ? null : Enum.valueOf(PaymentType.class, string$$0));
        orderInfo$$2.firstNameKana = parcel$$5.readString();
        orderInfo$$2.itemId = parcel$$5.readString();
        orderInfo$$2.firstName = parcel$$5.readString();
        orderInfo$$2.creditCardExpireYear = parcel$$5.readString();
        orderInfo$$2.variationId = parcel$$5.readString();
        orderInfo$$2.enquateId = parcel$$5.readInt();
        orderInfo$$2.creditCardNumber = parcel$$5.readString();
        orderInfo$$2.tel = parcel$$5.readString();
        orderInfo$$2.ecItem = EcItem$$Parcelable.read(parcel$$5, identityCollection$$1);
        orderInfo$$2.email = parcel$$5.readString();
        // Example: a size of 2 reads two EnqueteItem values into a new list, while -1 gives null
        // and replaces the empty list a new OrderInfo starts with.
        int size$$1 = parcel$$5.readInt();
        ArrayList<EnqueteItem> list$$1;
        if (size$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<EnqueteItem>(size$$1);
            for (int i$$0 = 0; i$$0 < size$$1; i$$0++)
                list$$1.add(EnqueteItem$$Parcelable.read(parcel$$5, identityCollection$$1));
        }
        orderInfo$$2.enqueteResults = list$$1;
        OrderInfo orderInfo$$1 = orderInfo$$2;
        // Also stores the result under the id read from the parcel, so later references carrying
        // that id return this object.
        identityCollection$$1.put(identity$$1, orderInfo$$1);
        return orderInfo$$1;
    }
}
