package org.belrivik.tool.isvalidclass;

class IsValidClass {
  public static void main(String argv[]) {
    if (argv.length == 0) {
      System.out.println("-1");        // Arguments are Invalid.
      System.exit(-1);
    }

    Throwable except = null;
    String cName = argv[0];
    try {
      // Loading the class is the whole check. The printed digit and the exit code agree: 1 means
      // found, 0 means not found, and -1 means no argument was given.
      Class.forName(cName);
    }
    catch (ClassNotFoundException e) {
      System.out.println("0");         // Not Found or Invalid Class.
      System.exit(0);
    }
    System.out.println("1");           // Valid Class.
    System.exit(1);
  }
}
