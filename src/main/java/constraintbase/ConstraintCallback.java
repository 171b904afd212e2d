package constraintbase;

import java.util.List;

public interface ConstraintCallback {
    /** Every constraint of these work specs is met. */
    void onConstraintMet(List<String> workSpecIds);

    /**
     * At least one constraint of these work specs is not met.
     */
    void onConstraintNotMet(List<String> workSpecIds);
}
