/*
 * Builds the token payload by reading the values for the TokenKeys set through a DataReader. The
 * nested "md" object is then handed to TokenMetaProcessor, and its result is swapped in.
 */
package com.ironsource.environment.token;

import com.ironsource.environment.globaldata.DataReader;
import com.ironsource.environment.globaldata.TokenMetaProcessor;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class TokenDataReader {
   public final String[] tokenKeys = TokenKeys.getKeys();
   public final DataReader reader = new DataReader();

   // Replaces the "md" entry with its processed form when there is one.
   public static JSONObject withMetaData(JSONObject data) throws JSONException {
      // optJSONObject yields null when "md" is absent or is not an object, so in that case the
      // processor receives null.
      JSONObject metaData = TokenMetaProcessor.process(data.optJSONObject("md"));
      if (metaData != null) {
         data.put("md", metaData);
      }

      return data;
   }

   public final JSONObject getTokenData() throws JSONException {
      JSONObject data = this.reader.getDataByKeys(this.tokenKeys);
      Intrinsics.checkNotNullExpressionValue(data, "mGlobalDataReader.getDataByKeys(mTokenKeyList)");
      return withMetaData(data);
   }
}
