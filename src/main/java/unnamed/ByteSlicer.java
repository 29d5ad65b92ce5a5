/*
 * Copies a sub-range of a byte array into a new array that has exactly the requested length.
 */
package unnamed;

public final class ByteSlicer implements ByteSlicerApi {
    public ByteSlicer(ByteSlicerConfig byteSlicerConfig) {
    }

    @Override
    public final byte[] slice(byte[] data, int offset, int length) {
        byte[] result = new byte[length];
        // Throws IndexOutOfBoundsException when offset plus length runs past data.length; a
        // negative length fails one line earlier with NegativeArraySizeException.
        System.arraycopy(data, offset, result, 0, length);
        return result;
    }
}
