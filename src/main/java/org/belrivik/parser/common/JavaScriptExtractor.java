/*
 * Runs a subclass-supplied extraction visitor over an object tree, then writes the collected
 * JavaScript snippets to one file in visit order. Each entry that is written gets the line number
 * where it begins in that file and is recorded in a MappingInfo. getMappingInfo is therefore
 * filled only after execute.
 */
package org.belrivik.parser.common;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

import org.belrivik.repository.common.ISpdObject;
import org.belrivik.util.SpdMsg;

/**
 * JavaScriptの文字列を抽出し，ファイルに書き込む．
 */
public abstract class JavaScriptExtractor {

  private MappingInfo mappingInfo = new MappingInfo();

  private String lineSep;
 
  public JavaScriptExtractor(String separator) throws FileNotFoundException {
    lineSep = separator;
  }
  
  /**
   * rootからJavaScriptを抽出し，toFileに出力する．
   */
  public void execute(ISpdObject root, File toFile) throws IOException {
    
    JavaScriptExtractionVisitor visitor = getVisitor();
    root.acceptVisitor(visitor, null);
    outputToFile(visitor.getJsList(), toFile);
  }

  protected abstract JavaScriptExtractionVisitor getVisitor(); 

  /**
   * 抽出したJavaScriptをファイルに出力する．
   */
  private void outputToFile(List listLastJs, File fileJs) throws IOException {
    // 既存のファイルが存在する場合に削除
    fileJs.delete();

    // With no snippets, no file is left at all, which callers use to detect that there is no
    // JavaScript.
    if (listLastJs.size() < 1) {
      return;
    }

    if (fileJs.getParentFile() != null && !fileJs.getParentFile().exists()) {
      fileJs.getParentFile().mkdirs();
    }

    Writer writer = new BufferedWriter(new FileWriter(fileJs));

    try {
      int dstLineNumber = 1;
      for (Iterator it = listLastJs.iterator(); it.hasNext();) {
        MappingInfo.Entry entry = (MappingInfo.Entry) it.next();

        /* JavaScriptを出力するファイル上に登場するline */
        if (entry.getDstLines() < 1){
          // Entries spanning fewer than one line are neither written nor recorded.
          continue;
        }

        entry.setDstLineNumber(dstLineNumber);
        dstLineNumber += entry.getDstLines();
        // The set is ordered by srcId, so an entry whose srcId is already present is not recorded,
        // although its text is still written.
        mappingInfo.add(entry);

        writer.write(entry.getSource());
        writer.write(lineSep);
      }

      writer.flush();
    } finally {
      writer.close();
    }
    SpdMsg.verbose("Output => [" + fileJs + "]");
  }

  public MappingInfo getMappingInfo() {
    return mappingInfo;
  }
  
  protected String getLineSeparator() {
    return lineSep;
  }
  
}
