/*
 * Response carrying a list of comments next to the base fields.
 */
package tv.talmelix.harajuku.data.api.response;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Comment;

public class CommentListResponse extends BaseResponse {

    public List<Comment> comments;
}
