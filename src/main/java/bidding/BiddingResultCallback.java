/*
 * Turns a bidder's asynchronous bidding outcome into a j_2 record and adds it to a blocking queue,
 * so a waiting thread can take each bidder's result as it arrives. Success and failure both carry
 * the bidder's do_ and if_ values and a value from d_2.a; success fills the map slot and failure
 * fills the message slot.
 */
package bidding;

import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.ironsource.mediationsdk.bidding.a_2;
import com.ironsource.mediationsdk.utils.d_2;
import com.ironsource.mediationsdk.utils.j_2;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public final class BiddingResultCallback implements BiddingDataCallback {
    public final a_2 bidderInstance;
    public final d_2 timeProvider;
    public final BlockingQueue resultQueue;

    public BiddingResultCallback(a_2 bidderInstance, d_2 timeProvider, ArrayBlockingQueue queue) {
        this.bidderInstance = bidderInstance;
        this.timeProvider = timeProvider;
        resultQueue = queue;
    }

    @Override
    public final void onFailure(String message) {
        a_2 bidder = bidderInstance;
        j_2 result = new j_2(bidder.do_, bidder.if_, null, d_2.a(timeProvider), message);
        // ArrayBlockingQueue.add throws IllegalStateException when the bounded queue is full
        // instead of waiting for space.
        resultQueue.add(result);
    }

    @Override
    public final void onSuccess(Map<String, Object> map) {
        a_2 bidder = bidderInstance;
        j_2 result = new j_2(bidder.do_, bidder.if_, map, d_2.a(timeProvider), null);
        resultQueue.add(result);
    }
}
