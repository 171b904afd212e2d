// Stand-in for the layout engine's widget model (ConstraintLayout's widgets): a node with four
// ports (left, right, top, bottom) and, per orientation (0 horizontal, 1 vertical), its chain
// links, dimension kind, weight, bias and chain style.
package app.layout;

import app.solver.Variable;

public class Node {
    /** nodeType 8 is a node that takes no space (GONE). */
    public int nodeType;
    public final Port[] ports = {new Port(this, 0), new Port(this, 1), new Port(this, 2), new Port(this, 3)};
    public final Node[] next = new Node[2];
    public final Node[] prev = new Node[2];
    /** Dimension kind per orientation; 3 is a size set by the constraints. */
    public final int[] kinds = new int[2];
    public final int[] subkinds = new int[2];
    public final float[] weights = {-1, -1};
    public final boolean[] fixed = new boolean[2];
    /** Horizontal and vertical bias. */
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    /** Chain style per orientation: 0 spread, 1 spread inside, 2 packed. */
    public int horizontalChainStyle;
    public int verticalChainStyle;

    /** Gives the two ports of orientation their solver variables. */
    public void initPorts(int orientation) {
        for (int side = orientation * 2; side <= orientation * 2 + 1; side++) {
            if (ports[side].variable == null) {
                ports[side].variable = new Variable(toString() + "#" + side);
            }
        }
    }
}
