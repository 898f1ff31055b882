package com.dalvenix.core.util;

/**
 * A pair of stream ciphers built from the same key, one for each direction.
 */
public class CipherPair {

	/**
	 * Create a new Cipher Pair
	 */
	public CipherPair(byte[] key) {
		this.decryptCipher = new StreamCipher(key);
		this.encryptCipher = new StreamCipher(key);
	}
	

	/**
	 * Encrypt bytes in place.
	 *
	 * @param clear	the clear text to be encrypted
	 *
	 * @return the encrypted text
	 */
	public byte[] encrypt(byte[] clear) {
		
		this.encryptCipher.process(clear);
		return clear;
	}
	
	/**
	 * Decrypt bytes in place.
	 *
	 * @param cipher	the cipher text to be decrypted
	 *
	 * @return the clear text
	 */
	public byte[] decrypt(byte[] cipher) {
		
		this.decryptCipher.process(cipher);
		return cipher;
	}
	
	/**
	 * Encrypt a range of bytes in place.
	 *
	 * @param clear	the clear text to be encrypted
	 * @param start First byte to be encrypted
	 * @param size number of bytes to encrypt
	 */
	public void encryptRange(byte[] clear, int start, int size) {
		
		this.encryptCipher.processRange(clear, start, size);
	}
	
	/**
	 * Decrypt a range of bytes in place.
	 *
	 * @param cipher	the cipher text to be decrypted
	 * @param start First byte to be decrypted
	 * @param size number of bytes to decrypt
	 */
	public void decryptRange(byte[] cipher, int start,int size) {
		
		this.decryptCipher.processRange(cipher, start, size);
	}
	
	private StreamCipher decryptCipher;
	private StreamCipher encryptCipher;

}
