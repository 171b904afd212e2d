package models;

/**
 * A chat question and the contact's answer to it.
 */
public final class QuestionItem {
    public String question;
    public String text;

    public QuestionItem(String question, String text) {
        this.question = question;
        this.text = text;
    }
}
