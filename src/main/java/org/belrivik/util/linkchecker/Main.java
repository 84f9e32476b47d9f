/*
 * Entry point that checks a start HTML file and every local page reachable from it, then writes
 * the collected report.
 */
package org.belrivik.util.linkchecker;

import java.io.File;
import java.io.IOException;

public class Main {


    public static void main(String[] args) {
        LinkLog log = new LinkLog();
        LinkCheckedList checkedList = new LinkCheckedList();
        LinkChecker checker = new LinkChecker(log, checkedList);

        if (args.length < 1) {
            System.err.println("Usage: Main <start HTML file>");
            System.exit(1);
        }
        File startFile = new File(args[0]);

        try {
            // The canonical path puts the start file's key in checkedList in the same form as the
            // keys of recursed pages.
            checker.check(startFile.getCanonicalPath());
        } catch (IOException e) {
            e.printStackTrace();
            System.exit(1);
        }

        // Reached only if no nested check called System.exit.
        log.writeLog();
        System.out.println("Check finished!");
    }

}
