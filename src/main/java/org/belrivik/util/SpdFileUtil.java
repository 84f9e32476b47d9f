/*
 * Copies, appends, moves and deletes files with byte streams, and computes relative paths. copy
 * and concatenateFiles open the input, hand a new output stream to transfer, which closes it, and
 * then close the input themselves. move falls back to copy and recursion when a rename fails.
 * relativePath works on normalized absolute segments, so neither file has to exist.
 */
package org.belrivik.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <b>SpdFileUtil</b> ファイル操作のユーティリティです。
 */
public final class SpdFileUtil{

	private SpdFileUtil(){}

	/**
	 * srcの内容をdstの末尾に追加します。dstが無ければ作ります。
	 */
	public static void concatenateFiles(String src, String dst) throws IOException{
		InputStream in = new FileInputStream(src);
		try{
			transfer(in, new FileOutputStream(dst, true));
		}
		finally{
			in.close();
		}
	}

	/**
	 * srcをdstにコピーします。
	 * @throws FileNotFoundException srcが無い場合
	 */
	public static void copy(String src, String dst) throws IOException{
		copy(new File(src), new File(dst));
	}

	/**
	 * srcをdstに上書きコピーします。
	 * @throws FileNotFoundException srcが無い場合
	 */
	public static void copy(File src, File dst) throws IOException{
		InputStream in = new FileInputStream(src);
		try{
			// Without the append flag, dst is truncated before it is written.
			transfer(in, new FileOutputStream(dst));
		}
		finally{
			in.close();
		}
	}

	private static void transfer(InputStream in, OutputStream out) throws IOException{
		try{
			byte[] buf = new byte[8192];
			int len;
			while((len = in.read(buf)) != -1){
				out.write(buf, 0, len);
			}
		}
		finally{
			// The output is closed here even when a read or write fails; the callers close only
			// the input.
			out.close();
		}
	}

	/**
	 * ディレクトリを中身ごと削除します。
	 */
	public static boolean deleteR(File file){
		// listFiles gives null for a plain file, so recursion stops there and only directories are
		// emptied first.
		File[] children = file.listFiles();
		if(children != null){
			for(int i = 0; i < children.length; i++){
				deleteR(children[i]);
			}
		}
		return file.delete();
	}

	/**
	 * renameで移動し、出来なければコピーしてから元を削除します。
	 */
	public static void move(File src, File dst) throws IOException{
		if(src.renameTo(dst)){
			return;
		}
		if(src.isDirectory()){
			dst.mkdirs();
			File[] children = src.listFiles();
			// Each child moves into dst under its own name; the emptied src is deleted at the end.
			for(int i = 0; i < children.length; i++){
				move(children[i], new File(dst, children[i].getName()));
			}
		}
		else{
			copy(src, dst);
		}
		src.delete();
	}

	/**
	 * toを、fromのあるディレクトリからの相対パスで返します。<br>
	 * e.g. SDB/WXModel/a/x.html.xml and SDB/JSX-model/a/x_html.js.xml give
	 * ../../JSX-model/a/x_html.js.xml (with File.separator).
	 */
	public static String relativePath(File from, File to){
		String[] base = segments(from.getAbsoluteFile().getParentFile());
		String[] target = segments(to.getAbsoluteFile());
		int common = 0;
		// The limit of target.length - 1 keeps the file name out of the shared prefix. In the
		// example, common stops at WXModel against JSX-model, which leaves WXModel and a for two
		// "..".
		while(common < base.length && common < target.length - 1
			  && base[common].equals(target[common])){
			common++;
		}
		StringBuffer sb = new StringBuffer();
		for(int i = common; i < base.length; i++){
			sb.append("..").append(File.separator);
		}
		for(int i = common; i < target.length; i++){
			sb.append(target[i]);
			if(i < target.length - 1){
				sb.append(File.separator);
			}
		}
		return sb.toString();
	}

	private static String[] segments(File file){
		String path = file.toPath().normalize().toString();
		// A limit of -1 keeps empty segments; on an absolute Unix path, both sides share the
		// leading "".
		return path.split(java.util.regex.Pattern.quote(File.separator), -1);
	}
}
