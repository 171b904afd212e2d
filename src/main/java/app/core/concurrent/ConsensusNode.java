/*
 * Agrees on one value per node across threads. decide reads the consensus field and, while it is
 * UNDECIDED, asks the subclass for a proposal through proposeConsensus, then tries to install it
 * with compareAndSet. The first proposal installed wins and every later caller adopts it. Each
 * call passes the agreed value to onDecided and returns it, whether or not that call proposed.
 */
package app.core.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusNode<T> extends AtomicStep {

    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(
            ConsensusNode.class, Object.class, "_consensus");

    private volatile Object _consensus = ConsensusMarkers.UNDECIDED;

    public abstract StateToken proposeConsensus(Object proposal);

    public abstract void onDecided(T affected, Object consensus);

    @Override
    public final Object decide(Object affected) {
        Object consensus = consensusUpdater.get(this);
        if (consensus == ConsensusMarkers.UNDECIDED) {
            StateToken proposal = proposeConsensus(affected);
            // Re-read after proposing: another thread may have decided meanwhile, and then no
            // install is tried.
            consensus = consensusUpdater.get(this);
            if (consensus == ConsensusMarkers.UNDECIDED) {
                AtomicReferenceFieldUpdater updater = consensusUpdater;
                StateToken token = ConsensusMarkers.UNDECIDED;
                // The first proposal installed wins; later ones adopt it.
                while (true) {
                    if (updater.compareAndSet(this, token, proposal)) {
                        consensus = proposal;
                        break;
                    }
                    Object current = updater.get(this);
                    // A failed swap with the field still UNDECIDED retries; any other value
                    // belongs to the winner.
                    if (current != token) {
                        consensus = current;
                        break;
                    }
                }
            }
        }
        onDecided((T) affected, consensus);
        return consensus;
    }
}
