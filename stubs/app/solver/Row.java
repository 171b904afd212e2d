// Stand-in for the layout engine's solver (ConstraintLayout's linear system): one row, the sum of
// its terms related to constant, kept at a strength.
package app.solver;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Row {
    public static final int EQUAL = 0;
    public static final int AT_LEAST = 1;
    public static final int AT_MOST = 2;

    public float constant;
    public int relation = EQUAL;
    public int strength;
    public final Terms terms = new Terms();

    /** Coefficients by variable; adding a variable again adds to its coefficient. */
    public static final class Terms {
        public final Map<Variable, Float> coefficients = new LinkedHashMap<>();

        public void addTerm(Variable variable, float coefficient) {
            Float old = coefficients.get(variable);
            coefficients.put(variable, old == null ? coefficient : old + coefficient);
        }
    }
}
