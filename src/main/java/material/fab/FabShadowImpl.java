/*
 * Drives a floating action button's elevation and translationZ through a StateListAnimator instead
 * of drawing its own shadow. onElevationsChanged builds that animator from the resting,
 * hovered/focused and pressed values, installs it, and records it so that later calls can tell
 * whether the view still uses it. Padding comes from the base class when compat padding is on,
 * from the view size when the shadow is hidden, and is zero otherwise. updatePadding runs after
 * elevation or compat-shadow changes so the insets follow those flags.
 */
package material.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;

public final class FabShadowImpl extends FloatingActionButtonImpl {
    /**
     * The animator this class last installed on the view; onElevationsChanged compares it by
     * reference with the view's current one.
     */
    public StateListAnimator stateListAnimator;

    public FabShadowImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public final void onElevationsChanged(
        float elevation,
        float hoveredFocusedTranslationZ,
        float pressedTranslationZ
    ) {
        FloatingActionButton view = this.view;
        // Rebuilds only while the view still holds the animator last installed here, or, before
        // any was installed, when the view's own is null. Any other animator set on the view is
        // left alone.
        if (view.getStateListAnimator() == stateListAnimator) {
            StateListAnimator sla =
                new StateListAnimator();

            // States are matched in the order added, so this order decides which animator wins
            // when several specs match. Only this first, pressed state targets pressedTranslationZ.
            sla.addState(
                FloatingActionButtonImpl.PRESSED_ENABLED_STATE_SET,
                createElevationAnimator(
                    elevation,
                    pressedTranslationZ));

            sla.addState(
                FloatingActionButtonImpl.HOVERED_FOCUSED_ENABLED_STATE_SET,
                createElevationAnimator(
                    elevation,
                    hoveredFocusedTranslationZ));

            sla.addState(
                FloatingActionButtonImpl.FOCUSED_ENABLED_STATE_SET,
                createElevationAnimator(
                    elevation,
                    hoveredFocusedTranslationZ));

            sla.addState(
                FloatingActionButtonImpl.HOVERED_ENABLED_STATE_SET,
                createElevationAnimator(
                    elevation,
                    hoveredFocusedTranslationZ));

            AnimatorSet set = new AnimatorSet();

            ArrayList<Animator> anims = new ArrayList<>();

            // Elevation jumps at once because its duration is 0, and playSequentially makes the
            // translationZ steps wait until it is done.
            anims.add(
                ObjectAnimator.ofFloat(
                    view,
                    "elevation",
                    elevation
                ).setDuration(0)
            );

            // Older platforms first animate from the current translationZ.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                anims.add(
                    ObjectAnimator.ofFloat(
                        view,
                        View.TRANSLATION_Z,
                        view.getTranslationZ()
                    ).setDuration(100)
                );
            }

            // The whole sequence lasts 0+100+100 = 200 ms at or below N, and 0+100 = 100 ms on
            // newer platforms.
            anims.add(
                ObjectAnimator.ofFloat(
                    view,
                    View.TRANSLATION_Z,
                    0.0F
                ).setDuration(100)
            );

            set.playSequentially(anims.toArray(new Animator[0]));

            set.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);

            // Plain enabled is added after every more specific enabled set, so it applies only
            // when none of them matched.
            sla.addState(FloatingActionButtonImpl.ENABLED_STATE_SET, set);

            // The empty set matches any state, including disabled, so it goes last and zeroes both
            // elevation and translationZ.
            sla.addState(
                FloatingActionButtonImpl.EMPTY_STATE_SET,
                createElevationAnimator(
                    0,
                    0
                )
            );

            // Recorded before being installed so the next call recognises it as its own and
            // rebuilds it.
            stateListAnimator = sla;

            view.setStateListAnimator(sla);
        }

        // Padding depends on the shadow-hidden test, so it is refreshed whenever elevations change
        // in that state.
        if (isShadowHidden()) {
            updatePadding();
        }
    }

    @Override
    public final void else_() {
    }

    /**
     * No-op: the installed StateListAnimator reacts to drawable state itself, so there is no
     * per-state work here.
     */
    @Override
    public final void onDrawableStateChanged(int[] states) {
    }

    /**
     * No-op here, so FabRotationListener's change-triggered call has no further effect for this
     * class.
     */
    @Override
    public final void updateFromViewRotation() {
    }

    @Override
    public final void onCompatShadowChanged() {
        // Compat padding decides which branch getPadding takes, so padding is recomputed whenever
        // it changes.
        updatePadding();
    }

    @Override
    public final float getElevation() {
        // Reads the live view value, which the state animator may be partway through changing.
        return view.getElevation();
    }

    @Override
    public final void class_() {}

    @Override
    public final void getPadding(Rect padding) {
        // Compat padding goes to the base class. This test comes first, so the size-based branch
        // below runs only with compat padding off.
        if (((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate)
            .this$0.compatPadding) {

            super.getPadding(padding);

        } else if (isShadowHidden()) {
            int min = 0;

            // Each side gets half of minus the size, truncated toward zero: a size of -10 gives 5,
            // and -9 gives 4.
            int horizontalPadding =
                (min - view.getSizeDimension()) / 2;

            padding.set(
                horizontalPadding,
                horizontalPadding,
                horizontalPadding,
                horizontalPadding
            );

        } else {
            // With the shadow shown and compat padding off, no inset is added.
            padding.set(0, 0, 0, 0);
        }
    }

    public final AnimatorSet createElevationAnimator(
        float elevation,
        float translationZ
    ) {
        // Elevation is set instantly while translationZ moves over 100 ms, both starting together,
        // so the two properties of one state change as a pair under the shared interpolator.
        AnimatorSet sa = new AnimatorSet();

        sa.play(
            ObjectAnimator.ofFloat(
                view,
                "elevation",
                elevation
            ).setDuration(0)
        ).with(
            ObjectAnimator.ofFloat(
                view,
                View.TRANSLATION_Z,
                translationZ
            ).setDuration(100)
        );

        sa.setInterpolator(FloatingActionButtonImpl.ELEVATION_ANIM_INTERPOLATOR);

        return sa;
    }

    /**
     * True when the outer flag is set, or when ensureMinTouchTargetSize holds and the size is below 0.
     */
    public final boolean isShadowHidden() {
        return ((FloatingActionButton.ShadowDelegateImpl) shadowViewDelegate)
            .this$0.compatPadding ||
            (ensureMinTouchTargetSize &&
             view.getSizeDimension() < 0);
    }
}
