/*
 * Plain holder for a Twitter user's name, image URL, id and token pair.
 */
package tv.talmelix.harajuku.data.api.model;

public class TwitterUser {
    public String imageUrl;
    public String name;
    public long id;
    public String token;
    public String tokenSecret;
}
