/*
 * Decides whether text is right-to-left. Each DirectionHeuristic pairs an optional first-strong
 * scan with a fixed default. isRtlText runs the scan and falls back to the default when no strong
 * char is found, or uses the default outright when there is no scan. LTR and RTL share the one
 * FirstStrongHeuristic instance, while FORCE_RTL and FORCE_LTR have none.
 */
package bidi;

public final class TextDirectionHeuristics {

    public static final DirectionHeuristic LTR = new DirectionHeuristic(FirstStrongHeuristic.INSTANCE, false);

    public static final DirectionHeuristic RTL = new DirectionHeuristic(FirstStrongHeuristic.INSTANCE, true);
    public static final DirectionHeuristic FORCE_RTL = new DirectionHeuristic(null, true);
    public static final DirectionHeuristic FORCE_LTR = new DirectionHeuristic(null, false);

    public static final class DirectionHeuristic extends HeuristicBase {
        public final boolean isRtl;

        public DirectionHeuristic(FirstStrongHeuristic algorithm, boolean isRtl) {
            super(algorithm);
            this.isRtl = isRtl;
        }

        @Override
        public final boolean isRtlDefault() {
            return isRtl;
        }
    }

    public static final class FirstStrongHeuristic implements DirectionAlgorithm {
        public static final FirstStrongHeuristic INSTANCE = new FirstStrongHeuristic();

        // Result: 0 = right-to-left, 1 = left-to-right, 2 = not decided yet
        @Override
        public final int detect(CharSequence cs, int len) {
            int result = 2;
            // Stops at the first char that is strong or an embedding or override; neutral chars
            // set result back to 2 and the loop goes on. Each UTF-16 char is checked on its own,
            // so for "12ab" the digits leave 2 and 'a' gives 1.
            for (int i = 0; i < len && result == 2; i++) {
                switch (Character.getDirectionality(cs.charAt(i))) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        result = 1;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        result = 0;
                        break;
                    default:
                        result = 2;
                        break;
                }
            }
            return result;
        }
    }

    public interface DirectionAlgorithm {
        int detect(CharSequence cs, int len);
    }

    public static abstract class HeuristicBase implements TextDirectionOption {
        public final DirectionAlgorithm algorithm;

        public HeuristicBase(FirstStrongHeuristic algorithm) {
            this.algorithm = algorithm;
        }

        public final boolean isRtlText(CharSequence cs, int len) {
            // len must lie between 0 and cs.length(), and only the first len chars are examined.
            if (cs == null || len < 0 || cs.length() - len < 0) {
                throw new IllegalArgumentException();
            }
            if (algorithm == null) {
                return isRtlDefault();
            }
            int result = algorithm.detect(cs, len);
            // For LTR and the text "12" the scan returns 2, so the default false is used; RTL
            // would return true for the same text.
            switch (result) {
                case 1:
                    return false;
                case 0:
                    return true;
                default:
                    return isRtlDefault();
            }
        }

        public abstract boolean isRtlDefault();
    }
}
