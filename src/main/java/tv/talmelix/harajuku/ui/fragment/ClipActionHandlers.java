package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.ModuleItem;

/**
 * Clip taps from the module views. The click forms that the views send all end in onClipClick(Clip).
 */
public interface ClipActionHandlers {
    default void onClipClick(Clip clip) {
    }

    default void onClickClip(Clip clip) {
        onClipClick(clip);
    }

    default void onClipClicked(Clip clip) {
        onClipClick(clip);
    }

    default void onPressed(Clip clip) {
        onClipClick(clip);
    }

    default void onClickClip(View view, ModuleItem item) {
        onClipClick(item.getClip());
    }
}
