package app.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import app.chat.ContactRepository;

import java.io.IOException;

/**
 * Wraps one looping MediaPlayer fed from an asset file chosen by contact index; the caller owns
 * both public fields and must release them.
 */
public final class AssetAudioPlayer {


    public MediaPlayer player;
    public AssetFileDescriptor assetDescriptor;

    public AssetAudioPlayer(final Context context, int contactId) {

        try {

            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

            player = new MediaPlayer();

            player.setScreenOnWhilePlaying(false);
            try {
                // The call is deprecated, so a failure here is only logged and setup continues.
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // MediaPlayer volumes are scalars from 0.0 to 1.0, so 80.0F is above that range.
            player.setVolume(80.0F, 80.0F);
            player.setLooping(true);
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());


            String assetPath = ContactRepository.audioPath(contactId);
            try {
                // If openFd fails, assetDescriptor stays null and the next step throws; the outer
                // catch then swallows it, leaving an unprepared player.
                assetDescriptor = context.getResources().getAssets().openFd(assetPath);
            } catch (IOException e) {
            }

            try {
                player.setDataSource(assetDescriptor.getFileDescriptor(), assetDescriptor.getStartOffset(), assetDescriptor.getLength());
            } catch (IOException e) {
            }

            try {
                // Synchronous prepare blocks the calling thread until the asset is decoded enough
                // to start.
                player.prepare();
            } catch (IOException e) {
            }

        } catch (Exception e) {
        }
    }
}
