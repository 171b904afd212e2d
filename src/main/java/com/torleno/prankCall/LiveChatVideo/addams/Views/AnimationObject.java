/*
 * Custom view that draws ten copies of one drawable rising from below its bottom edge and past its
 * top. onSizeChanged fills the particle array with starting positions below the view. A
 * TimeAnimator started in onAttachedToWindow moves each particle up by its speed times the elapsed
 * seconds, recycles those that have left the top, and invalidates so onDraw paints the visible
 * ones. The Random is seeded with 100, so every instance produces the same sequence of sizes,
 * positions and speeds.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Views;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.util.Random;

public class AnimationObject extends View {

    public static final int INITIAL_VALUE = 0;
    /**
     * Slots stay null until onSizeChanged fills them. The animator callback returns early until
     * isLaidOut, and by then layout has already called onSizeChanged.
     */
    public final Particle[] particles = new Particle[10];
    public final Random random = new Random(100);
    public TimeAnimator animator;
    public Drawable drawable;
    public float maxSpeed;
    public float halfSize;
    public long pausedPlayTime;

    public AnimationObject(Context context, AttributeSet attrs) {
        super(context, attrs);

        setViewAnimation(R.drawable.live_like);

        // halfSize comes from the drawable loaded here and is not recomputed when setViewAnimation
        // swaps the drawable later.
        halfSize = Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) / 2.0f;
        // Top speed is 300 dp per second converted to pixels, for example 600 px/s at density 2.
        maxSpeed = getResources().getDisplayMetrics().density * 300.0f;
    }

    // Places the particle somewhere below the view with a random size and rising speed.
    public final void resetParticle(Particle particle, int width, int height) {
        particle.scale = 0.5f + 0.2f * random.nextFloat();
        particle.posX = width * random.nextFloat();
        // The centre is set one scaled half size below the bottom edge, so the particle's top edge
        // starts at or below the view's bottom. The next line pushes it up to half a view height
        // lower still.
        particle.posY = height + halfSize * particle.scale;
        particle.posY += height / 2.0f * random.nextFloat();
        // Scale lies in [0.5, 0.7), and larger particles also rise faster. With maxSpeed 600,
        // scale 0.6 and a random value of 0.5, the speed is 600 × (0.3 + 0.5) × 0.6 = 288 px/s.
        particle.speed = maxSpeed * (0.5f * particle.scale + random.nextFloat()) * particle.scale;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        animator = new TimeAnimator();
        animator.setTimeListener(new TimeAnimator.TimeListener() {
            @Override
            public final void onTimeUpdate(final TimeAnimator animation, final long totalTime, final long deltaTime) {
                if (!isLaidOut()) {
                    return;
                }

                // deltaTime is milliseconds since the previous frame, so speed stays in pixels per
                // second at any frame rate; 16 ms at 288 px/s moves about 4.6 px.
                float dt = deltaTime / 1000.0f;

                final int width = AnimationObject.this.getWidth();
                final int height = AnimationObject.this.getHeight();

                for (Particle particle : particles) {
                    particle.posY -= particle.speed * dt;

                    // A particle is recycled only after its bottom edge (centre plus scaled half
                    // size) has passed above the top of the view, so it leaves fully before
                    // reappearing below.
                    if (particle.posY + halfSize * particle.scale < INITIAL_VALUE) {
                        resetParticle(particle, width, height);
                    }
                }

                invalidate();
            }
        });

        animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animator is cancelled and stripped of its listeners so no frame callback reaches a
        // detached view. A new animator is built on the next attach.
        animator.cancel();
        animator.setTimeListener(null);
        animator.removeAllListeners();
        animator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int height = getHeight();
        for (Particle particle : particles) {
            float radius = halfSize * particle.scale;
            // Particles wholly above or wholly below the view are skipped. Those still waiting
            // under the bottom edge after a reset fall in the second case.
            if (particle.posY + radius < INITIAL_VALUE) {
                continue;
            }

            if (particle.posY - radius > height) {
                continue;
            }

            // Save, translate and restore centre the drawable on the particle with bounds of plus
            // or minus the radius, and leave the canvas unchanged for the next particle.
            int saveCount = canvas.save();
            canvas.translate(particle.posX, particle.posY);

            int radiusInt = Math.round(radius);

            drawable.setBounds(-radiusInt, -radiusInt, radiusInt, radiusInt);
            drawable.draw(canvas);

            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldW, int oldH) {

        super.onSizeChanged(width, height, oldW, oldH);
        setLog("width : " + width);
        setLog("height : " + height);
        // Every size change replaces all ten particles with fresh ones placed below the new bottom
        // edge, so the motion restarts rather than being rescaled.
        for (int i = 0; i < particles.length; ++i) {
            Particle particle = new Particle();
            resetParticle(particle, width, height);
            particles[i] = particle;
        }
    }

    /**
     * The body is empty, so the width and height messages are not recorded anywhere.
     */
    private void setLog(String message) {
    }

    public static final class Particle {
        public float scale;
        public float posX;
        public float posY;
        public float speed;
    }

    public void setViewAnimation(int drawableRes) {
        drawable = ContextCompat.getDrawable(getContext(), drawableRes);
    }
}
