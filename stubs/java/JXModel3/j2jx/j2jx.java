/*
 * Stand-in for JXModel3.j2jx.j2jx, the Java class that adds what it resolves in a Java file to
 * jdbin's .etb records. org.belrivik.parser.jxmodel.Millx calls it in-process.
 */
package JXModel3.j2jx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * j2jx.main(-d SDB className out.etb), where className is the package directory and the file's
 * name ("p/Foo") and jdbin's output lies in SDB/J-MODEL/className. This stand-in resolves nothing,
 * since xbd3 (see JXModel3.xbd3.xbd3) needs nothing more, so out.etb is written with no records.
 * It never exits: a failure throws IllegalStateException.
 */
public class j2jx{

	public static void main(String[] args){
		if(args.length != 4 || !args[0].equals("-d")){
			throw new IllegalStateException("j2jx: usage: j2jx -d SDB className out.etb");
		}
		File in = new File(args[1], "J-MODEL" + File.separator + args[2] + File.separator + "jdbin.etb");
		if(!in.isFile()){
			throw new IllegalStateException("j2jx: not found: " + in);
		}
		try{
			new FileOutputStream(args[3]).close();
		}
		catch(IOException e){
			throw new IllegalStateException("j2jx: " + e, e);
		}
	}
}
