package org.belrivik.tool.isvalidxml;

import gnu.getopt.Getopt;

import java.io.File;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class IsValidXML
{
  private static final String shortOpts = "-:D:d:";
  private static String dtdDir = null; 
  private static String dtd = null;

  public static void main(String argv[])
  {
    String xmlFile = null;

    // Parse arguments.
    xmlFile = getOptionValue(argv, '\u0001');
    dtdDir = getOptionValue(argv, 'D');
    dtd = getOptionValue(argv, 'd');

    if (xmlFile == null) {
      printUsage();
      System.out.println(-1);      // Arguments are invalid.
      System.exit(-1);
    }

    // Parse the xml file.
    File file = new File(xmlFile);

    SAXParserFactory factory = SAXParserFactory.newInstance();
    try {
      // Start validation.
      factory.setFeature("http://xml.org/sax/features/validation", true);
      factory.newSAXParser().parse(file, new ValidationHandler());
      System.out.println("1");    // Valid.
      System.exit(1);
    }catch ( SAXParseException e ) {
      System.err.print("IsValidXML: Error: \"" + xmlFile + "\" ");
      System.err.print(Integer.toString(e.getLineNumber()));
      System.err.print(".");
      System.err.print(Integer.toString(e.getColumnNumber()));
      System.err.print(": ");
      System.err.println(e.getMessage());
      System.out.println("0");    // Invalid.
      System.exit(0);
    }catch ( Exception e ) {
      System.err.print("IsValidXML: Error: \"" + xmlFile + "\": ");
      System.err.println(e.getMessage());
      System.out.println("0");    // Invalid.
      System.exit(0);
    }
  }

  private static class ValidationHandler extends DefaultHandler
  {
    public InputSource resolveEntity(String publicId, String systemId)
      throws SAXException
    {
      String filePath = null;

      // Check the dtd file.
      if (! systemId.matches(".*\\.dtd")) { return null; }
      if (dtd == null && systemId != null) {
        dtd = systemId.substring(systemId.lastIndexOf('/')+1);
      }

      // Create DtdPath string.
      if (dtdDir != null) {
        if (dtd != null) {
          filePath = dtdDir + File.separator + dtd;
        }
      }else {
        filePath = dtd;
      }

      // Generate the inputSource instance of the dtd file.
      if (filePath != null) {
        return new InputSource(filePath);
      }else {
        return null;
      }
    }

    public void error(SAXParseException e) throws SAXException
    {
      throw (e);
    }
  }

  private static void printUsage()
  {
    System.err.println("Invalid arguments.");
    System.err.println("SYNOPSIS");
    System.err.println("    java org.belrivik.tool.isvalidxml.IsValidXML [-d DTDFile][-r rootElement][-D DTDDirectory] <XMLFile>");
  }

  private static String getOptionValue(String argv[], char option)
  {
    Getopt g = new Getopt("IsValidXML", argv, shortOpts, null);
    int c;
    while ((c = g.getopt()) != -1) {
      if (c == option) {
        return g.getOptarg();
      }
    }

    return null;
  }
}
