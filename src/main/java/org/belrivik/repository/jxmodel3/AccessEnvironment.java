package org.belrivik.repository.jxmodel3;

import java.io.File;
import java.io.Reader;

import org.belrivik.repository.abstractjxmodel3.IJX_model3Factory;
import org.belrivik.repository.abstractjxmodel3.JX_model3Factory;
import org.belrivik.repository.common.XObjectPositionFactory;

/**
 * Access class creating a JxFile object model from a Java file.<br>
 * JavaファイルからJxFileオブジェクトを生成するアクセスクラス.
 * 
 * The usecase of this class is 2 as follows.<br>
 * このクラスの利用方法は下記の2つとする。<br> 
 * 1. Creation from a path to a Java file.<br>
 * 　Javaファイルへのpathから生成する。<br>
 * 2. Creation from a Reader supplying the Java source text.<br>
 * 　Javaソースのテキストを読むReaderから生成する。 
 * 
 */
public class AccessEnvironment {
    /**
     * create the object factory<br>
     * Access Environment<br>
    */
    private static IJX_model3Factory getObjFactory() {
    	// Each call installs a new JxObjectFactory as the shared factory, replacing whatever was
    	// set before for every user of JX_model3Factory.
    	JX_model3Factory.setFactory(new JxObjectFactory());
        IJX_model3Factory factory = JX_model3Factory.getFactory();
    	return factory;
    }

    /**
     * Set no parent and set the positions.<br>
     * 親を持たない。位置情報をセットする。
     */
    private static JxFile setParentObj(JxFile jxFile) {
    	// A null parent marks the file as the root. Positions are then assigned from a new
    	// factory, so no position state is shared between calls.
    	if (jxFile == null) return null;
    	jxFile.setParentObject(null);
    	jxFile.setPosition(new XObjectPositionFactory());
    	return jxFile;
    }
    
    /**
     * Create the JxFile object from the Java file specified with a parameter.<br>
     * ファイルの中身の記述に基づき、JxFileインスタンスを生成する。
     * @param path String of JavaFile in locating.
    */
    public static JxFile getJxFileInstance(String path){
        IJX_model3Factory jxModelFact = getObjFactory();
        JxFile jxFile = null;    
    	// An exception during creation is only printed, not rethrown.
    	try{
            jxFile = (JxFile)jxModelFact.createAJxFile(new File(path));
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
		return setParentObj(jxFile);
    }

    /**
     * Create the JxFile object from the Java source read by the parameter.<br>
     * ファイルの中身の記述に基づき、JxFileインスタンスを生成する
     * @param reader Javafile
     * @return JxFile details
     */
    public static JxFile getJxFileInstance(Reader reader) {
    	IJX_model3Factory jxModelFact = getObjFactory();   
        JxFile jxFile = null;
    	try{
    		jxFile = (JxFile)jxModelFact.createAJxFile(reader);
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}    	
    	return setParentObj(jxFile);
    }
}
