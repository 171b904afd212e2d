package app.audio;

import ads.IronSourceAds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import audio.AudioSettings;

import cache.AdCacheLoader;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import contacts.ContactRepository;

import drm.DefaultSessionManager;
import drm.SessionManager;
import drm.SessionManagers;

import engine.BufferControl;
import engine.ControlSupplier;
import engine.EngineBuilder;
import engine.MediaEntry;
import engine.MediaInfo;
import engine.Playback;
import engine.PlaybackError;
import engine.PlaybackParams;
import engine.PlayerEngine;
import engine.SelectorSupplier;
import engine.TrackInfo;

import extraction.ExtractorAdapter;

import filtering.FilteringReader;
import filtering.TrackKey;

import java.util.List;
import java.util.Objects;

import javax.net.SocketFactory;

import manifest.ManifestReader;

import playlist.BasicParserFactory;
import playlist.FilteringParserFactory;
import playlist.ParserFactory;
import playlist.PlaylistTracker;

import segments.SegmentExtractorFactory;
import segments.SegmentSourceFactory;

import selection.SelectionParameters;
import selection.SelectionSettings;
import selection.TrackPicker;

import sources.BaseSource;
import sources.CompositeLoaderFactory;
import sources.ProgressiveSource;

import upstream.DefaultSource;
import upstream.HttpSource;
import upstream.ParsedLoad;
import upstream.RetryPolicy;
import upstream.Source;

import util.Checks;
import util.Platform;

import video.FrameSize;

/**
 * Binds a playback engine to the layout's player view, loads the clip chosen by app, and closes
 * the activity on any playback error.
 */
public final class VideoPlayerView {
    public final StyledPlayerView playerView;
    public final PlayerEngine exoPlayer;
    public final DefaultSource.Factory dataSourceFactory;

    public final AudioManager audioManager;

    public VideoPlayerView(final Activity activity, int app) {
        audioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);

        playerView = activity.findViewById(R.id.simpleExoPlayerView);
        playerView.requestFocus();
        // The controls stay hidden so the clip plays like a live call with no seek bar.
        playerView.setUseController(false);

        SelectionSettings.Builder drmSessionManagerProvider = new SelectionSettings.Builder();

        HttpSource.Factory httpDataSourceFactory = new HttpSource.Factory();
        // Lets HTTP redirects move between http and https when the video URL is fetched.
        httpDataSourceFactory.crossProtocolRedirects = true;
        // The user agent comes from the app_name string of another package's R class, not this
        // app's own R.
        httpDataSourceFactory.userAgent = activity.getString(com.wang.avi.R.string.app_name);
        dataSourceFactory = new DefaultSource.Factory(activity, httpDataSourceFactory);

        BufferControl bufferControl = new BufferControl();

        TrackPicker trackSelector = new TrackPicker(activity, drmSessionManagerProvider);
        // Each setter on the builder is only allowed before it is marked as built.
        EngineBuilder exoPlayerBuilder = new EngineBuilder(activity);
        // Each check fails once built is true, so every field must be assigned before built is set
        // below.
        Checks.checkState(!exoPlayerBuilder.built);
        exoPlayerBuilder.trackSelectorSupplier = new SelectorSupplier(trackSelector);
        Checks.checkState(!exoPlayerBuilder.built);
        exoPlayerBuilder.controlSupplier = new ControlSupplier(bufferControl);
        Checks.checkState(!exoPlayerBuilder.built);
        exoPlayerBuilder.built = true;

       // The engine reads the builder's selector and load-control suppliers, so it is created only
       // after the builder is marked built.
       exoPlayer = new PlayerEngine(exoPlayerBuilder);

        playerView.setPlayer(exoPlayer);
        playerView.setUseController(false);
        playerView.requestFocus();


        // When the video is ready, the waiting view is hidden and the stream starts at once;
        // otherwise the waiting view stays visible.
        if (ContactRepository.isVideoAvailable(app, activity)) {
            activity.findViewById(R.id.waitingView).setVisibility(View.GONE);
            exoPlayer.setMediaSource(buildMediaSource(Uri.parse(ContactRepository.getVideoUrl(app))));
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            // Only onStateChanged and onPlayerError do anything; every other callback is left
            // empty.
            exoPlayer.listeners.add(new Playback.Listener() {
                @Override
                public final void onVolumeChanged(float volume) {

                }

                @Override
                public final void onAudioSettingsChanged(AudioSettings audioSettings) {

                }

                @Override
                public final void onAdsChanged(IronSourceAds ironSourceAds) {

                }

                @Override
                public final void onCommandsChanged(Playback.Commands commands) {

                }

                @Override
                public final void onItemsChanged(List list) {

                }

                @Override
                public final void onSizeChanged(int width, int height) {

                }

                @Override
                public final void onFrameSizeChanged(FrameSize frameSize) {

                }

                @Override
                public final void onPlayerErrorChanged(PlaybackError error) {

                }

                @Override
                public final void onToggleChanged(boolean state) {

                }

                @Override
                public final void onEnabledChanged(boolean state) {

                }

                @Override
                public final void onStateChanged(int state) {
                    // State 3 keeps play-when-ready on; states 2 and 4 seek to position 0 of item
                    // index 5, which loops the clip when it ends or buffers.
                    switch (state) {
                        case 3:
                            exoPlayer.setPlayWhenReady(true);
                            break;

                        case 2:
                            exoPlayer.seekTo(5, 0L);
                            break;

                        case 4:
                            exoPlayer.seekTo(5, 0L);
                            break;
                    }   }

                @Override
                public final void onReadinessChanged(int reason, boolean ready) {

                }

                @Override
                public final void onEvents(Playback.Events events) {

                }

                @Override
                public final void onStatusEvent() {

                }

                @Override
                public final void onModeChanged(int mode) {


                }

                @Override
                public final void onMediaInfoChanged(MediaInfo mediaInfo) {

                }

                @Override
                public final void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public final void onRenderEvent() {

                }

                @Override
                public final void onTrackInfoChanged(TrackInfo trackInfo) {

                }

                @Override
                public final void onShuffleModeChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public final void onPlaybackEvent() {

                }

                @Override
                public final void onTimelineChanged(int timeline) {

                }

                @Override
                public final void onPlaybackParamsChanged(PlaybackParams params) {

                }

                @Override
                public final void onPlayerError(PlaybackError error) {
                    // Stops playback before finishing the activity so no more loading runs after
                    // the error toast.
                    exoPlayer.stop();
                    Toast.makeText(activity, "Failed to get video, try later !", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }

                @Override
                public final void onReasonReported(int reason) {

                }

                @Override
                public final void onDeviceStateChanged(int positionDiscontinuityReason, boolean enabled) {

                }

                @Override
                public final void onPositionJump(int reason, Playback.Position oldPosition, Playback.Position newPosition) {

                }

                @Override
                public final void onSelectionParametersChanged(SelectionParameters parameters) {

                }

                @Override
                public final void onMediaEntryChanged(MediaEntry timeline, int reason) {

                }
            });
        } else {
            activity.findViewById(R.id.waitingView).setVisibility(View.VISIBLE);
        }


        // Repeats the block above: if the check passes again, the media source is replaced,
        // prepared again, and a second listener is added.
        if (ContactRepository.isVideoAvailable(app, activity)) {
            activity.findViewById(R.id.waitingView).setVisibility(View.GONE);
            exoPlayer.setMediaSource(buildMediaSource(Uri.parse(ContactRepository.getVideoUrl(app))));
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.listeners.add(new Playback.Listener() {
                @Override
                public final void onVolumeChanged(float volume) {

                }

                @Override
                public final void onAudioSettingsChanged(AudioSettings audioSettings) {

                }

                @Override
                public final void onAdsChanged(IronSourceAds ironSourceAds) {

                }

                @Override
                public final void onCommandsChanged(Playback.Commands commands) {

                }

                @Override
                public final void onItemsChanged(List list) {

                }

                @Override
                public final void onSizeChanged(int width, int height) {

                }

                @Override
                public final void onFrameSizeChanged(FrameSize frameSize) {

                }

                @Override
                public final void onPlayerErrorChanged(PlaybackError error) {

                }

                @Override
                public final void onToggleChanged(boolean state) {

                }

                @Override
                public final void onEnabledChanged(boolean state) {

                }

                @Override
                public final void onStateChanged(int state) {
                    // Same mapping as the first listener: 3 resumes, while 2 and 4 seek to item 5
                    // at 0 ms.
                    switch (state) {
                        case 3:
                            exoPlayer.setPlayWhenReady(true);
                            break;

                        case 2:
                            exoPlayer.seekTo(5, 0L);
                            break;

                        case 4:
                            exoPlayer.seekTo(5, 0L);
                            break;
                    }   }

                @Override
                public final void onReadinessChanged(int reason, boolean ready) {

                }

                @Override
                public final void onEvents(Playback.Events events) {

                }

                @Override
                public final void onStatusEvent() {

                }

                @Override
                public final void onModeChanged(int mode) {


                }

                @Override
                public final void onMediaInfoChanged(MediaInfo mediaInfo) {

                }

                @Override
                public final void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public final void onRenderEvent() {

                }

                @Override
                public final void onTrackInfoChanged(TrackInfo trackInfo) {

                }

                @Override
                public final void onShuffleModeChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public final void onPlaybackEvent() {

                }

                @Override
                public final void onTimelineChanged(int timeline) {

                }

                @Override
                public final void onPlaybackParamsChanged(PlaybackParams params) {

                }

                @Override
                public final void onPlayerError(PlaybackError error) {
                    // With several listeners added, one error can run this stop, toast and finish
                    // more than once.
                    exoPlayer.stop();
                    Toast.makeText(activity, "Failed to get video, try later !", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }

                @Override
                public final void onReasonReported(int reason) {

                }

                @Override
                public final void onDeviceStateChanged(int positionDiscontinuityReason, boolean enabled) {

                }

                @Override
                public final void onPositionJump(int reason, Playback.Position oldPosition, Playback.Position newPosition) {

                }

                @Override
                public final void onSelectionParametersChanged(SelectionParameters parameters) {

                }

                @Override
                public final void onMediaEntryChanged(MediaEntry timeline, int reason) {

                }
            });
        } else {
            activity.findViewById(R.id.waitingView).setVisibility(View.VISIBLE);
        }



        // Runs with no availability check, so the source is set and prepared again and a third
        // listener is added whatever the result of the checks above.
        exoPlayer.setMediaSource(buildMediaSource(Uri.parse(ContactRepository.getVideoUrl(app))));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.listeners.add(new Playback.Listener() {
            @Override
            public final void onVolumeChanged(float volume) {

            }

            @Override
            public final void onAudioSettingsChanged(AudioSettings audioSettings) {

            }

            @Override
            public final void onAdsChanged(IronSourceAds ironSourceAds) {

            }

            @Override
            public final void onCommandsChanged(Playback.Commands commands) {

            }

            @Override
            public final void onItemsChanged(List list) {

            }

            @Override
            public final void onSizeChanged(int width, int height) {

            }

            @Override
            public final void onFrameSizeChanged(FrameSize frameSize) {

            }

            @Override
            public final void onPlayerErrorChanged(PlaybackError error) {

            }

            @Override
            public final void onToggleChanged(boolean state) {

            }

            @Override
            public final void onEnabledChanged(boolean state) {

            }

            @Override
            public final void onStateChanged(int state) {
                // Same state mapping as the listeners above.
                switch (state) {
                    case 3:
                        exoPlayer.setPlayWhenReady(true);
                        break;

                    case 2:
                        exoPlayer.seekTo(5, 0L);
                        break;

                    case 4:
                        exoPlayer.seekTo(5, 0L);
                        break;
                }   }

            @Override
            public final void onReadinessChanged(int reason, boolean ready) {

            }

            @Override
            public final void onEvents(Playback.Events events) {

            }

            @Override
            public final void onStatusEvent() {

            }

            @Override
            public final void onModeChanged(int mode) {

            }

            @Override
            public final void onMediaInfoChanged(MediaInfo mediaInfo) {

            }

            @Override
            public final void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public final void onRenderEvent() {

            }

            @Override
            public final void onTrackInfoChanged(TrackInfo trackInfo) {

            }

            @Override
            public final void onShuffleModeChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public final void onPlaybackEvent() {

            }

            @Override
            public final void onTimelineChanged(int timeline) {

            }

            @Override
            public final void onPlaybackParamsChanged(PlaybackParams params) {

            }

            @Override
            public final void onPlayerError(PlaybackError error) {
                // Ends the screen on any error, including when no video was available.
                exoPlayer.stop();
                Toast.makeText(activity, "Failed to get video, try later !", Toast.LENGTH_SHORT).show();
                activity.finish();
            }

            @Override
            public final void onReasonReported(int reason) {

            }

            @Override
            public final void onDeviceStateChanged(int positionDiscontinuityReason, boolean enabled) {

            }

            @Override
            public final void onPositionJump(int reason, Playback.Position oldPosition, Playback.Position newPosition) {

            }

            @Override
            public final void onSelectionParametersChanged(SelectionParameters parameters) {

            }

            @Override
            public final void onMediaEntryChanged(MediaEntry timeline, int reason) {

            }
        });
    }


    /**
     * Picks a source type from the URI; only DASH and HLS use dataSourceFactory, RTSP opens its
     * own channel.
     */
    @SuppressLint("SwitchIntDef")
    public final BaseSource buildMediaSource(Uri videoUri) {
        // Parsing the string form of the same Uri gives an equal Uri, which is used for the DASH,
        // HLS and progressive entry.
        Uri uri = Uri.parse(String.valueOf(videoUri));

        MediaEntry empty = MediaEntry.EMPTY;
        MediaEntry.Builder entryBuilder = new MediaEntry.Builder();
        entryBuilder.uri = uri;
        MediaEntry mediaItem = entryBuilder.build();

        int type = Platform.inferContentType(videoUri);
        DefaultSource.Factory sourceFactory = this.dataSourceFactory;
        MediaEntry.LocalConfig localConfig = mediaItem.localConfig;
        // 0: DASH, 2: HLS, 3: RTSP, everything else is played as a progressive stream
        switch (type) {
            case 0: {
                DashMediaSource.Factory dashMediaSourceFactory =
                        new DashMediaSource.Factory(sourceFactory);
                // Built from a plain URI, the entry's local config must exist; requireNonNull
                // fails fast if it does not.
                Objects.requireNonNull(localConfig);
                ManifestReader manifestReader = new ManifestReader();
                List streamKeys = localConfig.streamKeys;
                // A non-empty list of stream keys wraps the manifest parser so only those tracks
                // are kept; an empty list uses the parser as it is.
                ParsedLoad.Parser manifestParser = !streamKeys.isEmpty() ? new FilteringReader<>(manifestReader, streamKeys) : manifestReader;
                Source.Factory manifestSourceFactory = dashMediaSourceFactory.if_;
                com.google.android.exoplayer2.source.dash.fK.fK_2 chunkSourceFactory = dashMediaSourceFactory.do_;
                CompositeLoaderFactory loaderFactory = dashMediaSourceFactory.new_;
                SessionManager sessionManager = dashMediaSourceFactory.for_.get(mediaItem);
                RetryPolicy retryPolicy = dashMediaSourceFactory.try_;
                long liveOffset = dashMediaSourceFactory.case_;
                long liveStartPosition = dashMediaSourceFactory.else_;
                return new DashMediaSource(mediaItem, manifestSourceFactory, manifestParser, chunkSourceFactory, loaderFactory, sessionManager, retryPolicy, liveOffset, liveStartPosition);
            }
            case 3: {
                RtspMediaSource.Factory rtspMediaSourceFactory = new RtspMediaSource.Factory();
                MediaEntry.Builder rtspEntryBuilder = new MediaEntry.Builder();
                // RTSP builds a separate entry from the original Uri instead of using mediaItem.
                rtspEntryBuilder.uri = videoUri;
                MediaEntry rtspItem = rtspEntryBuilder.build();
                Objects.requireNonNull(rtspItem.localConfig);
                long timeoutMs = rtspMediaSourceFactory.do_;
                // The channel factory takes the RTSP factory's timeout in milliseconds.
                com.google.android.exoplayer2.source.rtsp.go channelFactory = new com.google.android.exoplayer2.source.rtsp.go(timeoutMs);
                String userAgent = rtspMediaSourceFactory.if_;
                SocketFactory socketFactory = rtspMediaSourceFactory.for_;
                return new RtspMediaSource(rtspItem, channelFactory, userAgent, socketFactory);
            }
            case 2: {
                HlsMediaSource.Factory hlsMediaSourceFactory = new HlsMediaSource.Factory(sourceFactory);
                // Turned on before its value is read back at line 819, so the HLS source gets true
                // for chunkless preparation.
                hlsMediaSourceFactory.goto_ = true;
                Objects.requireNonNull(localConfig);
                BasicParserFactory baseParserFactory = hlsMediaSourceFactory.for_;
                List<TrackKey> streamKeys = localConfig.streamKeys;
                // As with DASH, stream keys filter playlist parsing only when the list is not
                // empty.
                ParserFactory parserFactory = !streamKeys.isEmpty() ? new FilteringParserFactory(baseParserFactory, streamKeys) : baseParserFactory;
                SegmentSourceFactory segmentSourceFactory = hlsMediaSourceFactory.do_;
                SegmentExtractorFactory extractorFactory = hlsMediaSourceFactory.if_;
                CompositeLoaderFactory loaderFactory = hlsMediaSourceFactory.try_;
                SessionManager sessionManager = hlsMediaSourceFactory.case_.get(mediaItem);
                RetryPolicy retryPolicy = hlsMediaSourceFactory.else_;
                Objects.requireNonNull(hlsMediaSourceFactory.new_);
                Object trackerDefault = PlaylistTracker.DEFAULT;
                SegmentSourceFactory trackerSourceFactory = hlsMediaSourceFactory.do_;
                // The playlist tracker uses the same segment data source, retry policy and parser
                // factory as the media source.
                PlaylistTracker playlistTracker = new PlaylistTracker(trackerSourceFactory, retryPolicy, parserFactory);
                long elapsedOffsetMs = hlsMediaSourceFactory.break_;
                boolean chunklessPreparation = hlsMediaSourceFactory.goto_;
                int metadataType = hlsMediaSourceFactory.this_;
                return new HlsMediaSource(mediaItem, segmentSourceFactory, extractorFactory, loaderFactory, sessionManager, retryPolicy, playlistTracker, elapsedOffsetMs, chunklessPreparation, metadataType);
            }
            default: {
                ExtractorAdapter extractorAdapter = new ExtractorAdapter(new AdCacheLoader());
                // The lock is a fresh local object, so the block below never guards against any
                // other thread.
                Object lock = new Object();
                RetryPolicy retryPolicy = new RetryPolicy();
                Objects.requireNonNull(localConfig);
                MediaEntry.DrmConfig drmConfig = mediaItem.localConfig.drmConfig;
                SessionManager sessionManager;
                // DRM sessions are created only when the entry has a DRM config and the SDK is 18
                // or higher; otherwise no session manager is used.
                if (drmConfig != null && Platform.SDK_INT >= 18) {
                    synchronized (lock) {
                        DefaultSessionManager drmSessionManager = null;
                        if (!Platform.areEqual(drmConfig, null)) {
                            drmSessionManager = SessionManagers.create(drmConfig);
                        }
                        // Fails if no DRM session manager was created for a config that is not
                        // null.
                        Objects.requireNonNull(drmSessionManager);
                        sessionManager = drmSessionManager;
                    }
                } else {
                    sessionManager = SessionManager.NONE;
                }
                // 1 MiB between loading checks
                return new ProgressiveSource(mediaItem, sourceFactory, extractorAdapter, sessionManager, retryPolicy, 1048576);
            }
        }
    }

    /**
     * Static, so the value is shared by every instance and lasts as long as the process.
     */
    public static long lastPositionMs;
}
