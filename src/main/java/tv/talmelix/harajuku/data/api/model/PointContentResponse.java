/*
 * Response carrying a single PointContent beside the BaseResponse fields, exposed through a plain
 * getter and setter.
 */
package tv.talmelix.harajuku.data.api.model;

import tv.talmelix.harajuku.data.api.response.BaseResponse;

public final class PointContentResponse extends BaseResponse {

    private PointContent content;

    public final PointContent getContent() {
        return content;
    }

    public final void setContent(PointContent content) {
        this.content = content;
    }

}
