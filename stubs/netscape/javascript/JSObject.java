/*
 * Stand-in for the browser's script window (netscape.javascript.JSObject of a Java plug-in).
 * No browser runs here: eval prints the script it was handed on standard output as one line,
 * "eval SCRIPT", and returns null. Only the members the applet calls are here.
 */

package netscape.javascript;

import java.applet.Applet;

/**
 *  Class JSObject
 *
 *  Plain stand-in for the script window of the page holding an applet
 *
 */

public class JSObject
{
    /** 
     * getWindow                                             
     * Get the script window of the applet's page
     *                                                       
     * @param applet the applet on the page
     * @return the window
     */

    public static JSObject getWindow(Applet applet)
    {
        // Ignores the applet and gives a new object each call, unlike the plug-in, which returns
        // the page's window.
        return new JSObject();
    }


    /** 
     * eval                                             
     * Print the script on standard output in place of running it
     *                                                       
     * @param script the script text
     * @return null
     */

    public Object eval(String script)
    {
        System.out.println( "eval " + script );
        return null;
    }
}
