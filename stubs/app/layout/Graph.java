// Stand-in for the layout engine's widget model (ConstraintLayout's container): a node holding
// the chains that start inside it, horizontal (forward) and vertical (backward).
package app.layout;

public final class Graph extends Node {
    public Edge[] forwardEdges = new Edge[4];
    public int forwardCount;
    public Edge[] backwardEdges = new Edge[4];
    public int backwardCount;
}
