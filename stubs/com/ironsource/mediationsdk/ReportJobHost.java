// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk;

import java.net.URL;

import org.json.JSONObject;

public class ReportJobHost {
    /** One report request and what came back from it. */
    public abstract static class BaseReportJob {
        public final ResultListener listener;
        public final URL url;
        public final JSONObject requestBody;
        public final boolean isPost;
        public final int retryLimit;
        public final long delayMillis;
        public final boolean shouldCompress;
        public final boolean isImportant;
        public int attempt;
        public int errorCode;
        public String errorMessage;
        public String requestTag;
        public String response;
        public String responseExtra;
        public boolean responseFlag;

        public BaseReportJob(ResultListener listener, URL url, JSONObject requestBody, boolean isPost, int retryLimit,
                long delayMillis, boolean shouldCompress, boolean isImportant, int attempt) {
            this.listener = listener;
            this.url = url;
            this.requestBody = requestBody;
            this.isPost = isPost;
            this.retryLimit = retryLimit;
            this.delayMillis = delayMillis;
            this.shouldCompress = shouldCompress;
            this.isImportant = isImportant;
            this.attempt = attempt;
        }

        public abstract void handleResult(boolean success, ResultListener listener, long timeMillis);
    }
}
