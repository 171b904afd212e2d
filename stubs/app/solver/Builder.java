// Stand-in for the layout engine's solver (ConstraintLayout's linear system): it collects the rows
// the chain code adds; solving them is left to the engine.
package app.solver;

import java.util.ArrayList;

public final class Builder {
    public final ArrayList<Row> rows = new ArrayList<>();

    public Row createRow() {
        return new Row();
    }

    public void addRow(Row row) {
        rows.add(row);
    }

    /** a - b >= margin. */
    public void addConstraint(Variable a, Variable b, int margin, int strength) {
        add(a, b, margin, Row.AT_LEAST, strength);
    }

    /** a - b = margin. */
    public void addLink(Variable a, Variable b, int margin, int strength) {
        add(a, b, margin, Row.EQUAL, strength);
    }

    /** a - b <= margin. */
    public void addSoftLink(Variable a, Variable b, int margin, int strength) {
        add(a, b, margin, Row.AT_MOST, strength);
    }

    /**
     * Places the span from a to d between b and c at bias: (1 - bias)(a - b - marginA) =
     * bias(c - d - marginD).
     */
    public void addCenterConstraint(Variable a, Variable b, int marginA, float bias, Variable c, Variable d, int marginD, int strength) {
        Row row = createRow();
        row.terms.addTerm(a, 1 - bias);
        row.terms.addTerm(b, bias - 1);
        row.terms.addTerm(c, -bias);
        row.terms.addTerm(d, bias);
        row.constant = (1 - bias) * marginA - bias * marginD;
        row.strength = strength;
        addRow(row);
    }

    private void add(Variable a, Variable b, int margin, int relation, int strength) {
        Row row = createRow();
        row.terms.addTerm(a, 1);
        row.terms.addTerm(b, -1);
        row.constant = margin;
        row.relation = relation;
        row.strength = strength;
        addRow(row);
    }
}
