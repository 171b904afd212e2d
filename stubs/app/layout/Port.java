// Stand-in for the layout engine's widget model (ConstraintLayout's anchors): one side of a node,
// connected to a peer port at a margin.
package app.layout;

import app.solver.Variable;

public final class Port {
    public final Node owner;
    public final int side;
    public Port peer;
    public int margin;
    public Variable variable;

    public Port(Node owner, int side) {
        this.owner = owner;
        this.side = side;
    }

    /** The margin to the peer. */
    public int length() {
        return margin;
    }
}
