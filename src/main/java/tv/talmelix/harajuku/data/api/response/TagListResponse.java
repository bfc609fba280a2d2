/*
 * Parcelable Gson response holding tag names as plain strings.
 */
package tv.talmelix.harajuku.data.api.response;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class TagListResponse extends BaseResponse {
    public List<String> tags;
}
