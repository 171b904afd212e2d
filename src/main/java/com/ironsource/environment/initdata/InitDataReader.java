/*
 * Builds the init payload by asking a DataReader for the values of a fixed key list, copied from
 * InitKeyList when the reader is constructed, and returning them as one JSON object.
 */
package com.ironsource.environment.initdata;

import com.ironsource.environment.globaldata.DataReader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class InitDataReader {
   public final ArrayList<String> initKeys = new ArrayList<>(new InitKeyList().keys);
   public final DataReader reader = new DataReader();

   public final JSONObject getInitData() throws JSONException {
      JSONObject data = this.reader.getDataByKeys(this.initKeys);
      Intrinsics.checkNotNullExpressionValue(data, "mGlobalDataReader.getDataByKeys(mInitKeyList)");
      return data;
   }
}
