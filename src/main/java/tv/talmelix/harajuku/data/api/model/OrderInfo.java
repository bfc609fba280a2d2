/*
 * Holds one order's buyer name, address, contact, card, payment type, item, variation and enquete
 * data, bound to JSON keys by Gson and made parcelable by Parceler through OrderInfo$$Parcelable.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Parceler reads and writes these public fields directly through OrderInfo$$Parcelable, whose
 * field order must follow any change made here.
 */
@Parcel
public class OrderInfo {

    public EcItem ecItem;

    @SerializedName("firstname")
    public String firstName;

    @SerializedName("lastname")
    public String lastName;

    @SerializedName("firstnamekana")
    public String firstNameKana;

    @SerializedName("lastnamekana")
    public String lastNameKana;

    @SerializedName("zipcode")
    public String zipCode;

    @SerializedName("variationid")
    public String variationId;

    @SerializedName("itemid")
    public String itemId;

    public String prefecture;

    public String city;

    public String address1;

    public String address2;

    public String tel;

    public String email;

    @SerializedName("cardnumber")
    public String creditCardNumber;

    @SerializedName("cvv")
    public String creditCardSecurityCode;

    @SerializedName("cardyear")
    public String creditCardExpireYear;

    @SerializedName("cardmonth")
    public String creditCardExpireMonth;

    @SerializedName("paytype")
    public PaymentType paymentType;

    /**
     * The JSON key is enqueteid, although the field is spelled enquateId.
     */
    @SerializedName("enqueteid")
    public int enquateId;

    public Variation variation;

    /**
     * Starts as an empty list, so a newly constructed instance is non-null here; parcel reading
     * can still set it to null.
     */
    @SerializedName("enqueteresults")
    public List<EnqueteItem> enqueteResults = new ArrayList<>();

    @SerializedName("ott")
    public String token;
}
