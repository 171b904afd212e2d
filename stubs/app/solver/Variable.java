// Stand-in for the layout engine's solver (ConstraintLayout's linear system): a variable of the
// system, one per port.
package app.solver;

public final class Variable {
    public final String name;

    public Variable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
