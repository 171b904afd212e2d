/*
 * Wraps a piece of text so it displays with its own direction inside a surrounding left-to-right
 * or right-to-left context. wrapText asks a TextDirectionOption whether the text is right-to-left.
 * It may put a mark before the text, encloses the text in an opening and closing char when its
 * direction differs from the context, and puts a mark after it. The marks depend on
 * getEntryDirection and getExitDirection, which scan from the start or from the end through a
 * BidiTextState cursor that yields one directionality per code point.
 */
package bidi;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {

    public static final BidiFormatter LTR_FORMATTER;
    public static final BidiFormatter RTL_FORMATTER;

    public static final String LRM_STRING = Character.toString((char) 8206);
    public static final String RLM_STRING = Character.toString((char) 8207);
    public final TextDirectionOption directionHeuristic;
    /**
     * Bit value 2 turns on the leading mark in wrapText; the trailing mark is added whatever this
     * holds.
     */
    public final int flags;
    public final boolean isRtlContext;

    public BidiFormatter(boolean rtlContext, int flags, TextDirectionHeuristics.DirectionHeuristic heuristic) {
        isRtlContext = rtlContext;
        this.flags = flags;
        directionHeuristic = heuristic;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when unknown.
    public static int getEntryDirection(CharSequence str) {
        // Scans forward from the start. A strong char at level 0 decides at once. Any other
        // non-boundary char inside an embedding records that level and ends the loop, while
        // neutral chars at level 0 are skipped. An empty string or "123" ends with the level still
        // 0, so 0 is returned.
        BidiTextState state = new BidiTextState(str);
        state.setPos(0);
        int result = 0;
        int embeddingLevel = 0;
        int embeddingLevelDir = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        while (state.getPos() < state.getLength() && firstNonEmptyEmbeddingLevel == 0) {
            switch (state.dirType()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    embeddingLevel++;
                    embeddingLevelDir = -1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    embeddingLevel++;
                    embeddingLevelDir = 1;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    embeddingLevel--;
                    embeddingLevelDir = 0;
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                default:
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
            }
        }
        if (firstNonEmptyEmbeddingLevel == 0)
            return result;
        // If no pop followed the last opening, that opening's direction is returned: an RTL
        // embedding char then 'a' gives level 1, direction 1, result 1.
        if (embeddingLevelDir != 0)
            return embeddingLevelDir;
        // After a pop, the scan walks back from where it stopped, with pops raising the level and
        // openings lowering it, until it meets an opening at the recorded level. For LTR
        // embedding, RTL embedding, pop, 'a', the forward level ends at 1. Walking back, the pop
        // makes it 2, the RTL opening drops it to 1, and the LTR opening matches 1, so -1 is
        // returned.
        while (state.getPos() > 0) {
            switch (state.previousDirectionality()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        result = -1;
                        return result;
                    }
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        result = 1;
                        return result;
                    }
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    embeddingLevel++;
                    break;
                default:
                    continue;
            }
        }
        return result;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when unknown.
    public static int getExitDirection(CharSequence str) {
        BidiTextState state = new BidiTextState(str);
        // Walks backward from the end, so pops raise the level and openings lower it. "abc"
        // returns -1 from 'c', and an empty or all-digit string returns 0.
        state.setPos(state.getLength());
        int result = 0;
        int embeddingLevel = 0;
        int lastNonEmptyEmbeddingLevel = 0;
        while(state.getPos() > 0) {
            switch (state.previousDirectionality()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    // An opening at the recorded level encloses the last content and gives the
                    // answer. For 'a', RTL embedding, 'b', pop, the pop sets level 1, 'b' records
                    // 1 and the opening returns 1. Both values start at 0, so an opening met
                    // before any content also returns here.
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    embeddingLevel++;
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                default:
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return result;
    }

    /**
     * Returns null for null input. option must be a TextDirectionHeuristics.HeuristicBase, or the
     * cast throws ClassCastException.
     */
    public SpannableStringBuilder wrapText(CharSequence str, TextDirectionOption option) {
        if (str == null) {
            return null;
        }
        int length = str.length();
        boolean isRtlText = ((TextDirectionHeuristics.HeuristicBase) option).isRtlText(str, length);
        SpannableStringBuilder result = new SpannableStringBuilder();
        boolean addLeadingMark;
        if ((flags & 2) != 0) {
            addLeadingMark = true;
        } else {
            addLeadingMark = false;
        }
        String mark = "";
        if (addLeadingMark) {
            // FORCE_RTL and FORCE_LTR have no scan and answer with their default, so isRtl always
            // equals isRtlText.
            boolean isRtl = (isRtlText ? TextDirectionHeuristics.FORCE_RTL : TextDirectionHeuristics.FORCE_LTR).isRtlText(str, str.length());
            // In a left-to-right context, LRM_STRING goes first when the text or its entry
            // direction is right-to-left. In a right-to-left context, RLM_STRING goes first in the
            // opposite case. Otherwise the empty mark adds nothing.
            if (!isRtlContext && (isRtl || getEntryDirection(str) == 1)) {
                mark = LRM_STRING;
            } else if (isRtlContext && (!isRtl || getEntryDirection(str) == -1)) {
                mark = RLM_STRING;
            }
            result.append(mark);
        }
        // Text matching the context is appended unchanged; otherwise it sits between an opening
        // char picked by its direction and a closing char.
        if (isRtlText != isRtlContext) {
            if (isRtlText) {
                result.append((char) 8235);
            } else {
                result.append((char) 8234);
            }
            result.append(str);
            result.append((char) 8236);
        } else {
            result.append(str);
        }
        // The trailing mark follows the same rule but uses the exit direction.
        mark = "";
        boolean isRtl = (isRtlText ? TextDirectionHeuristics.FORCE_RTL : TextDirectionHeuristics.FORCE_LTR).isRtlText(str, str.length());
        if (!isRtlContext && (isRtl || getExitDirection(str) == 1)) {
            mark = LRM_STRING;
        } else if (isRtlContext && (!isRtl || getExitDirection(str) == -1)) {
            mark = RLM_STRING;
        }
        result.append(mark);
        return result;
    }

    /**
     * Cursor that returns one directionality per code point, stepping forward with dirType or
     * backward with previousDirectionality. pos must stay between 0 and length, or charAt throws.
     */
    public static final class BidiTextState {
        /**
         * Directionality of each char below 1792, filled once by the static block so common chars
         * skip the lookup.
         */
        public static final byte[] DIR_TYPE_CACHE = new byte[1792];

        public final CharSequence text;
        public final int length;
        public int pos;
        public char lastChar;

        public BidiTextState(CharSequence text) {
            this.text = text;
            length = text.length();
        }

        static {
            for (int i = 0; i < 1792; ++i) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public int getPos() {
            return this.pos;
        }

        public int getLength() {
            return this.length;
        }

        public byte dirType() {
            lastChar = text.charAt(pos);
            // A high surrogate is read together with the char after it as one code point, and pos
            // moves past both; an unpaired one moves pos by one.
            if (Character.isHighSurrogate(lastChar)) {
                int codePoint = Character.codePointAt(text, pos);
                pos += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            ++pos;
            return lastChar < 1792 ? DIR_TYPE_CACHE[lastChar] : Character.getDirectionality(lastChar);
        }

        public byte previousDirectionality() {
            lastChar = text.charAt(pos - 1);
            // Mirror of dirType: a low surrogate preceded by a high one steps back over both.
            if (Character.isLowSurrogate(lastChar)) {
                int codePoint = Character.codePointBefore(text, pos);
                pos -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            --pos;
            return lastChar < 1792 ? DIR_TYPE_CACHE[lastChar] : Character.getDirectionality(lastChar);
        }
    }

    static {
        // Both formatters use flags 2 and the LTR heuristic and differ only in context. LRM_STRING
        // and RLM_STRING are already set here because static initialisers run in textual order.
        TextDirectionHeuristics.DirectionHeuristic heuristic = TextDirectionHeuristics.LTR;
        LTR_FORMATTER = new BidiFormatter(false, 2, heuristic);
        RTL_FORMATTER = new BidiFormatter(true, 2, heuristic);
    }
}
