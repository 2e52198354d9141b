/*
 * Joins arrays end to end into a new array, keeping the input order. concat needs at least two
 * arrays, none null, and takes the element type from the first array's runtime class. concatAll
 * takes any number of further arrays and starts from a copy of first, so its result has first's
 * runtime type.
 */
package valrovex.eugene.testiq;

import java.lang.reflect.Array;
import java.util.Arrays;

public class ArrayFunction {
    public static <T> T[] concat(T[]... inputArrays)
    {
        if (inputArrays.length < 2)
            throw new IllegalArgumentException("inputArrays must contain at least 2 arrays");

        for (int i = 0; i < inputArrays.length; i++)
            if (inputArrays[i] == null)
                throw new IllegalArgumentException("inputArrays[" + i + "] is null");


        int targetArrayLength = 0;
        for (T[] arr : inputArrays)
            targetArrayLength += arr.length;

        @SuppressWarnings("unchecked")
        T[] result = (T[]) Array.newInstance(inputArrays[0].getClass().getComponentType(), targetArrayLength);

        int offset = 0;
        // Each array lands right after the previous one: lengths 2 and 3 fill indices 0-1, then
        // 2-4.
        for (T[] arr : inputArrays)
        {
            System.arraycopy(arr, 0, result, offset, arr.length);
            offset += arr.length;
        }

        return result;
    }


    public static <T> T[] concatAll(T[] first, T[]... rest) {
        int totalLength = first.length;
        for (T[] array : rest) {
            totalLength += array.length;
        }
        T[] result = Arrays.copyOf(first, totalLength);
        int offset = first.length;
        for (T[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

}
