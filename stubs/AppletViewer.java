/*
 * Stand-in for the browser's Java plug-in, the host that loads the applet from a web page.
 * No such host runs here. This one reads the page's first <applet> tag and its <param> tags,
 * creates the applet, serves as its AppletStub and AppletContext with the page's file: URL as
 * document and code base, and shows it in a Frame with a one-line status label under it.
 * showDocument prints "showDocument URL TARGET" on standard output in place of opening a page.
 *
 * Start: java --limit-modules java.se -cp target/classes AppletViewer example/strip.html
 */

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  Class AppletViewer
 *
 *  Plain stand-in for the browser's applet host; implements
 *  AppletStub and AppletContext for the applet of one page
 *
 */

public class AppletViewer
implements AppletStub, AppletContext
{
    private URL        pageURL;                          /* the page's file: URL */
    private HashMap<String, String> parameters = new HashMap<String, String>();  /* params by lower-case name */
    private Label      statusLabel = new Label();        /* one-line status bar */
    private Applet     applet;                           /* the applet of the page */


    /** 
     * main                                             
     * Start the applet of the page given as the only argument
     *                                                       
     * @param args the page's path
     */

    public static void main(String[] args) throws Exception
    {
        new AppletViewer().open( new File( args[0] ) );
    }


    /** 
     * open                                             
     * Read the page, create its applet in a Frame, then init and start it
     *                                                       
     * @param page the page file
     */

    private void open(File page) throws Exception
    {
        pageURL = page.getAbsoluteFile().toURI().toURL();

        String html = new String( Files.readAllBytes( page.toPath() ), "UTF-8" );

        // the first applet tag, and the param tags up to its end tag

        Matcher appletTag = Pattern.compile( "<applet\\b([^>]*)>(.*?)</applet", Pattern.CASE_INSENSITIVE | Pattern.DOTALL ).matcher( html );

        if (!appletTag.find())
        {
            throw new IllegalArgumentException( "no <applet> tag in " + page );
        }

        HashMap<String, String> attributes = readAttributes( appletTag.group( 1 ) );
        Matcher paramTag = Pattern.compile( "<param\\b([^>]*)>", Pattern.CASE_INSENSITIVE ).matcher( appletTag.group( 2 ) );

        while (paramTag.find())
        {
            HashMap<String, String> param = readAttributes( paramTag.group( 1 ) );
            parameters.put( param.get( "name" ).toLowerCase(), param.get( "value" ) );
        }

        String code = attributes.get( "code" ).replaceFirst( "\\.class$", "" );

        applet = (Applet) Class.forName( code ).getDeclaredConstructor().newInstance();
        applet.setStub( this );
        applet.setPreferredSize( new Dimension( Integer.parseInt( attributes.get( "width" ) ), Integer.parseInt( attributes.get( "height" ) ) ) );

        Frame frame = new Frame( page.getName() )
        {
            /** 
             * handleEvent                                             
             * Stop and destroy the applet and exit when the window is closed
             */

            public boolean handleEvent(Event event)
            {
                if (event.id == Event.WINDOW_DESTROY)
                {
                    applet.stop();
                    applet.destroy();
                    System.exit( 0 );
                }

                return super.handleEvent( event );
            }
        };

        frame.add( applet, BorderLayout.CENTER );
        frame.add( statusLabel, BorderLayout.SOUTH );

        // pack makes the applet displayable, so that createImage works in init; the applet is
        // kept hidden, and so not painted, until init has returned

        frame.pack();
        applet.setVisible( false );
        applet.init();
        applet.setVisible( true );
        frame.setVisible( true );
        applet.start();
    }


    /** 
     * readAttributes                                             
     * Read the name=value attributes of a tag, quoted or not
     *                                                       
     * @param tag the text of the tag after its name
     * @return the values by lower-case attribute name
     */

    private HashMap<String, String> readAttributes(String tag)
    {
        HashMap<String, String> attributes = new HashMap<String, String>();
        Matcher attribute = Pattern.compile( "([\\w-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))" ).matcher( tag );

        while (attribute.find())
        {
            String value = attribute.group( 2 ) != null ? attribute.group( 2 ) : attribute.group( 3 ) != null ? attribute.group( 3 ) : attribute.group( 4 );
            attributes.put( attribute.group( 1 ).toLowerCase(), value );
        }

        return attributes;
    }


    /** 
     * getParameter                                             
     * Get a param value of the page; names match without regard to case
     */

    public String getParameter(String name)
    {
        return parameters.get( name.toLowerCase() );
    }


    /** 
     * getDocumentBase                                             
     * The page's own file: URL
     */

    public URL getDocumentBase()
    {
        return pageURL;
    }


    /** 
     * getCodeBase                                             
     * The page's own file: URL
     */

    public URL getCodeBase()
    {
        // The document URL is returned here too, whereas an applet host gives the URL of the
        // folder that holds the applet's code.
        return pageURL;
    }


    /** 
     * getAppletContext                                             
     * This viewer serves as the applet's context
     */

    public AppletContext getAppletContext()
    {
        return this;
    }


    /** 
     * isActive                                             
     * The applet counts as active while the viewer runs
     */

    public boolean isActive()
    {
        // This is always true, whereas in a browser host isActive is false before start and again
        // after stop.
        return true;
    }


    /** 
     * appletResize                                             
     * Not called by the applet; does nothing
     */

    public void appletResize(int width, int height)
    {
    }


    /** 
     * showStatus                                             
     * Put the text in the status label under the applet
     */

    public void showStatus(String status)
    {
        statusLabel.setText( status );
    }


    /** 
     * showDocument                                             
     * Print the page the browser would open, and its target
     */

    public void showDocument(URL url, String target)
    {
        System.out.println( "showDocument " + url + " " + target );
    }


    /** 
     * showDocument                                             
     * Not called by the applet; does nothing
     */

    public void showDocument(URL url)
    {
    }


    /** 
     * getAudioClip                                             
     * Get the sound at the URL
     */

    public AudioClip getAudioClip(URL url)
    {
        return Applet.newAudioClip( url );
    }


    /** 
     * getImage                                             
     * Get the image at the URL
     */

    public Image getImage(URL url)
    {
        return Toolkit.getDefaultToolkit().getImage( url );
    }


    /** 
     * getApplet                                             
     * Not called by the applet; returns null
     */

    public Applet getApplet(String name)
    {
        // A browser host returns the applet on the same page with this name, and only returns null
        // when there is none.
        return null;
    }


    /** 
     * getApplets                                             
     * Not called by the applet; returns null
     */

    public Enumeration<Applet> getApplets()
    {
        // A browser host returns an enumeration of the page's applets, which includes this one,
        // instead of null.
        return null;
    }


    /** 
     * setStream                                             
     * Not called by the applet; does nothing
     */

    public void setStream(String key, InputStream stream)
    {
    }


    /** 
     * getStream                                             
     * Not called by the applet; returns null
     */

    public InputStream getStream(String key)
    {
        // Because setStream stores nothing, this always returns null, whereas a browser host
        // returns the stream kept under the key.
        return null;
    }


    /** 
     * getStreamKeys                                             
     * Not called by the applet; returns null
     */

    public Iterator<String> getStreamKeys()
    {
        return null;
    }
}
