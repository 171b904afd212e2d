/*
 * Holds the fixed list of four keys that InitDataReader copies and requests.
 */
package com.ironsource.environment.initdata;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class InitKeyList {
   public final List<String> keys = CollectionsKt.listOf(new String[]{"asid", "lat", "tca", "tcs"});
}
