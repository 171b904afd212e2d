/*
 * Implements FileCache with no behavior: onEvent ignores every event and getFile returns null for
 * any key. The companion holds unrelated static helpers. One recognizes a push bundle by parsing
 * its "custom" string as JSON and requiring an "i" field. Another converts a duration between
 * kotlin.time units through java.util.concurrent.TimeUnit. Two more copy a collection into an
 * array by walking its iterator rather than trusting its reported size, growing or trimming the
 * array when the element count differs from that size.
 */
package app.push.payload

import android.os.Bundle
import ads.CacheKey
import cache.FileCache
import com.onesignal.aR
import events.CacheEventListener
import java.io.File
import java.util.Arrays
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import org.json.JSONException
import org.json.JSONObject

class PayloadUtils() : FileCache {
    override fun onEvent(key: CacheKey, listener: CacheEventListener) {
    }

    override fun getFile(key: CacheKey): File? {
        return null
    }

    companion object {
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmStatic
        fun isOneSignalBundle(bundle: Bundle?): Boolean {
            // A null or empty bundle is rejected before any key is read.
            if (bundle == null || bundle.isEmpty) {
                return false
            }
            val custom = bundle.getString("custom", null)
            var customId: String? = null
            if (custom != null) {
                customId = extractCustomId(custom)
            } else {
                aR.if_(6, "Not a OneSignal formatted Bundle. No 'custom' field in the bundle.", null)
            }
            // True only when "custom" exists, parses as JSON and has an "i" key; for example,
            // custom = {"i":"abc"} gives true, while {"a":1} or unparsable text gives false.
            return (customId != null)
        }

        @JvmStatic
        fun extractCustomId(customStr: String): String? {
            try {
                val customJSON = JSONObject(customStr)
                // has() is checked first so that a missing key is reported and yields null rather
                // than the fallback.
                if (customJSON.has("i")) {
                    return customJSON.optString("i", null)
                }
                aR.if_(6, "Not a OneSignal formatted JSON string. No 'i' field in custom.", null)
            } catch (e: JSONException) {
                aR.if_(6, "Not a OneSignal formatted JSON String, error parsing string as JSON.", null)
            }
            return null
        }

        @JvmStatic
        fun extractCustomId(customJSON: JSONObject?): String? {
            // A null object gives null, as does an object without a "custom" string.
            if (customJSON == null)
                return null
            // Reads the nested "custom" string and applies the same "i" check to it; without one
            // there is no id.
            return extractCustomId(customJSON.optString("custom", null) ?: return null)
        }

        @JvmStatic
        fun Collection<*>.toObjectArray(): Array<Any?> {
            val size = size
            when {
                size == 0 -> return EMPTY_ARRAY
                else -> {
                    val it = iterator()
                    when {
                        !it.hasNext() -> return EMPTY_ARRAY
                        else -> {
                            // Starts at the reported size; the loop below grows or trims it to the
                            // real element count.
                            var array = arrayOfNulls<Any>(size)
                            var i = 0
                            while (true) {
                                array[i++] = it.next()
                                // The buffer is full, so either iteration has ended and the array
                                // is exact, or more room is needed.
                                if (i >= array.size) {
                                    when {
                                        !it.hasNext() -> return array
                                        else -> {
                                            // Infix ushr binds looser than * and +, so this is (i
                                            // * 3 + 1) ushr 1, about 1.5 times i; for i = 10 it
                                            // gives 31 ushr 1 = 15.
                                            var newCapacity = i * 3 + 1 ushr 1
                                            // The new size is not above i only when i * 3 + 1 has
                                            // wrapped past Int.MAX_VALUE. The capacity then jumps
                                            // to Int.MAX_VALUE - 2, or OutOfMemoryError is thrown
                                            // if i has already reached that cap.
                                            if (newCapacity <= i) {
                                                if (i >= Int.MAX_VALUE - 2)
                                                    throw OutOfMemoryError()
                                                newCapacity = Int.MAX_VALUE - 2
                                            }
                                            array = Arrays.copyOf(array, newCapacity)
                                        }
                                    }
                                } else if (!it.hasNext()) {
                                    // Iteration ended before the buffer filled, so the array is
                                    // cut to the count read; a size of 5 with 3 elements iterated
                                    // gives a length-3 array.
                                    return Arrays.copyOf(array, i)
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun convertDuration(duration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or
            // Long.MAX_VALUE on overflow; for example, 1500 milliseconds converted to seconds
            // gives 1.
            return targetUnit.toTimeUnit().convert(duration, sourceUnit.toTimeUnit())
        }

        @JvmStatic
        fun Collection<*>.toObjectArrayInto(array: Array<Any?>): Array<Any?> {
            val size = size
            when {
                size == 0 -> {
                    var arr = array
                    when {
                        // For an empty collection, a null at index 0 marks where the contents end,
                        // and the caller's array is returned.
                        arr.isNotEmpty() -> arr[0] = null
                    }
                    return arr
                }

                else -> {
                    val it = iterator()
                    when {
                        !it.hasNext() -> {
                            var arr = array
                            when {
                                arr.isNotEmpty() -> arr[0] = null
                            }
                            return arr
                        }

                        else -> {
                            var result = when {
                                size <= array.size -> array
                                else -> java.lang.reflect.Array.newInstance(array::class.java.componentType, size) as Array<Any?>
                            }
                            var i = 0
                            while (true) {
                                result[i++] = it.next()
                                if (i >= result.size) {
                                    when {
                                        !it.hasNext() -> return result
                                        else -> {
                                            var newCapacity = i * 3 + 1 ushr 1
                                            if (newCapacity <= i) {
                                                if (i >= Int.MAX_VALUE - 2)
                                                    throw OutOfMemoryError()
                                                newCapacity = Int.MAX_VALUE - 2
                                            }
                                            result = Arrays.copyOf(result, newCapacity)
                                        }
                                    }
                                } else if (!it.hasNext()) {
                                    when {
                                        // A grown or new array is trimmed to the count. When the
                                        // caller's own array was filled, a null is written just
                                        // past the last element instead; a length-5 array given 3
                                        // elements gets null at index 3.
                                        result !== array -> return Arrays.copyOf(result, i)
                                        else -> {
                                            array[i] = null
                                            return array
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
