/*
 * Stand-in for the maker's framework library (com.braletor.framework): only the members this project calls.
 */
package com.braletor.framework.util.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;

/**
 * QR codes of a fixed size in pixels, made by zxing.
 */
public class QrcodeUtil {

	private final int size;

	public QrcodeUtil(int size) {
		this.size = size;
	}

	/**
	 * The PNG image of the QR code of the content.
	 */
	public byte[] createBytes(String content) {
		try {
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size,
					Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8")), "png", png);
			return png.toByteArray();
		} catch (WriterException e) {
			throw new IllegalArgumentException("不能生成二维码:" + content, e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
