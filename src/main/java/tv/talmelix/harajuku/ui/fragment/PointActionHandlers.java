/*
 * Declares one callback that receives a PointContent to act on.
 */
package tv.talmelix.harajuku.ui.fragment;

import tv.talmelix.harajuku.data.api.model.PointContent;

public interface PointActionHandlers {
    void handlePointAction(PointContent pointContent);
}
