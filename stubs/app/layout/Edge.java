// Stand-in for the layout engine's widget model (ConstraintLayout's chain head): a chain that
// starts at from in one direction, with what a walk of it found.
package app.layout;

import java.util.ArrayList;

public final class Edge {
    public final Node from;
    public final int direction;
    public final boolean forceFirst;
    public boolean visited;
    public int count;
    public int pathCount;
    public float weightSum;
    public boolean positive;
    public boolean negative;
    public boolean bothSides;
    public Node first;
    public Node last;
    public Node firstNode;
    public Node lastNode;
    public Node end;
    public Node chosen;
    public ArrayList<Node> paths;

    public Edge(Node from, int direction, boolean forceFirst) {
        this.from = from;
        this.direction = direction;
        this.forceFirst = forceFirst;
    }
}
