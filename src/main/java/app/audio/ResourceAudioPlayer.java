/*
 * Wraps one MediaPlayer made from a raw resource id. The two-argument constructor sets it to loop,
 * and the three-argument one sets it to play once at half volume. play and pause act only when the
 * playing state calls for it. Setup failures are caught, so player can stay null, and play and
 * pause then swallow the resulting exception.
 */
package app.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

public final class ResourceAudioPlayer {


    public MediaPlayer player;

    public ResourceAudioPlayer(final Context context, final int audioResource) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // MediaPlayer.create returns an already prepared player, so play can start it with no
            // prepare call; if creation fails it returns null, and the next line's exception is
            // caught below.
            player = MediaPlayer.create(context, audioResource);
            player.setLooping(true);
            try {
                // The deprecated call may throw, so it is guarded on its own so the attributes are
                // still set.
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } catch (Exception e) {
                e.printStackTrace();
            }
            player.setVolume(100.0F, 100.0F);
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The third argument only selects this non-looping variant.
    public ResourceAudioPlayer(final Context context, final int audioResource, int nonLooping) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            player = MediaPlayer.create(context, audioResource);
            player.setLooping(false);
            // Half volume, on the 0.0 to 1.0 scale.
            player.setVolume(0.5F, 0.5F);
            try {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } catch (Exception e) {
                e.printStackTrace();
            }
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void play() {
        try {
            // Starts only when not already playing; any exception, such as from a null player, is
            // swallowed.
            if (!this.player.isPlaying()) {
                this.player.start();
            }
        } catch (Exception e) {
        }
    }

    public final void pause() {
        try {
            // Pauses only while playing, so calling it on an idle or finished player does nothing.
            if (this.player.isPlaying()) {
                this.player.pause();
            }
        } catch (Exception e) {
        }
    }
}
