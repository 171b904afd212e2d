/*
 * Renders a chat as a list of ChatMessage items in two row kinds: type 1 becomes a sent bubble,
 * and any other type becomes a received bubble with an avatar and an optional sender name. A row
 * whose text equals "picture" in any case shows an image instead of text. Tapping that image opens
 * a full-screen viewer dialog, and a runnable posted 6 seconds after binding shows the image and
 * hides the loading view. Text rows bounce the first time their position is reached.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all key on the same type value, so a
 * holder's class matches its message.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.chat.ContactRepository;
import holders.ReceivedViewHolder;
import holders.SentViewHolder;
import models.ChatMessage;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies resources, the layout inflater and the Glide context for every row and for the
     * viewer dialog.
     */
    public final Activity activity;
    /**
     * Raw list of ChatMessage, cast on each read; this class adds to it only through addMessage.
     */
    public final ArrayList messages;
    /**
     * Created only by the one-argument constructor. When it is null, the delayed picture reveal in
     * onBindViewHolder goes to its catch branch, which shows the picture at once.
     */
    public Handler handler;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Holds the most recent image dialog; each showImageDialog call replaces it.
     */
    public AlertDialog dialog;
    /**
     * Only the two-argument constructor sets this, and it makes received rows show the sender
     * name.
     */
    public boolean showReceiverText;

    /**
     * Turns on sender names for received rows; unlike the other constructor, it creates no
     * Handler.
     */
    public ChatAdapter(Activity activity, int index) {
        this.activity = activity;
        this.showReceiverText = true;
        messages = new ArrayList<>();
    }

    public ChatAdapter(Activity activity) {
        this.activity = activity;
        messages = new ArrayList<>();
        handler = new Handler();
    }

    /**
     * When isFullPath is false, imagePath is taken relative to ContactRepository.contactsPath.
     */
    public static void showImageDialog(ChatAdapter adapter, String imagePath, boolean isFullPath) {
        Activity activity = adapter.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FullView);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_viewer, null);
        // Not cancelable, so a back press or an outside touch won't close it; the close view's
        // listener, which is given the adapter, is the only hook left.
        builder.setView(view).setCancelable(false);
        // Stored on the adapter so that ImageDialogCloseListener can reach this dialog through the
        // adapter it receives.
        adapter.dialog = builder.create();
        ImageView viewer = view.findViewById(R.id.viewer);
        Glide.with(activity.getApplicationContext()).load(imagePath).into(viewer);
        // Sent pictures are passed as full paths (true). Received pictures are passed as names
        // under ContactRepository.contactsPath (false), which matches how onBindViewHolder loads
        // each kind.
        if (isFullPath) {
            if (imagePath != null) {
                Glide.with(activity.getApplicationContext()).load(imagePath).into(viewer);
            }
        } else if (imagePath != null) {
            // received pictures are stored relative to the repository's image base
            Glide.with(activity.getApplicationContext()).load(ContactRepository.contactsPath + imagePath).into(viewer);
        }
        adapter.dialog.show();
        view.findViewById(R.id.close).setOnClickListener(new ImageDialogCloseListener(adapter));
    }

    /**
     * Uses the bounce animation resource but swaps its interpolator for
     * DampedOscillationInterpolator, so the motion follows that curve.
     */
    public void animateLayout(RelativeLayout layout) {
        Animation anim = AnimationUtils.loadAnimation(activity.getApplication(), R.anim.bounce);
        anim.setInterpolator(new DampedOscillationInterpolator());
        layout.startAnimation(anim);
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here reaches onCreateViewHolder as viewType, where 1 selects the sent
        // layout and anything else selects the received one.
        return ((ChatMessage) messages.get(position)).type;
    }

    public void addMessage(ChatMessage message) {
        messages.add(message);
        // Rebinds every visible row. Because the time text is computed at bind time, all shown
        // times reset to the current clock after each add.
        notifyDataSetChanged();
    }

    /**
     * Paints a rounded rectangle (shape 0 is RECTANGLE) with a 50 px radius on all four corners,
     * given as x and y pairs. Style 1 uses the app gradient color and style 2 the receiver color;
     * any other value leaves the background as it was.
     */
    public void styleReceiverBubble(RelativeLayout bubble, int style) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(0);
        Context ctx = activity;

        switch (style) {
            case 1:
                shape.setColor(ctx.getResources().getColor(R.color.color_app_gradient_2));
                shape.setCornerRadii(new float[]{50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f});
                bubble.setBackground(shape);
                break;
            case 2:
                shape.setColor(ctx.getResources().getColor(R.color.chat_color_sp_receiver));
                shape.setCornerRadii(new float[]{50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f});
                bubble.setBackground(shape);
                break;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "RecyclerView"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ChatMessage message = (ChatMessage) messages.get(position);
        // Shows the current clock time at bind, in short style (3 is DateFormat.SHORT), not a time
        // stored on the message.
        String time = DateFormat.getTimeInstance(3).format(new Date());

        if (message.type == 1) {
            SentViewHolder sentHolder = (SentViewHolder) holder;

            // The literal "picture", compared without case, marks an image message; its picture
            // comes from imagePath, not from the text.
            if (message.text.equalsIgnoreCase("picture")) {
                sentHolder.textMessage.setVisibility(View.GONE);
                sentHolder.pictureLayout.setVisibility(View.VISIBLE);
                sentHolder.loadingView.setVisibility(View.VISIBLE);
                try {
                    // The image is revealed 6000 ms later. If posting throws, for example when
                    // handler is null, the catch shows the picture and hides the loader at once.
                    handler.postDelayed(new SentPictureRunnable(sentHolder), 6000L);
                } catch (Exception e) {
                    e.printStackTrace();
                    sentHolder.pictureView.setVisibility(View.VISIBLE);
                    sentHolder.loadingView.setVisibility(View.GONE);
                }
                // Sent picture bubbles take styleSenderBubble style 1, while sent text bubbles
                // below take styleReceiverBubble style 1.
                styleSenderBubble(sentHolder.bubbleLayout, 1);
                int timeColor = activity.getResources().getColor(R.color.chat_color_sp_send_receiver_pic_time);
                sentHolder.timeText.setTextColor(timeColor);
                // Sent images load from imagePath exactly as stored, with no base path added.
                Glide.with(activity.getApplication()).load(message.imagePath).into(sentHolder.pictureView);
                sentHolder.pictureView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        String imagePath = message.imagePath;
                        showImageDialog(ChatAdapter.this, imagePath, true);
                    }
                });
            } else {
                sentHolder.textMessage.setText(message.text);
                sentHolder.textMessage.setVisibility(View.VISIBLE);
                sentHolder.pictureLayout.setVisibility(View.GONE);
                sentHolder.loadingView.setVisibility(View.GONE);
                sentHolder.textMessage.setTextColor(activity.getResources().getColor(R.color.chat_color_text_sent));
                styleReceiverBubble(sentHolder.bubbleLayout, 1);
                // Animates only positions beyond the highest animated so far. After positions 0 to
                // 4 bind, lastAnimatedPosition is 4, so scrolling back to 2 does not bounce again,
                // while a new position 5 does.
                if (position > lastAnimatedPosition) {
                    animateLayout(sentHolder.bubbleLayout);
                    lastAnimatedPosition = position;
                }
            }
            sentHolder.timeText.setText(time);
        } else {
            ReceivedViewHolder receivedHolder = (ReceivedViewHolder) holder;

            // When this is false, the name view's visibility is left as the layout or an earlier
            // bind set it.
            if (showReceiverText) {
                ChatMessage receivedMsg = (ChatMessage) messages.get(position);
                receivedHolder.nameText.setText(receivedMsg.senderName);
                receivedHolder.nameText.setVisibility(View.VISIBLE);
                receivedHolder.nameText.setTextColor(activity.getResources().getColor(R.color.white));
            }

            receivedHolder.avatarView.setVisibility(View.VISIBLE);
            Glide.with(activity.getApplicationContext()).load(((ChatMessage) messages.get(position)).avatarPath).into(receivedHolder.avatarView);

            if (message.text.equalsIgnoreCase("picture")) {
                receivedHolder.pictureView.setVisibility(View.VISIBLE);
                receivedHolder.pictureOverlay.setVisibility(View.VISIBLE);
                receivedHolder.messageText.setVisibility(View.GONE);
                styleSenderBubble(receivedHolder.bubbleLayout, 2);
                int timeColor = activity.getResources().getColor(R.color.chat_color_sp_send_receiver_pic_time);
                receivedHolder.timeText.setTextColor(timeColor);
                // Received images are names relative to ContactRepository.contactsPath, so the
                // base is prefixed here and again in the viewer dialog.
                Glide.with(activity.getApplicationContext()).load(ContactRepository.contactsPath + message.imagePath).into(receivedHolder.pictureView);
                try {
                    // Same 6000 ms reveal as for sent pictures; here the picture view is already
                    // visible, and the runnable hides the loading view.
                    handler.postDelayed(new ReceivePictureRunnable(receivedHolder), 6000L);
                } catch (Exception e) {
                    e.printStackTrace();
                    receivedHolder.pictureView.setVisibility(View.VISIBLE);
                    receivedHolder.loadingView.setVisibility(View.GONE);
                }
                receivedHolder.pictureView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        String path = message.imagePath;
                        showImageDialog(ChatAdapter.this, path, false);
                    }
                });
            } else {
                receivedHolder.messageText.setText(message.text);
                receivedHolder.messageText.setVisibility(View.VISIBLE);
                receivedHolder.messageText.setTextColor(activity.getResources().getColor(R.color.chat_color_text_receive));
                receivedHolder.pictureOverlay.setVisibility(View.GONE);
                receivedHolder.pictureView.setVisibility(View.GONE);
                styleReceiverBubble(receivedHolder.bubbleLayout, 2);
                // Uses the same first-bind bounce rule as sent text rows and shares the one
                // lastAnimatedPosition counter with them.
                if (position > lastAnimatedPosition) {
                    animateLayout(receivedHolder.bubbleLayout);
                    lastAnimatedPosition = position;
                }
            }
            receivedHolder.timeText.setText(time);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Must agree with getItemViewType: only 1 inflates the sent layout, and every other type
        // gets the received layout and holder.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sent_recycler, parent, false);
            return new SentViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_recycler, parent, false);
        return new ReceivedViewHolder(view);
    }

    /**
     * Both styles 1 and 2 paint the same picture color on a 50 px rounded rectangle; any other
     * value leaves the background unchanged.
     */
    public void styleSenderBubble(RelativeLayout bubble, int style) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(0);
        Context ctx = activity;

        switch (style) {
            case 1:
                shape.setColor(ctx.getResources().getColor(R.color.chat_color_sp_send_receiver_pic));
                shape.setCornerRadii(new float[]{50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f});
                bubble.setBackground(shape);
                break;
            case 2:
                shape.setColor(ctx.getResources().getColor(R.color.chat_color_sp_send_receiver_pic));
                shape.setCornerRadii(new float[]{50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f});
                bubble.setBackground(shape);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public long getItemId(int position) {
        // Keeps the base adapter's item id and adds no stable ids.
        return super.getItemId(position);
    }
}
