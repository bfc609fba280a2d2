// Stand-in for the Twitter REST user model (the fields the app reads).
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class User {
    public long id;
    public String name;
    @SerializedName("profile_image_url_https")
    public String profileImageUrlHttps;
}
