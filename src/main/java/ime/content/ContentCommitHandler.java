package ime.content;

/**
 * Handles content an input method commits; ContentCommitConnection offers it first.
 */
public interface ContentCommitHandler {
}
