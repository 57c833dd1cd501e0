/*
 * Encrypts strings with a key and IV derived from a fixed secret and a fresh random salt, and
 * returns Base64 text. encrypt and encryptWithTimestamp each create a salt and call
 * deriveAndEncrypt. deriveAndEncrypt writes a header and the salt ahead of the ciphertext, so a
 * reader of the output can recover the salt. encryptWithTimestamp first appends a formatted
 * current date to the input. The secret is set once in the static initializer, before any method
 * can run.
 */
package unnamed;

import android.util.Base64;

import io.grpc.ClientStreamTracer$1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {
	/**
	 * deriveAndEncrypt uses this as the key derivation password, and only its first
	 * MAX_SECRET_LENGTH bytes count.
	 */
	public static final String secret;

	public static String encryptWithTimestamp(String data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// A new salt on every call makes two encryptions of the same input differ.
		byte[] salt = new byte[CryptoConstants.SALT_SIZE];
		(new SecureRandom()).nextBytes(salt);
		// Current date in the US-locale pattern of FormatUtils.formatDateUs; replaceAll below
		// rewrites it before it is appended to data.
		String seed = FormatUtils.formatDateUs(new Date());
		int seed3 = ClientStreamTracer$1.equals();
		String pattern = (seed3 << 1) % seed3 != 0 ? StringDecoder.decode(67, "") : "";
		String regex = ClientStreamTracer$1.equals(pattern, 4);
		int seed4 = ClientStreamTracer$1.equals();
		String replacement = seed4 * 3 % seed4 != 0 ? ClientStreamTracer$1.equals("", 116) : "";
		seed = seed.replaceAll(regex, ClientStreamTracer$1.equals(replacement, 55));
		seed = data + "" + seed;
		byte[] encrypted = deriveAndEncrypt(seed.getBytes(), salt);
		// Flag 2 is Base64.NO_WRAP, so this result has no line breaks, unlike encrypt, which uses
		// flag 0.
		byte[] encoded = Base64.encode(encrypted, 2);
		int seed5 = ClientStreamTracer$1.equals();
		String charset = (seed5 << 1) % seed5 != 0 ? StringDecoder.decode(97, "") : "";
		return new String(encoded, ClientStreamTracer$1.equals(charset, 48));
	}

	public static String encrypt(String data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		byte[] salt = new byte[CryptoConstants.SALT_SIZE];
		(new SecureRandom()).nextBytes(salt);
		// getBytes uses the platform default charset, so the encrypted bytes depend on it for
		// non-ASCII input.
		byte[] encrypted = deriveAndEncrypt(data.getBytes(), salt);
		// Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
		byte[] encoded = Base64.encode(encrypted, 0);
		int seed = StringDecoder.guardValue();
		String charset = seed * 5 % seed != 0 ? StringDecoder.decode(119, "") : "";
		return new String(encoded, StringDecoder.decode(79, charset));
	}

	public static byte[] deriveAndEncrypt(byte[] data, byte[] salt) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		Cipher cipher = null;
		MessageDigest digest = null;
		try {
			int seed = ClientStreamTracer$1.equals();
			String algorithm = seed * 5 % seed != 0 ? StringDecoder.decode(65, "") : "";
			digest = MessageDigest.getInstance(ClientStreamTracer$1.equals(algorithm, 58));
		} catch (NoSuchAlgorithmException e) {
		}

		int keySize = CryptoConstants.KEY_SIZE;
		int ivSize = CryptoConstants.IV_SIZE;
		int digestLen = digest.getDigestLength();
		int totalSize = keySize + ivSize;
		byte[] key = new byte[totalSize];
		byte[] digestArr = new byte[digestLen];
		// String.valueOf turns a null secret into the text "null" instead of failing.
		byte[] s = String.valueOf(secret).getBytes();
		int secretLen = s.length;
		int maxLen = CryptoConstants.MAX_SECRET_LENGTH;
		// Secrets longer than MAX_SECRET_LENGTH bytes are cut to that length; shorter ones are
		// used whole.
		if (secretLen > maxLen)
			secretLen = maxLen;

		// Key and IV material: chained digests of the previous block, the secret and the salt
		int hashLen;
		// Each round hashes the previous digest (skipped in the first round), the secret and the
		// salt, then copies up to digestLen bytes into key at offset hashLen. For example, with a
		// 16-byte digest and totalSize 40, rounds start at 0, 16 and 32, and the last round copies
		// only 8 bytes.
		for (hashLen = 0; hashLen < totalSize; hashLen += digestLen) {
			if (hashLen != 0)
				digest.update(digestArr);

			digest.update(s, 0, secretLen);
			digest.update(salt);
			digestArr = digest.digest();
			int progress = totalSize - hashLen;
			int limit = digestLen;
			if (digestLen >= progress)
				limit = progress;

			for (int ctr = 0; ctr < limit; ++ctr) {
				key[ctr + hashLen] = digestArr[ctr];
			}
		}

		byte[] keyBytes = new byte[keySize];

		// The first keySize derived bytes become the cipher key, and the next ivSize bytes become
		// the IV; together they use up all totalSize bytes.
		for (hashLen = 0; hashLen < keySize; ++hashLen) {
			keyBytes[hashLen] = key[hashLen];
		}

		byte[] ivec = new byte[ivSize];

		for (hashLen = 0; hashLen < ivSize; ++hashLen) {
			ivec[hashLen] = key[hashLen + keySize];
		}

		try {
			cipher = Cipher.getInstance(CryptoConstants.CIPHER_TRANSFORMATION);
		} catch (NoSuchAlgorithmException e) {
		}

		// Mode 1 is Cipher.ENCRYPT_MODE.
		cipher.init(1, new SecretKeySpec(keyBytes, CryptoConstants.KEY_ALGORITHM), new IvParameterSpec(ivec));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Output layout is SALT_HEADER bytes, then the raw salt, then the ciphertext; the salt has
		// to travel with the data because the key and IV are derived from it.
		out.write(CryptoConstants.SALT_HEADER.getBytes());
		out.write(salt);
		out.write(cipher.doFinal(data));
		return out.toByteArray();
	}

	static {
		// Runs once when the class loads, so secret is fixed before deriveAndEncrypt can read it.
		int seed = StringDecoder.guardValue();
		int seed2 = seed * 3 % seed;
		String encoded = (seed2 != 0) ? ClientStreamTracer$1.equals("", 64) : "";
		String secretKey = StringDecoder.decode(4, encoded);
		secret = secretKey;
	}
}
