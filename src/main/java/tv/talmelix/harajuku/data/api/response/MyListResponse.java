/*
 * Holds categories and clips with base response fields; its parcel layout writes clips before
 * categories, whatever the field order here.
 */
package tv.talmelix.harajuku.data.api.response;

import java.util.List;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Clip;

@Parcel
public class MyListResponse extends BaseResponse {
    public List<Category> categories;
    public List<Clip> clips;
}
