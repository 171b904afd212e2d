/*
 * Reports a report job's outcome to its listener. Failures go to onFailure with the next attempt
 * number, and successes go to SdkController.onSuccess with the stored response data.
 */
package com.ironsource.mediationsdk.support;

import com.ironsource.mediationsdk.ReportJobHost;
import com.ironsource.mediationsdk.ResultListener;
import com.ironsource.sdk.controller.SdkController;

import java.net.URL;

import org.json.JSONObject;

public final class ResultReporter extends ReportJobHost.BaseReportJob {
   @Override
   public final void handleResult(boolean success, ResultListener listener, long timeMillis) {
      try {
         if (!success) {
            listener.onFailure(this.errorCode, this.errorMessage, this.attempt + 1, this.requestTag, timeMillis);
            return;
         }
         ((SdkController)listener).onSuccess(this.response, timeMillis, this.responseExtra, this.responseFlag);
      } catch (Exception e) {
         // Any exception raised while reporting becomes failure code 1000 carrying the exception's
         // message. This includes a ClassCastException when the listener is not an SdkController.
         listener.onFailure(1000, e.getMessage(), this.attempt + 1, this.requestTag, timeMillis);
      }

   }

   public ResultReporter(ResultListener listener, URL url, JSONObject requestBody, boolean isPost, int retryLimit, long delayMillis, boolean shouldCompress, boolean isImportant, int attempt) {
      super(listener, url, requestBody, isPost, retryLimit, delayMillis, shouldCompress, isImportant, attempt);
   }
}
