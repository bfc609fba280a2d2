package tv.talmelix.harajuku.ui.fragment;

import android.view.View;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.ModuleItem;

/**
 * Clip taps from the module views. Each form hands on to the next (onClipClicked, onClipClick,
 * onClickClip, onPressed); an implementer overrides the form it handles.
 */
public interface ClipActionHandlers {
    default void onClipClicked(Clip clip) {
        onClipClick(clip);
    }

    default void onClipClick(Clip clip) {
        onClickClip(clip);
    }

    default void onClickClip(Clip clip) {
        onPressed(clip);
    }

    default void onPressed(Clip clip) {
    }

    default void onClickClip(View view, ModuleItem item) {
        onClipClick(item.getClip());
    }
}
