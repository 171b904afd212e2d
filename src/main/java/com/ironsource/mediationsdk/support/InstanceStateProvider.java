/*
 * Maps an instance id to a ProviderState. The JSON-backed implementation reads the "plumbus"
 * string from the id's nested object.
 */
package com.ironsource.mediationsdk.support;

import com.ironsource.mediationsdk.demandOnly.ProviderState;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public interface InstanceStateProvider {
   ProviderState getInstanceState(String instanceId);

   public static final class JsonInstanceProvider implements InstanceStateProvider {
      public final JSONObject instances;

      @Override
      public final ProviderState getInstanceState(String instanceId) {
         Intrinsics.checkNotNullParameter(instanceId, "instanceId");
         JSONObject allInstances = this.instances;
         JSONObject instance = null;
         if (allInstances != null) {
            instance = allInstances.optJSONObject(instanceId);
         }

         // optString returns an empty string for a missing key, so any instance object that is
         // found yields an active state. Only a null instances object, or an id without an object
         // entry, gives the inactive one.
         String value = null;
         if (instance != null) {
            value = instance.optString("plumbus");
         }

         return value != null ? new ProviderState.ProviderStateActive(value) : new ProviderState.ProviderStateInactive();
      }

      public JsonInstanceProvider(JSONObject instances) {
         this.instances = instances;
      }

      public JsonInstanceProvider() {
         this(new JSONObject());
      }
   }
}
