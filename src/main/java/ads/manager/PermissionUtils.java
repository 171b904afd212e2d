/*
 * Static helpers with no shared state. checkAppPermission combines a runtime permission check with
 * an app-op check and returns granted, denied or -2. interleave merges two strings character by
 * character, and closeFinally closes a resource without hiding a failure already in flight,
 * rethrowing through sneakyThrow. applyFlow walks chains of mutually linked nodes along the
 * graph's edges in one orientation. It caches per-edge bookkeeping on the first visit and then
 * feeds links, constraints, proportion rows and centering constraints into the solver builder.
 */
package ads.manager;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import app.compat.AppOpsCompat;
import app.compat.ReflectionCompat;
import kotlin.ExceptionsKt;
import app.layout.Edge;
import app.layout.Graph;
import app.layout.Node;
import app.layout.Port;
import app.solver.Builder;
import app.solver.Row;
import app.solver.Variable;
import app.util.ObjectUtil;

import java.io.Closeable;
import java.util.ArrayList;

public final class PermissionUtils {

    /**
     * Returns PERMISSION_DENIED when the process lacks the permission or no package can be found
     * for its uid. Returns PERMISSION_GRANTED when the permission is held and either the platform
     * is below M or the permission maps to no app op. Otherwise it returns PERMISSION_GRANTED only
     * when the app-op check reports MODE_ALLOWED, and -2 when it does not.
     */
    public static int checkAppPermission(Context context, String permission) {
        final int myPid = Process.myPid();
        final int myUid = Process.myUid();
        final String packageName = context.getPackageName();

        // The plain permission check runs first, so a denied permission returns before any app-op
        // lookup happens.
        final int realPermissionStatus = context.checkPermission(permission, myPid, myUid);
        if (realPermissionStatus == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        final String op;
        // Permissions are mapped to app ops only on M and later; below M, op stays null and the
        // method reports granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            op = ReflectionCompat.permissionToOp(permission);
        } else {
            op = null;
        }
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }

        final String actualPackageName;
        // Without a package name on the context, the first package registered for this uid is
        // used; a uid with no packages is reported as denied.
        if (packageName != null) {
            actualPackageName = packageName;
        } else {
            final String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            actualPackageName = packagesForUid[0];
        }

        // Starts as a mode other than MODE_ALLOWED, so any path that never queries the op ends in
        // -2.
        int noteOp = 1;
        // This branch covers the context's own package and process.
        if (Process.myUid() == myUid
                && ObjectUtil.areEqual(context.getPackageName(), actualPackageName)) {
            // On Q and later, two checks must both allow: first against the calling uid and the
            // resolved package, then against this uid and the context's op package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final AppOpsManager appOpsManager = AppOpsCompat.getAppOpsManager(context);
                noteOp =
                        AppOpsCompat.checkOpNoThrow(
                                appOpsManager, op, Binder.getCallingUid(), actualPackageName);
                // The second check runs only after the first allows, so a non-allowed first result
                // is returned unchanged.
                if (noteOp == AppOpsManager.MODE_ALLOWED) {
                    final String opPackageName = AppOpsCompat.getOpPackageName(context);
                    noteOp = AppOpsCompat.checkOpNoThrow(appOpsManager, op, myUid, opPackageName);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On M through P, a single op check is made against the resolved package.
                final AppOpsManager appOpsManager =
                        ReflectionCompat.getSystemService(context, AppOpsManager.class);
                noteOp = ReflectionCompat.checkOp(appOpsManager, op, actualPackageName);
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // For any other package or uid, the single-check path is used on M and later.
            final AppOpsManager appOpsManager =
                    ReflectionCompat.getSystemService(context, AppOpsManager.class);
            noteOp = ReflectionCompat.checkOp(appOpsManager, op, actualPackageName);
        }

        // -2 means the app op denied the permission
        return noteOp == AppOpsManager.MODE_ALLOWED
                ? PackageManager.PERMISSION_GRANTED
                : -2;
    }

    /**
     * Alternates characters, starting with first, which must be as long as second or one longer,
     * else IllegalArgumentException. Example: "ace" and "bd" give "abcde"; two empty strings give "".
     */
    public static String interleave(String first, String second) {

        // Only a difference of 0 or 1 is accepted; for example, "ab" with "abc" gives -1 and
        // throws.
        int differenceOfLength = first.length() - second.length();

        if (differenceOfLength < 0 || differenceOfLength > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        // Capacity is exactly the output length, so the builder never grows.
        StringBuilder result = new StringBuilder(first.length() + second.length());

        // The loop runs over first because it is the longer string or equal in length; the loop
        // covers every index of second as well.
        for (int i = 0; i < first.length(); i++) {
            result.append(first.charAt(i));
            // Fails only on the last step when first holds the extra character.
            if (second.length() > i) {
                result.append(second.charAt(i));
            }
        }
        return result.toString();
    }

    /**
     * Closes the closeable; a failure while closing is added to the given cause when there is one.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        // The outer try routes whatever close throws into sneakyThrow.
        try {
            if (closeable != null) {
                // With no cause, a close failure propagates as the primary exception.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        // With a cause, the close failure is attached to it as suppressed and
                        // swallowed here, so the caller's original exception stays primary.
                        ExceptionsKt.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only tells the compiler that this path
            // ends, which lets a checked exception from close leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Walks the edges of the graph in the given orientation and adds their constraints to the builder.
     */
    public static void applyFlow(Graph graph, Builder builder,
                                 ArrayList<Node> nodes, int orientation) {
        // Orientation 0 takes the forward edges and ports 0 and 1. Any other value takes the
        // backward edges and ports 2 and 3. sides is the index of the left port and sides + 1 the
        // right.
        Edge[] allEdges;
        int edgeCount;
        int sides;
        if (orientation == 0) {
            edgeCount = graph.forwardCount;
            allEdges = graph.forwardEdges;
            sides = 0;
        } else {
            edgeCount = graph.backwardCount;
            allEdges = graph.backwardEdges;
            sides = 2;
        }

        // Only the first edgeCount entries of the array are read.
        for (int i = 0; i < edgeCount; i++) {
            Edge edge = allEdges[i];
            Node start = edge.from;
            // This block computes an edge's chain data once; visited is set below, so later calls
            // reuse first, last, end, chosen, paths and the weight totals.
            if (!edge.visited) {

                // Walk the nodes that link to each other
                int edgeSide = edge.direction;
                // The port pair comes from the edge's own direction, not from the orientation
                // argument; for example, direction 1 gives ports 2 and 3.
                int port = edgeSide * 2;

                // Becomes true when the current node has no mutually linked successor, which ends
                // the walk.
                boolean greedy = false;

                Node last = start;
                Node end = start;
                while (!greedy) {
                    // count includes every walked node, type 8 ones too; it is compared with
                    // pathCount later to decide constraint priority.
                    edge.count++;

                    // clear out next pointers
                    end.next[edgeSide] = null;
                    end.prev[edgeSide] = null;

                    Port[] ports = end.ports;
                    // Nodes of type 8 are walked through but take no part in first/last tracking
                    // or weight bookkeeping.
                    if (end.nodeType != 8) {
                        end.initPorts(edgeSide);
                        ports[port].length();
                        ports[port + 1].length();
                        ports[port].length();
                        ports[port + 1].length();

                        // first is set once, to the first node that is not of type 8; last is
                        // overwritten on each such node, so it ends on the final one.
                        if (edge.first == null) {
                            edge.first = end;
                        }
                        edge.last = end;

                        int kind = end.kinds[edgeSide];
                        // Only kind 3 nodes with subkind 0, 2 or 3 count toward pathCount, and
                        // only positive weights add to weightSum.
                        if (kind == 3) {
                            int subkind = end.subkinds[edgeSide];
                            if (subkind == 0 || subkind == 3 || subkind == 2) {
                                edge.pathCount++;

                                float weight = end.weights[edgeSide];
                                if (weight > 0.0F) {
                                    edge.weightSum += weight;
                                }

                                // Subkind 2 nodes are counted but do not join paths or set the
                                // sign flags.
                                if (end.nodeType != 8 && kind == 3 && (subkind == 0 || subkind == 3)) {
                                    // A zero weight counts as positive.
                                    if (weight < 0.0F) {
                                        edge.negative = true;
                                    } else {
                                        edge.positive = true;
                                    }

                                    if (edge.paths == null) {
                                        edge.paths = new ArrayList<Node>();
                                    }
                                    edge.paths.add(end);
                                }
                                // Counted nodes are chained in walk order: each one is stored in
                                // the prev slot of the previously counted node.
                                if (edge.firstNode == null) {
                                    edge.firstNode = end;
                                }
                                Node lastNode = edge.lastNode;
                                if (lastNode != null) {
                                    lastNode.prev[edgeSide] = end;
                                }
                                edge.lastNode = end;
                            }
                        }
                    }

                    // On the first step last and end are both start, so no node is linked to
                    // itself.
                    if (last != end) {
                        last.next[edgeSide] = end;
                    }

                    // See if the next node links back to this one
                    Port p = ports[port + 1].peer;
                    // A successor is accepted only if links run both ways: this node's right port
                    // peers into the candidate, and the candidate's left port peers back into this
                    // node.
                    Node candidate = null;
                    if (p != null) {
                        candidate = p.owner;
                        if (candidate.ports[port].peer == null) {
                            candidate = null;
                        } else if (candidate.ports[port].peer.owner != end) {
                            candidate = null;
                        }
                    }
                    // With no mutual link the walk stops, and end keeps the current node.
                    if (candidate == null) {
                        greedy = true;
                        candidate = end;
                    }
                    last = end;
                    end = candidate;
                }
                {
                    if (edge.first != null) {
                        edge.first.ports[port].length();
                    }
                    if (edge.last != null) {
                        edge.last.ports[port + 1].length();
                    }
                }

                // end is the last walked node, even if it is of type 8, so it can differ from
                // last.
                edge.end = end;

                // The chosen node supplies the chain style and bias read later. It is the end node
                // only for direction 0 with forceFirst set; otherwise it is start.
                if (edgeSide == 0 && edge.forceFirst) {
                    edge.chosen = edge.end;
                } else {
                    edge.chosen = start;
                }

                // True when the paths list holds both negative and non-negative weights.
                edge.bothSides = edge.positive && edge.negative;
            }
            // Set on every pass, even for edges already visited.
            edge.visited = true;
            // A non-null nodes list limits constraint output to edges whose start it contains; the
            // bookkeeping above still runs for every edge.
            if (nodes != null && !nodes.contains(start)) {
                continue;
            }

            Node end = edge.end;
            Node first = edge.first;
            Node last = edge.last;
            Node edgeChosen = edge.chosen;
            float pathSum = edge.weightSum;

            // In reverse mode, every node's left port is tied to the graph's left port, and the
            // graph's right port is tied to the end node.
            boolean reverse = graph.kinds[orientation] == 2;

            boolean center;
            boolean startGroup;
            boolean endGroup;
            // Chain style 0, 1 or 2 selects center, start or end handling. Any other value selects none.
            if (orientation == 0) {
                center = edgeChosen.horizontalChainStyle == 0;
                startGroup = edgeChosen.horizontalChainStyle == 1;
                endGroup = edgeChosen.horizontalChainStyle == 2;
            } else {
                center = edgeChosen.verticalChainStyle == 0;
                startGroup = edgeChosen.verticalChainStyle == 1;
                endGroup = edgeChosen.verticalChainStyle == 2;
            }

            // First pass adds connection constraints
            Node node = start;
            // This second walk follows the same mutual-link rule from start, but it uses the
            // orientation's port pair.
            boolean lastSet = false;
            while (!lastSet) {
                Port p = node.ports[sides];

                // Base strength is 1 for end groups and 4 otherwise. It matters only when the node
                // has a peer, because only then is a link added.
                int strength = endGroup ? 1 : 4;

                // Size is the left port length, plus the peer's length for nodes after start; for
                // example, lengths 8 and 4 give 12 for a middle node and 8 for start.
                int size = p.length();
                boolean uncollapsed = node.kinds[orientation] == 3
                        && node.subkinds[orientation] == 0;

                Port peer = p.peer;
                if (peer != null && node != start) {
                    size += peer.length();
                }

                // In an end group, every node after start and first is held at strength 8.
                if (endGroup && node != start && node != first) {
                    strength = 8;
                }

                if (peer != null) {
                    if (node == first) {
                        // The first node's spacing constraint uses level 6, and every later node
                        // uses 8.
                        builder.addConstraint(p.variable, peer.variable, size, 6);
                    } else {
                        builder.addConstraint(p.variable, peer.variable, size, 8);
                    }

                    // An uncollapsed node outside an end group drops to 5, and so does a fixed
                    // first node in an end group; the later rule overrides the end group's 8.
                    if (uncollapsed && !endGroup) {
                        strength = 5;
                    }

                    if (node == first && endGroup && node.fixed[orientation]) {
                        strength = 5;
                    }

                    builder.addLink(p.variable, p.peer.variable, size, strength);
                }

                Port[] ports = node.ports;

                if (reverse) {
                    // In reverse mode, a kind 3 node that is not type 8 also gets its right port
                    // constrained against its own left port with zero offset at level 5.
                    if (node.nodeType != 8 && node.kinds[orientation] == 3) {
                        builder.addConstraint(
                                ports[sides + 1].variable,
                                ports[sides].variable, 0, 5);
                    }
                    builder.addConstraint(ports[sides].variable, graph.ports[sides].variable, 0, 8);
                }

                Node last2 = node;

                // See if the next node links back to this one
                Node next = null;
                // This is the same two-way link test as in the first walk, applied to the
                // orientation's ports.
                Port v = ports[sides + 1].peer;
                if (v != null) {
                    next = v.owner;
                    if (next.ports[sides].peer == null) {
                        next = null;
                    } else if (next.ports[sides].peer.owner != last2) {
                        next = null;
                    }
                }
                if (next != null) {
                    node = next;
                } else {
                    lastSet = true;
                }
            }

            // Link the last node to the end
            if (last != null
                    && end.ports[sides + 1].peer != null) {
                // p is the last counted node's right port. When it links to the graph itself, a
                // hard link with negative length is added first, at 5 for a trailing uncollapsed
                // node or at 4 in an end group. A soft link at 6 to the end's right peer always
                // follows.
                Port p = last.ports[sides + 1];
                if (last.kinds[orientation] == 3
                        && last.subkinds[orientation] == 0
                        && !endGroup && p.peer.owner == graph) {
                    builder.addLink(
                            p.variable, p.peer.variable,
                            -p.length(), 5);
                } else if (endGroup && p.peer.owner == graph) {
                    builder.addLink(
                            p.variable, p.peer.variable, -p.length(), 4);
                }

                builder.addSoftLink(p.variable, end.ports[sides + 1].peer.variable,
                        -p.length(), 6);
            }

            // Graph to last
            if (reverse) {
                // The graph's right port is kept at least the end node's right length away from
                // that port, at level 8.
                Port e = graph.ports[sides + 1];
                Port p = end.ports[sides + 1];
                builder.addConstraint(e.variable, p.variable, p.length(), 8);
            }

            // Proportion rows are built only when at least two nodes carry weights.
            ArrayList<Node> paths = edge.paths;
            if (paths != null) {
                int pathCount = paths.size();
                if (pathCount > 1) {
                    // mul is pathCount when all weights are negative and weightSum otherwise; it
                    // cancels out of the ratio below and only decides whether the equal-size row
                    // is used.
                    float mul = edge.negative && !edge.bothSides ? edge.pathCount : pathSum;
                    Node prev = null;
                    float prevWeight = 0.0F;
                    for (int j = 0; j < pathCount; j++) {
                        Node cur = paths.get(j);
                        float curWeight = cur.weights[orientation];
                        Port[] ports = cur.ports;

                        // With mixed signs, a negative-weight node is pinned to zero size at 4 and
                        // left out of the ratio chain; with negatives only, it counts as weight 1.
                        if (curWeight < 0.0F) {
                            if (edge.bothSides) {
                                builder.addLink(ports[sides + 1].variable, ports[sides].variable, 0, 4);
                                continue;
                            }
                            curWeight = 1.0F;
                        }

                        // A zero weight pins the node to zero size at 8. Such a node never becomes
                        // prev, so each row links two nodes with non-zero weight.
                        if (curWeight == 0.0F) {
                            builder.addLink(ports[sides + 1].variable, ports[sides].variable, 0, 8);
                        } else {
                            if (prev != null) {
                                Port[] prevPorts = prev.ports;

                                Variable leftPrev = prevPorts[sides].variable;
                                Variable rightPrev = prevPorts[sides + 1].variable;

                                Variable leftCur = ports[sides].variable;
                                Variable rightCur = ports[sides + 1].variable;

                                Row row = builder.createRow();

                                // A constant of zero makes the row a pure relation between two
                                // node sizes.
                                row.constant = 0.0F;
                                // Equal weights, or mul of zero, fall to the row that forces equal
                                // sizes.
                                if (mul != 0.0F && prevWeight != curWeight) {
                                    if (prevWeight == 0.0F) {
                                        row.terms.addTerm(leftPrev, 1.0F);
                                        row.terms.addTerm(rightPrev, -1.0F);
                                    } else if (curWeight == 0.0F) {
                                        row.terms.addTerm(leftCur, 1.0F);
                                        row.terms.addTerm(rightCur, -1.0F);
                                    } else {
                                        // Weights 1 (prev) and 3 (cur) give a factor of 1/3, so
                                        // the row reads -sizePrev + sizeCur/3 = 0, making cur
                                        // three times as large as prev.
                                        float dividedCurrentWeight = (curWeight / mul);
                                        float dividedPrevWeight = (prevWeight / mul);
                                        float weight = dividedPrevWeight / dividedCurrentWeight;

                                        row.terms.addTerm(leftPrev, 1.0F);
                                        row.terms.addTerm(rightPrev, -1.0F);

                                        row.terms.addTerm(rightCur, weight);
                                        row.terms.addTerm(leftCur, -weight);
                                    }
                                } else {
                                    row.terms.addTerm(leftPrev, 1.0F);
                                    row.terms.addTerm(rightPrev, -1.0F);
                                    row.terms.addTerm(rightCur, 1.0F);
                                    row.terms.addTerm(leftCur, -1.0F);
                                }
                                builder.addRow(row);
                            }
                            prev = cur;
                            prevWeight = curWeight;
                        }
                    }
                }
            }

            // A single-node chain or any end group gets one centering constraint between start's
            // left peer and end's right peer, using the chosen node's bias for this orientation.
            // It is added only when both peers exist.
            if (first != null && (first == last || endGroup)) {
                Port edgeStart = start.ports[sides];
                Port startPeer = edgeStart.peer;

                Port edgeEnd = end.ports[sides + 1];
                Port endPeer = edgeEnd.peer;

                Variable startVar = startPeer != null ? startPeer.variable : null;
                Variable endVar = endPeer != null ? endPeer.variable : null;

                Port leftPort = first.ports[sides];
                // Falls back to the end node's own right port when there is no last node.
                Port rightPort = last != null ? last.ports[sides + 1] : edgeEnd;
                if (startVar != null && endVar != null) {
                    float ratio = orientation == 0 ? edgeChosen.horizontalBias : edgeChosen.verticalBias;

                    builder.addCenterConstraint(
                            leftPort.variable,
                            startVar,
                            leftPort.length(),
                            ratio,
                            endVar,
                            rightPort.variable,
                            rightPort.length(),
                            7);
                }
            } else if (center && first != null) {
                // The chain counts as static when every walked node was counted as a path node;
                // for example, count 3 and pathCount 3 raise the priority from 5 to 8.
                boolean staticpath = edge.pathCount > 0 && edge.count == edge.pathCount;
                Node prev = first;
                Node prev_prev = prev;
                // Each non-type-8 node from first onward is centered at 0.5 between its
                // neighbours: the previous node's right port on the left, and the next node's left
                // port on the right.
                while (prev != null) {
                    // Next node that is not of type 8
                    Node next = prev.next[orientation];
                    while (next != null && next.nodeType == 8) {
                        next = next.next[orientation];
                    }
                    // A node gets a constraint if it has a successor or is the last counted node.
                    if (next != null || prev == last) {
                        Port[] prevPorts = prev.ports;
                        Port prev_port = prevPorts[sides];
                        Variable prev_variable = prev_port.variable;

                        // The left target is the previous node's right port; for first it is
                        // start's left peer, and otherwise it falls back to the node's own left
                        // peer.
                        Variable prev_target_variable = prev_port.peer != null ? prev_port.peer.variable : null;
                        if (prev_prev != prev) {
                            prev_target_variable = prev_prev.ports[sides + 1].variable;
                        } else if (prev == first) {
                            Port p = start.ports[sides].peer;
                            prev_target_variable = p != null ? p.variable : null;
                        }

                        int prev_left = prev_port.length();
                        int nextWeight = prevPorts[sides + 1].length();

                        Port next_port;
                        Variable next_variable;
                        if (next != null) {
                            next_port = next.ports[sides];
                            next_variable = next_port.variable;
                        } else {
                            // After the final node, the right target is the end node's right peer.
                            next_port = end.ports[sides + 1].peer;
                            next_variable = next_port != null ? next_port.variable : null;
                        }

                        Variable next_target_variable = prevPorts[sides + 1].variable;
                        if (next_port != null) {
                            // The right gap spans this node's right length plus the next port's
                            // length.
                            nextWeight = next_port.length() + nextWeight;
                        }

                        int prev_weight = prev_prev.ports[sides + 1].length() + prev_left;

                        if (prev_variable != null && prev_target_variable != null
                                && next_variable != null && next_target_variable != null) {
                            // first and last use only their own outer lengths, not the sums of
                            // both neighbouring ports.
                            if (prev == first) {
                                prev_weight = first.ports[sides].length();
                            }

                            if (prev == last) {
                                nextWeight = last.ports[sides + 1].length();
                            }

                            builder.addCenterConstraint(
                                    prev_variable,
                                    prev_target_variable, prev_weight, 0.5F, next_variable,
                                    next_target_variable, nextWeight, staticpath ? 8 : 5);
                        }
                    }

                    // Type 8 nodes never become the left neighbour of a later node.
                    if (prev.nodeType != 8) {
                        prev_prev = prev;
                    }
                    prev = next;
                }
            } else if (startGroup && first != null) {
                // Only inner nodes, excluding first and last, get centering constraints here, at 8
                // when static and 4 otherwise.
                boolean staticpath = edge.pathCount > 0 && edge.count == edge.pathCount;
                Node prev = first;
                Node prev_prev = prev;
                Node next;
                for (; prev != null; prev = next) {
                    // Next node that is not of type 8
                    next = prev.next[orientation];
                    while (next != null && next.nodeType == 8) {
                        next = next.next[orientation];
                    }
                    if (prev != first && prev != last && next != null) {
                        // The walk stops after this node
                        if (next == last) {
                            next = null;
                        }

                        Port[] prevPorts = prev.ports;
                        Port prev_port = prevPorts[sides];
                        Variable prev_variable = prev_port.variable;

                        Variable prev_target_variable = prev_prev.ports[sides + 1].variable;

                        int prev_left = prev_port.length();
                        int prevWeight = prevPorts[sides + 1].length();

                        Variable next_variable;
                        Port next_port;
                        Variable next_target_variable;
                        if (next != null) {
                            next_port = next.ports[sides];
                            next_variable = next_port.variable;
                            next_target_variable = next_port.peer != null ? next_port.peer.variable : null;
                        } else {
                            next_port = last.ports[sides];
                            next_variable = next_port != null ? next_port.variable : null;
                            next_target_variable = prevPorts[sides + 1].variable;
                        }

                        int nextWeight = next_port != null ? next_port.length() + prevWeight : prevWeight;
                        int prev_weight = prev_prev.ports[sides + 1].length() + prev_left;
                        int prev_priority = staticpath ? 8 : 4;

                        if (prev_variable != null && prev_target_variable != null
                                && next_variable != null && next_target_variable != null) {
                            builder.addCenterConstraint(
                                    prev_variable, prev_target_variable, prev_weight, 0.5F, next_variable,
                                    next_target_variable, nextWeight, prev_priority);
                        }
                    }

                    if (prev.nodeType != 8) {
                        prev_prev = prev;
                    }
                }

                {
                    // first is tied to start's left peer by its length at 5. A single node is
                    // centered between both peers instead. last is tied to end's right peer by its
                    // negative length at 5.
                    Port firstPort = first.ports[sides];

                    Port startPeer = start.ports[sides];
                    startPeer = startPeer.peer;

                    Port lastPort = last.ports[sides + 1];
                    Port endPeer = end.ports[sides + 1];
                    endPeer = endPeer.peer;
                    if (startPeer != null) {
                        if (first != last) {
                            builder.addLink(
                                    firstPort.variable, startPeer.variable, firstPort.length(),
                                    5);
                        } else if (endPeer != null) {
                            builder.addCenterConstraint(
                                    firstPort.variable,
                                    startPeer.variable,
                                    firstPort.length(),
                                    0.5F,
                                    lastPort.variable,
                                    endPeer.variable,
                                    lastPort.length(),
                                    5);
                        }
                    }
                    if (endPeer != null && first != last) {
                        builder.addLink(
                                lastPort.variable, endPeer.variable, -lastPort.length(),
                                5);
                    }
                }
            }
            // For center and start styles with more than one node, the whole chain is also
            // centered at 0.5 between first's left peer and a right target, at 5.
            if ((center || startGroup) && first != null && first != last) {
                Port[] firstPorts = first.ports;
                Port first_left_a = firstPorts[sides];
                Node lastNode = last != null ? last : first;
                Port last_right_a = lastNode.ports[sides + 1];
                Port peerA = first_left_a.peer;
                Variable first_left_peer = peerA != null ? peerA.variable : null;
                Port peerB = last_right_a.peer;
                Variable last_right_peer = peerB != null ? peerB.variable : null;

                Variable target = null;
                // The right target is end's right peer when end is past the last counted node;
                // otherwise it is the last node's own right peer.
                if (end != lastNode) {
                    Port lastPeer = end.ports[sides + 1].peer;
                    if (lastPeer != null) {
                        target = lastPeer.variable;
                    }
                } else {
                    target = last_right_peer;
                }

                // Without a last node, use the right port of the first node
                if (first == lastNode) {
                    last_right_a = firstPorts[sides + 1];
                }

                if (first_left_peer != null && target != null) {
                    int sleft = first_left_a.length();
                    // The width comes from the last node's right port even when last_right_a was
                    // switched to first's right port.
                    int swidth = lastNode.ports[sides + 1].length();

                    builder.addCenterConstraint(
                            first_left_a.variable, first_left_peer, sleft, 0.5F, target,
                            last_right_a.variable, swidth, 5);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
