/*
 * Mutable holder for five string fields of a user, with no Gson names or Parcel support.
 */
package tv.talmelix.harajuku.data.api.model;

public class FacebookUser {
    public String id;

    public String firstName;

    public String name;

    public String imageUrl;

    public String token;
}
