/*
 * Public holder for the array helpers inherited from the Kotlin standard library's
 * ArraysKt___ArraysKt; the private constructor keeps it from being instantiated.
 */
package app.support;

import kotlin.Metadata;
import kotlin.collections.ArraysKt___ArraysKt;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"", "", "", "kotlin/collections/ArraysKt___ArraysKt"},
   d2 = {},
   k = 4,
   mv = {1, 4, 0}
)
public final class ArraysKt extends ArraysKt___ArraysKt {
   private ArraysKt() {
   }
}
