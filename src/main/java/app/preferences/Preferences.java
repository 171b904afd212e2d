/*
 * Abstract typed preference store looked up by Key, whose type argument only shapes the return
 * type of get. Equality and hashing use the name alone.
 */
package app.preferences;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class Preferences {

   public abstract Map<Key<?>, Object> getAll();

   public abstract <T> T get(Key<T> key);

   public final static class Key<T> {

      public final String name;


      /**
       * Any Key equals any other Key with the same name, whatever the type arguments, so such keys
       * collide in the map returned by getAll.
       */
      @Override
      public final boolean equals(Object other) {
         boolean result = false;
         if(other instanceof Key) {
            if(Intrinsics.areEqual(this.name, ((Key)other).name)) {
               result = true;
            }
         }

         return result;
      }

      @Override
      public final int hashCode() {
         return this.name.hashCode();
      }

      @Override
      public final String toString() {
         return this.name;
      }


      public Key(String name) {
         this.name = name;

      }
   }

   public final static class TypeMarker<T> {
   }
}
