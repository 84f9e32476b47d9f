package org.belrivik.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <b>CommandRunner</b> 外部コマンドを実行し、終了を待ちます。<br>
 * The command line is split on white space as Runtime.exec(String) does. The child's stdout and
 * stderr are forwarded to System.out and System.err so that it cannot block on a full pipe.
 */
public class CommandRunner{

	private String command;

	public CommandRunner(){
	}

	public void setCommand(String command){
		this.command = command;
	}

	/**
	 * @return コマンドの終了コード
	 */
	public int execute() throws IOException, InterruptedException{
		Process process = Runtime.getRuntime().exec(command);
		process.getOutputStream().close();
		Thread out = drain(process.getInputStream(), System.out);
		Thread err = drain(process.getErrorStream(), System.err);
		int exitCode = process.waitFor();
		out.join();
		err.join();
		return exitCode;
	}

	private static Thread drain(final InputStream in, final OutputStream out){
		Thread thread = new Thread(){
			public void run(){
				byte[] buf = new byte[4096];
				int len;
				try{
					while((len = in.read(buf)) != -1){
						out.write(buf, 0, len);
					}
					out.flush();
				}
				catch(IOException e){
					// the child has gone; nothing is left to forward
				}
			}
		};
		thread.start();
		return thread;
	}
}
