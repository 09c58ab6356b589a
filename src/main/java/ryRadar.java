/**
 *  Class ryRadar
 *
 *  The radar class: passes the name of the strip entry under the
 *  pointer on to the other java applets (satellites) of the page
 *
 */

public class ryRadar
{
    /**
     * Static, so every applet loaded by the same class loader reads and writes this one value. It
     * stays null until the first transmitName call, and each later call replaces it.
     */
    public static String name;                           /* last name received, read by the satellites */


    /** 
     * transmitName                                             
     * Keep the given name where the page's satellite applets read it
     *                                                       
     * @param newName Name and the 1-based entry number, such as "menu3", or "-^-"
     */

    public static void transmitName(String newName)
    {
        // The latest call wins, and no earlier names are kept.
        name = newName;
    }
}
