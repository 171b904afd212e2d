package models;

/**
 * A chat question and the contact's answer to it.
 */
public final class QuestionItem {
    public String question;
    public String answer;

    /**
     * Both strings are kept as given; nothing checks them for null.
     */
    public QuestionItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
