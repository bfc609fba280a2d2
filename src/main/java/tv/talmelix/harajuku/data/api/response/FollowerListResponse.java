/*
 * Response carrying the list of followers as users next to the base fields.
 */
package tv.talmelix.harajuku.data.api.response;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.User;

public class FollowerListResponse extends BaseResponse {

    public List<User> followers;
}
