package org.belrivik;

/**
 * <code>Version</code> manages the version number of Sapid 
 * as a String variable with the static method.
 * <br><b>Usage</b>
 *  as (Version.getSapidReleaseNumber());
 * @type version
 * 
 */
public class Version {

    /**
     * The single place the release number is set. main prints it with a prefix, for example
     * "Sapid-6.88".
     */
    private static final String SAPID_RELEASE_NO = "6.88";

    /**
     * @type staticMethod
     */
    public static String getSapidReleaseNumber() {
        return SAPID_RELEASE_NO;
    }

    /**
     * Private so that the class is only used through its static methods.
     */
    private Version() {
        //default constructor
    }

    /**
     * Debug execution code.
     */
    public static void main(String[] args) {
        System.out.println("Sapid-" + Version.getSapidReleaseNumber());
        return;
    }

}
