/*
 * KeyedCipherBase variant whose block factory returns a CipherBlockImpl built from the given key
 * and slice length.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class KeyedCipher extends KeyedCipherBase {

    public KeyedCipher(byte[] key) throws InvalidKeyException {
        super(key);
    }

    @Override
    public final CipherBlock createBlock(byte[] key, int sliceLength) throws InvalidKeyException {
        return new CipherBlockImpl(key, sliceLength);
    }
}
