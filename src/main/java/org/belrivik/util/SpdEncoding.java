package org.belrivik.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;

/**
 * <b>SpdEncoding</b> ファイルのバイト列から文字エンコーディングを判定します。<br>
 * The order: a BOM, ESC sequences (ISO-2022-JP), only bytes below 0x80 (ASCII), valid UTF-8,
 * then EUC-JP or Shift_JIS, whichever decodes and holds more two-byte characters. toString()
 * gives the Java charset name, which is also the IANA name written in an XML declaration.
 */
public final class SpdEncoding{

	public static final SpdEncoding ASCII = new SpdEncoding("US-ASCII");
	public static final SpdEncoding UTF8 = new SpdEncoding("UTF-8");
	public static final SpdEncoding UTF16 = new SpdEncoding("UTF-16");
	public static final SpdEncoding EUCJP = new SpdEncoding("EUC-JP");
	public static final SpdEncoding SJIS = new SpdEncoding("Shift_JIS");
	public static final SpdEncoding JIS = new SpdEncoding("ISO-2022-JP");
	public static final SpdEncoding UNKNOWN = new SpdEncoding("UNKNOWN");

	private String name;

	private SpdEncoding(String name){
		this.name = name;
	}

	public boolean isASCII(){
		return this == ASCII;
	}

	public boolean isUnknown(){
		return this == UNKNOWN;
	}

	public String toString(){
		return name;
	}

	public static SpdEncoding getEncoding(String file) throws FileNotFoundException{
		byte[] bytes;
		InputStream in = new FileInputStream(file);
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int len;
			while((len = in.read(buf)) != -1){
				out.write(buf, 0, len);
			}
			bytes = out.toByteArray();
		}
		catch(IOException e){
			return UNKNOWN;
		}
		finally{
			try{
				in.close();
			}
			catch(IOException e){
				// nothing more to read
			}
		}
		return getEncoding(bytes);
	}

	static SpdEncoding getEncoding(byte[] b){
		if(b.length >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF){
			return UTF8;
		}
		if(b.length >= 2 && (((b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF)
							 || ((b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE))){
			return UTF16;
		}
		boolean ascii = true;
		for(int i = 0; i < b.length; i++){
			if(b[i] == 0x1B && i + 1 < b.length && (b[i + 1] == '$' || b[i + 1] == '(')){
				return JIS;
			}
			if((b[i] & 0x80) != 0){
				ascii = false;
			}
		}
		if(ascii){
			return ASCII;
		}
		if(decodedLength(b, UTF8) >= 0){
			return UTF8;
		}
		int euc = decodedLength(b, EUCJP);
		int sjis = decodedLength(b, SJIS);
		// Fewer characters from the same bytes means more two-byte characters.
		if(euc >= 0 && (sjis < 0 || euc <= sjis)){
			return EUCJP;
		}
		if(sjis >= 0){
			return SJIS;
		}
		return UNKNOWN;
	}

	/**
	 * @return デコードした文字数。デコード出来ない場合は-1
	 */
	private static int decodedLength(byte[] b, SpdEncoding enc){
		try{
			CharBuffer cb = Charset.forName(enc.name).newDecoder()
				.onMalformedInput(CodingErrorAction.REPORT)
				.onUnmappableCharacter(CodingErrorAction.REPORT)
				.decode(ByteBuffer.wrap(b));
			return cb.length();
		}
		catch(CharacterCodingException e){
			return -1;
		}
	}
}
