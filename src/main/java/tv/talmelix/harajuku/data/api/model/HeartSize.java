/*
 * Heart sizes that toPx turns into pixels from dimension resources; the two random kinds pick a
 * new value between two dimensions on each call.
 */
package tv.talmelix.harajuku.data.api.model;

import android.content.Context;

import tv.talmelix.harajuku.R;

public enum HeartSize {
    EXTRA_LARGE,
    LARGE,
    RANDOM_MIDDLE_LARGE,
    RANDOM_SMALL_MIDDLE,
    SMALL;

    /**
     * Returns a value from min(from, to) up to but not including min + |to - from| - 1, so
     * argument order does not matter. For example, from=40 and to=60 gives Math.random()*19 + 40,
     * which is cast to an int from 40 to 58.
     */
    static int genRandom(int from, int to) {
        return (int) (Math.random() * (Math.abs(to - from) - 1) + Math.min(from, to));
    }

    /**
     * The fixed sizes use getDimensionPixelSize, which rounds and keeps a nonzero size at least
     * one pixel. The random bounds use getDimensionPixelOffset, which truncates.
     */
    public int toPx(Context context) {
        switch (this) {
        case SMALL:
            return context.getResources().getDimensionPixelSize(R.dimen.talmelix_feedback_heart_size_small);
        case LARGE:
            return context.getResources().getDimensionPixelSize(R.dimen.talmelix_feedback_heart_size_large);
        case EXTRA_LARGE:
            return context.getResources().getDimensionPixelSize(R.dimen.talmelix_feedback_heart_size_extra_large);
        // Two calls for the same constant can return different sizes, so callers that need a
        // stable size must keep the result.
        case RANDOM_MIDDLE_LARGE:
            return genRandom(context.getResources().getDimensionPixelOffset(R.dimen.talmelix_feedback_heart_size_middle),
                    context.getResources().getDimensionPixelOffset(R.dimen.talmelix_feedback_heart_size_large));
        case RANDOM_SMALL_MIDDLE:
            return genRandom(context.getResources().getDimensionPixelOffset(R.dimen.talmelix_feedback_heart_size_small),
                    context.getResources().getDimensionPixelOffset(R.dimen.talmelix_feedback_heart_size_middle));
        // Every constant has its own case, so this branch runs only if a constant is added without
        // a matching case.
        default:
            return context.getResources().getDimensionPixelSize(R.dimen.talmelix_feedback_heart_size_small);
        }
    }
}
