/*
 * Drives the external tools for one project source file. getPackageDir runs jdbin and then reads
 * the first .pkg.info file under SDB/TMP-J-MODEL to find the package and create its html
 * directories. Millx, makeSourceView and makeOutline then produce the SDB model and the HTML body
 * files. Tool locations come from jspie.property in the top directory, and all other paths come
 * from the Manager directory layout.
 */
package org.belrivik.tool.jspie3a;

import JXModel3.jx2html.MkOutline;
import JXModel3.jx2html.MkSourceView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import org.belrivik.parser.jxmodel.Millx;

public class JspieManager extends Manager {
   
	private String _sapidDest;
	private String _cygwinDest;

	private JspieManager() {
		super("dummy");
	}

	private void setEnv(){
		Property property = new Property(this.getTopDir() + "jspie.property");
		_sapidDest = property.getProperty("SapidDest", "c:/cygwin/usr/local/Sapid-GCC/");
		_cygwinDest = property.getProperty("CygwinDest", "c:/cygwin");

	}

	public JspieManager(String toppath_){
		super(toppath_, "0");
		setEnv();
	}

	public JspieManager(String toppath_, String project_) {
		super(toppath_, project_);
		setEnv();
	}

	/**
	 * Returns the last segment of the top directory, so "/srv/jspie/" gives "jspie"; the first cut
	 * removes the trailing slash getTopDir always has.
	 */
	public String getDeploymentDir(){
		String dir = this.getTopDir();
		dir = dir.substring(0, dir.lastIndexOf("/"));
		return dir.substring(dir.lastIndexOf("/") + 1);
	}

	
	public boolean jdbin(String sourcefile) {
		// The Cygwin bin directory goes first on PATH, joined with ';' as on Windows.
		String[] envpCygFConv = {
				"PATH=" + _cygwinDest + "/bin;" + System.getenv("PATH")};
		String cmdjdbin = convertSeparator(_sapidDest + "/bin/sub/jdbin.exe");
		
		String targetFullPath = absolutePath(getSourceDir() + sourcefile);
		String plainPath = targetFullPath.replace('\\', '/');
		
		String[] cygcmd = { cmdjdbin, "-S", quote(plainPath) };
		return new Command(cygcmd, envpCygFConv, absolutePath(getProjectDir())).exec();
	}

	public boolean Millx(String sourcefile) {
		System.out.println("********** millx ********************");

		// Millx takes -spd: and -sdbd: options plus -v and the absolute source path; any exception
		// it throws becomes false.
		String[] millxArgs = { "-spd:" + _sapidDest, 
				            "-sdbd:" + getSdbDir(),
				            "-v", 
				            absolutePath(getSourceDir() + sourcefile) };
		
		boolean result = true;
		try{
		    Millx.main(millxArgs);
		    System.out.println("Millx終了.");
		}catch(Exception e){
		    result = false;
		}
		return result;
	}

	public boolean makeSourceView(String sourcefile){
		
		
		System.out.println("********** mkSourceView ***************");

		String j2htmlPath = _sapidDest + "/lib/Jx2Html/";
		String fileName = getFileNameFromPath(sourcefile);
		String packageDir = getPackageDir(sourcefile);
		String sdbsavedir =  getSdbDir() + "J-MODEL/"+ packageDir;
		
		System.out.println("mkSourceView: SDB_DIR = "+ sdbsavedir );


		// An empty package dir means that jdbin failed or found no package. Else getPackageDir has
		// already run jdbin and created the html dirs by this point.
		if (packageDir.length() == 0){
		    return false;
		}
		String htmlpath = convert2HtmlPath(packageDir);
		String[] j2HtmlCmd = {"-n", 
				              "-t", "../", 
				              "-x", j2htmlPath, 
				              absolutePath(sdbsavedir + "/" + fileName + ".xml"), 
				              getHtmlDir() + htmlpath + "/" + fileName + ".html.body"};

		boolean result = true;
		try{
		    MkSourceView.main(j2HtmlCmd);
		    System.out.println("mkSourceView: 終了.");
		}catch(Exception e){
		    result = false;
		}
		return result;
	}

	public boolean makeOutline(String sourcefile) {
		
		String j2htmlPath = _sapidDest + "/lib/Jx2Html/";
		String fileName = getFileNameFromPath(sourcefile);
		String packageDir = getPackageDir(sourcefile);
		if (packageDir.length() == 0){
		    return false;
		}
		String htmlpath = getHtmlDir() + convert2HtmlPath(packageDir) + '/';
		// The .ol.html.body is written beside the .ol.xml passed with -m, both in the package's
		// html dir.
		String sdbsavedir =  getSdbDir() + "J-MODEL/" + packageDir + "/" + fileName; 

		try {
		    MkOutline.main(new String[] {
					   "-m" ,htmlpath + fileName + ".ol.xml",
					   "-t", "../",
					   "-x", j2htmlPath,
					   "-n", sdbsavedir + ".xml",
					   htmlpath + fileName  + ".ol.html.body"
		    });
		    System.out.println("makeOutline終了");
		    return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	public boolean patch(String sourcefile) {
      
      absolutePath(getSourceDir()+"/"+sourcefile);
      
      
      String[] cmd = { "sh", "myLS.sh"};
      // The source file name reaches myLS.sh through the FILE environment entry, not as an
      // argument.
      String[] cygfconv = {
         "PATH=" + _cygwinDest +"/bin;" + System.getenv("PATH"),
         "FILE=" + sourcefile
      };
      
      return new Command(cmd, cygfconv, this.getAdminDir()).exec();
      
   }

   public boolean updateSource(String sf){
       // The non-short-circuit & runs all three steps even after a failure and gives true only if
       // each succeeds. jdbin runs again inside both HTML steps.
       return Millx(sf) & makeSourceView(sf) & makeOutline(sf);
   }


	/**
	 * Returns "" when jdbin fails or any lookup step throws. With first line "org.x" and the file
	 * at TMP-J-MODEL/src/.pkg.info, it creates html/org/ and html/org/x/ and returns
	 * "/org/x/src/".
	 */
	protected String getPackageDir(String sourcefile) {

		
		if (! jdbin(sourcefile)){
		    return "";
		}
		
		String packageDir = "";
		
		String searchRoot = absolutePath(getSdbDir()+"TMP-J-MODEL") + "/";
		String packageRegex = "\\.pkg\\.info";
		DirWalkIterator iterPackage = getIterator(searchRoot, "^" + packageRegex + "$");
		
		
		try{
		    File pkgf = (File)iterPackage.next();
		    String target_dir = convertSeparator(pkgf.getAbsolutePath()).replaceAll(searchRoot,"").replaceAll(packageRegex,"");
		    String pkgPath = '/' + getFirstLine(pkgf);
		    pkgPath = pkgPath.replace('.', '/');
		    pkgPath += "/";
		    createDir(getHtmlDir(), pkgPath);
		    System.out.println(pkgPath + target_dir);
		    packageDir = pkgPath + target_dir;
		    
		    
		}catch(Exception pe){
		    packageDir = "";
		}
		
		return packageDir;
	}
	
	private String getFirstLine(File f) {
		try{
			FileReader fileinput = new FileReader(f);
			BufferedReader bufferinput = new BufferedReader(fileinput);
			String result = bufferinput.readLine();
			bufferinput.close();
			fileinput.close();
			return result;
		}catch(Exception e){
			return "";
		}
	}

	private String convert2HtmlPath(String packageDir){
	    // Cuts the last segment, ignoring the trailing slash: "/org/x/src/" gives "/org/x".
	    return packageDir.substring(0, packageDir.lastIndexOf('/',packageDir.length()-2));
	}
	
	public String getSapidDest(){
		return this._sapidDest;
	}

	public String getCygwinDest(){
		return this._cygwinDest;
	}



}
