/*
 * asList delegates to Arrays.asList, which gives a fixed-size list backed by the passed array.
 */
package app.support;

import java.util.Arrays;
import java.util.List;

public class ArrayWrapper {
   public static <T> List<T> asList(T[] array) {
      return Arrays.asList(array);
   }
}
