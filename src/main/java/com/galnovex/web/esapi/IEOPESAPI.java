/*
 * Exposes one shared encryptor and one shared encoder, created once when the class loads.
 */
package com.galnovex.web.esapi;

public class IEOPESAPI {
	private static final IEOPEncryptor encryptUtils = new IEOPEncryptor();

	private static final IEOPEncoder encoderUtils = new IEOPEncoder();

	public static IEOPEncryptor encryptor() {
		return encryptUtils;
	}

	public static IEOPEncoder encoder() {
		return encoderUtils;
	}
}
