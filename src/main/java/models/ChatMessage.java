package models;

/**
 * One chat row. type 1 is sent, anything else received; a text of "picture" marks an image row.
 */
public final class ChatMessage {
    public String text;
    public String imagePath;
    public String avatarPath;
    public String senderName;
    public int type;

    /**
     * Text form: imagePath and senderName stay null.
     */
    public ChatMessage(String text, int type, String avatarPath) {
        this.text = text;
        this.type = type;
        this.avatarPath = avatarPath;
    }

    // The last argument only selects this picture form.
    public ChatMessage(String imagePath, int type, String avatarPath, int picture) {
        // Image rows are told apart by this text alone, so a text message reading "picture" looks
        // the same.
        this.text = "picture";
        this.imagePath = imagePath;
        this.type = type;
        this.avatarPath = avatarPath;
    }
}
