/*
 * Builds property animations for views. Every animator factory goes through
 * `createRepeatingAnimator`, which wraps `PropertyValuesHolder`s into one `ObjectAnimator`. The
 * interpolated and plain variants layer an interpolator or fixed repeat values on top. The holder
 * factories supply float keyframes for alpha, rotation and scale. `playTogether` and
 * `playSequentially` then group animators into an `AnimatorSet`, and `withStartDelay` adjusts one
 * in place.
 */
package tv.talmelix.harajuku.ui.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.view.View

object AnimatorUtil {

    private val translationZProperty = "translationZ"
    private val translationXProperty = "translationX"
    private val translationYProperty = "translationY"
    private val rotationXProperty = "rotationX"
    private val rotationYProperty = "rotationY"
    private val pivotXProperty = "pivotX"
    private val pivotYProperty = "pivotY"

    /**
     * Mutates and returns the same animator, so the call can be nested directly inside
     * `playTogether` or `playSequentially`.
     */
    fun withStartDelay(animator: Animator, startDelay: Long): Animator {
        animator.startDelay = startDelay
        return animator
    }

    /**
     * A `repeatCount` of 0 plays once, and `ValueAnimator.INFINITE` repeats forever. All holders
     * animate their properties on the target at the same time.
     */
    fun createRepeatingAnimator(
            target: View,
            repeatCount: Int,
            repeatMode: Int,
            vararg values: PropertyValuesHolder): Animator {
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, *values)
        objectAnimator.repeatCount = repeatCount
        objectAnimator.repeatMode = repeatMode
        return objectAnimator
    }

    fun createInterpolatedRepeatingAnimator(
            target: View,
            timeInterpolator: TimeInterpolator,
            repeatCount: Int,
            repeatMode: Int,
            vararg values: PropertyValuesHolder): Animator {
        val animator = createRepeatingAnimator(target, repeatCount, repeatMode, *values)
        animator.interpolator = timeInterpolator
        return animator
    }

    /**
     * Passing 0 as the repeat mode has no effect here, because with a repeat count of 0 the
     * animation never repeats.
     */
    fun createInterpolatedAnimator(
            target: View,
            timeInterpolator: TimeInterpolator,
            vararg values: PropertyValuesHolder): Animator {
        val animator = createRepeatingAnimator(target, 0, 0, *values)
        animator.interpolator = timeInterpolator
        return animator
    }

    /**
     * Uses the default interpolator and duration, since neither is set here.
     */
    fun createAnimator(target: View, vararg values: PropertyValuesHolder): Animator {
        return createRepeatingAnimator(target, 0, 0, *values)
    }


    /**
     * `PropertyValuesHolder.ofFloat` resolves these names to the view's matching float setters.
     */
    private var alphaProperty = "alpha"
    private var rotationProperty = "rotation"
    private var scaleXProperty = "scaleX"
    private var scaleYProperty = "scaleY"

    /**
     * The set ends when its longest child finishes.
     */
    fun playTogether(vararg animators: Animator): Animator {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(*animators)
        return animatorSet
    }

    /**
     * Each animator starts only after the previous one ends.
     */
    fun playSequentially(vararg animators: Animator): Animator {
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(*animators)
        return animatorSet
    }

    /**
     * Values are keyframes. For example, (0f, 1f) fades in and (1f, 0f, 1f) fades out and back. A
     * single value animates from the view's current alpha.
     */
    fun createAlphaHolder(vararg values: Float): PropertyValuesHolder {
        return PropertyValuesHolder.ofFloat(alphaProperty, *values)
    }

    /**
     * Rotation is in degrees around the view's pivot.
     */
    fun createRotationHolder(vararg values: Float): PropertyValuesHolder {
        return PropertyValuesHolder.ofFloat(rotationProperty, *values)
    }

    /**
     * A value of 1f is normal size. For uniform growth, pair it with Y in one call, e.g.
     * `createAnimator(v, createScaleXHolder(1f, 1.2f), createScaleYHolder(1f, 1.2f))`.
     */
    fun createScaleXHolder(vararg values: Float): PropertyValuesHolder {
        return PropertyValuesHolder.ofFloat(scaleXProperty, *values)
    }

    fun createScaleYHolder(vararg values: Float): PropertyValuesHolder {
        return PropertyValuesHolder.ofFloat(scaleYProperty, *values)
    }
}
