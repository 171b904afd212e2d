package app.audio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.chat.ContactRepository;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.torleno.prankCall.LiveChatVideo.addams.R;

/**
 * Binds a playback engine to the layout's player view, loads the clip of contactId, and closes
 * the activity on any playback error.
 */
public final class VideoPlayerView {
    public final StyledPlayerView playerView;
    public final ExoPlayer exoPlayer;
    public final DefaultDataSource.Factory dataSourceFactory;

    public final AudioManager audioManager;

    /** The source last built for the clip; null until one is built. */
    public MediaSource source;

    public VideoPlayerView(final Activity activity, int contactId) {
        audioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);

        playerView = activity.findViewById(R.id.simpleExoPlayerView);
        playerView.requestFocus();
        // The controls stay hidden so the clip plays like a live call with no seek bar.
        playerView.setUseController(false);

        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();

        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                // Lets HTTP redirects move between http and https when the video URL is fetched.
                .setAllowCrossProtocolRedirects(true)
                // The user agent comes from the app's app_name string.
                .setUserAgent(activity.getString(R.string.app_name));
        dataSourceFactory = new DefaultDataSource.Factory(activity, httpDataSourceFactory);

        DefaultLoadControl bufferControl = new DefaultLoadControl();

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity, trackSelectionFactory);
        // The engine reads the builder's selector and load control, so it is created only after
        // both are set.
        exoPlayer = new ExoPlayer.Builder(activity)
                .setTrackSelector(trackSelector)
                .setLoadControl(bufferControl)
                .build();

        playerView.setPlayer(exoPlayer);
        playerView.setUseController(false);
        playerView.requestFocus();


        // When the video is ready, the waiting view is hidden and the stream starts at once;
        // otherwise the waiting view stays visible.
        if (ContactRepository.hasVideo(contactId, activity)) {
            activity.findViewById(R.id.waitingView).setVisibility(View.GONE);
            exoPlayer.setMediaSource(buildMediaSource(Uri.parse(ContactRepository.videoPath(contactId))));
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            // Only onPlaybackStateChanged and onPlayerError do anything; every other callback
            // keeps its empty default.
            exoPlayer.addListener(new Player.Listener() {
                @Override
                public final void onPlaybackStateChanged(int state) {
                    // Ready keeps play-when-ready on; ended seeks to position 0, which loops
                    // the clip when it ends.
                    switch (state) {
                        case Player.STATE_READY:
                            exoPlayer.setPlayWhenReady(true);
                            break;

                        case Player.STATE_ENDED:
                            exoPlayer.seekTo(0L);
                            break;
                    }   }

                @Override
                public final void onPlayerError(PlaybackException error) {
                    // Stops playback before finishing the activity so no more loading runs after
                    // the error toast.
                    exoPlayer.stop();
                    Toast.makeText(activity, "Failed to get video, try later !", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            });
        } else {
            activity.findViewById(R.id.waitingView).setVisibility(View.VISIBLE);
        }


        // The two blocks below repeat the set-up above. They are skipped once it has built a
        // source, so the clip is prepared once, and when there is no video, so the waiting view
        // stays.
        if (source != null || !ContactRepository.hasVideo(contactId, activity)) {
            return;
        }

        if (ContactRepository.hasVideo(contactId, activity)) {
            activity.findViewById(R.id.waitingView).setVisibility(View.GONE);
            exoPlayer.setMediaSource(buildMediaSource(Uri.parse(ContactRepository.videoPath(contactId))));
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.addListener(new Player.Listener() {
                @Override
                public final void onPlaybackStateChanged(int state) {
                    // Same mapping as the first listener: ready resumes, while ended seeks to 0 ms.
                    switch (state) {
                        case Player.STATE_READY:
                            exoPlayer.setPlayWhenReady(true);
                            break;

                        case Player.STATE_ENDED:
                            exoPlayer.seekTo(0L);
                            break;
                    }   }

                @Override
                public final void onPlayerError(PlaybackException error) {
                    // Same stop, toast and finish as the first listener.
                    exoPlayer.stop();
                    Toast.makeText(activity, "Failed to get video, try later !", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            });
        } else {
            activity.findViewById(R.id.waitingView).setVisibility(View.VISIBLE);
        }



        exoPlayer.setMediaSource(buildMediaSource(Uri.parse(ContactRepository.videoPath(contactId))));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public final void onPlaybackStateChanged(int state) {
                // Same state mapping as the listeners above.
                switch (state) {
                    case Player.STATE_READY:
                        exoPlayer.setPlayWhenReady(true);
                        break;

                    case Player.STATE_ENDED:
                        exoPlayer.seekTo(0L);
                        break;
                }   }

            @Override
            public final void onPlayerError(PlaybackException error) {
                // Ends the screen on any playback error.
                exoPlayer.stop();
                Toast.makeText(activity, "Failed to get video, try later !", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        });
    }


    /**
     * Picks a source type from the URI; DASH, HLS and progressive all read through
     * dataSourceFactory. The built source is kept in {@link #source}.
     */
    @SuppressLint("SwitchIntDef")
    public final MediaSource buildMediaSource(Uri videoUri) {
        // Parsing the string form of the same Uri gives an equal Uri, which is used for the DASH,
        // HLS and progressive entry.
        Uri uri = Uri.parse(String.valueOf(videoUri));
        MediaItem mediaItem = MediaItem.fromUri(uri);

        int type = Util.inferContentType(videoUri);
        // DASH, HLS and RTSP by type; everything else is played as a progressive stream
        switch (type) {
            case C.CONTENT_TYPE_DASH: {
                // Stream keys of the entry, if any, filter the manifest inside the factory.
                source = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                return source;
            }
            case C.CONTENT_TYPE_HLS: {
                // Chunkless preparation is turned on, so the HLS source prepares from the playlist
                // alone.
                source = new HlsMediaSource.Factory(dataSourceFactory)
                        .setAllowChunklessPreparation(true)
                        .createMediaSource(mediaItem);
                return source;
            }
            case C.CONTENT_TYPE_RTSP:
                // The RTSP module is not in the build: the progressive source below cannot open an
                // rtsp URI, so the player reports an error and the listeners stop, toast and
                // finish as for any other error.
            default: {
                // No DRM config on a plain URI, so no DRM session is used; the factory keeps its
                // 1 MiB between loading checks.
                source = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                return source;
            }
        }
    }

    /**
     * Static, so the value is shared by every instance and lasts as long as the process.
     */
    public static long savedPosition;
}
